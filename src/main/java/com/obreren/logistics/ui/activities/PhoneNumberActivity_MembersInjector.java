/*
 * Sets the four helpers a PhoneNumberActivity reads: network, preferences, JSON parsing and UI.
 * injectMembers takes one value from each provider and assigns it through the static setter for
 * that field. The activity uses these fields in its submit, server-check and language handlers, so
 * injection must finish before any of those run.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the final providers are kept, so one injector serves every activity it is handed.
 */
public final class PhoneNumberActivity_MembersInjector implements MembersInjector<PhoneNumberActivity> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public PhoneNumberActivity_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the same providers it was given.
   */
  public static MembersInjector<PhoneNumberActivity> create(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new PhoneNumberActivity_MembersInjector(mNetworkHelperProvider, preferencesHelperProvider, mJsonParseUtilsProvider, mUiUtilsProvider);
  }

  /**
   * Each provider's get runs once per injection, in the order network, preferences, JSON, UI.
   */
  @Override
  public void injectMembers(PhoneNumberActivity instance) {
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMNetworkHelper(PhoneNumberActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  /**
   * The activity field is preferencesHelper without the m prefix, so its setter is
   * injectPreferencesHelper; a change to that field name must match here.
   */
  public static void injectPreferencesHelper(PhoneNumberActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectMJsonParseUtils(PhoneNumberActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  /**
   * Assigns the field directly with no check, so a null value stays null.
   */
  public static void injectMUiUtils(PhoneNumberActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
