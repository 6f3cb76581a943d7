/*
 * Sets the widget's mPreferencesHelper field from a Provider each time injectMembers runs; the
 * static method assigns a given helper directly.
 */
package com.obreren.logistics.ui.widget;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberWidget_MembersInjector implements MembersInjector<PhoneNumberWidget> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public PhoneNumberWidget_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<PhoneNumberWidget> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new PhoneNumberWidget_MembersInjector(mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PhoneNumberWidget instance) {
    // Each call asks the provider again, so whether instances share one helper depends on the
    // provider.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(PhoneNumberWidget instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
