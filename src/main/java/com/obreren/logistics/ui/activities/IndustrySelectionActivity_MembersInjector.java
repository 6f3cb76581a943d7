/*
 * Fills the two injected fields of an IndustrySelectionActivity from providers supplied at
 * construction. injectMembers asks each provider for a value on every call, first the
 * PreferencesHelper and then the adapter. It assigns them through the static setters, which can
 * also be called on their own.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.ui.adapters.IndustriesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrySelectionActivity_MembersInjector implements MembersInjector<IndustrySelectionActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<IndustriesAdapter> mAdapterProvider;

  public IndustrySelectionActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IndustriesAdapter> mAdapterProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<IndustrySelectionActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<IndustriesAdapter> mAdapterProvider) {
    return new IndustrySelectionActivity_MembersInjector(mPreferencesHelperProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IndustrySelectionActivity instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay non-private and stay in this package.
   */
  public static void injectMPreferencesHelper(IndustrySelectionActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMAdapter(IndustrySelectionActivity instance,
      IndustriesAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
