/*
 * Field injector for BookingDateTimeSelectionDialog: it holds a Provider of PreferencesHelper and,
 * on each injectMembers call, fetches one value and assigns it directly to the dialog's
 * preferencesHelper field.
 */
package com.obreren.logistics.ui.dialogs;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDateTimeSelectionDialog_MembersInjector implements MembersInjector<BookingDateTimeSelectionDialog> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BookingDateTimeSelectionDialog_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BookingDateTimeSelectionDialog> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BookingDateTimeSelectionDialog_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BookingDateTimeSelectionDialog instance) {
    // get() is called on every injection, so whether dialogs share one helper depends on the
    // provider behind it.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BookingDateTimeSelectionDialog instance,
      PreferencesHelper preferencesHelper) {
    // This direct assignment needs the target field to be non-private.
    instance.preferencesHelper = preferencesHelper;
  }
}
