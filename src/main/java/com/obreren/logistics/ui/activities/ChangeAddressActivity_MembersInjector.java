/*
 * Fills the three @Inject fields of ChangeAddressActivity from Dagger providers. create stores the
 * providers. Each injectMembers call takes one value from each provider and assigns it directly to
 * the activity's package-private field through a static setter. The activity's onCreate reads
 * preferencesHelper right after injection, so these fields must be set by then.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressActivity_MembersInjector implements MembersInjector<ChangeAddressActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  public ChangeAddressActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<UiUtils> uiUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<ChangeAddressActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<UiUtils> uiUtilsProvider) {
    return new ChangeAddressActivity_MembersInjector(preferencesHelperProvider, stringUtilsProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(ChangeAddressActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the providers'
    // scope, not on this class.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * The static setters can also be called on their own to put a single dependency in place.
   */
  public static void injectPreferencesHelper(ChangeAddressActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectStringUtils(ChangeAddressActivity instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectUiUtils(ChangeAddressActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
