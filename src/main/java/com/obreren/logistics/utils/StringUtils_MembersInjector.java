/*
 * Fills the preferencesHelper field of a StringUtils that is already built. injectMembers takes a
 * fresh value from the provider and hands it to the static injectPreferencesHelper, which
 * StringUtils_Factory also calls directly.
 */
package com.obreren.logistics.utils;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StringUtils_MembersInjector implements MembersInjector<StringUtils> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public StringUtils_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<StringUtils> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new StringUtils_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(StringUtils instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(StringUtils instance,
      PreferencesHelper preferencesHelper) {
    // The field is written from another class, so StringUtils must not declare it private.
    // Whatever value is passed, null included, is stored as it is.
    instance.preferencesHelper = preferencesHelper;
  }
}
