/*
 * Sets the dialog's injected adapter field from a Dagger Provider, taking a new value from the
 * provider on each injectMembers call; the static injectMAdapter assigns the package-visible field
 * directly.
 */
package com.obreren.logistics.ui.dialogs;

import com.obreren.logistics.ui.adapters.AdditionalPickupsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalPickupsDialog_MembersInjector implements MembersInjector<AdditionalPickupsDialog> {
  private final Provider<AdditionalPickupsAdapter> mAdapterProvider;

  public AdditionalPickupsDialog_MembersInjector(Provider<AdditionalPickupsAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AdditionalPickupsDialog> create(
      Provider<AdditionalPickupsAdapter> mAdapterProvider) {
    return new AdditionalPickupsDialog_MembersInjector(mAdapterProvider);
  }

  /**
   * Runs when setUp calls the activity component's inject(this).
   */
  @Override
  public void injectMembers(AdditionalPickupsDialog instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(AdditionalPickupsDialog instance,
      AdditionalPickupsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
