/*
 * Fills the injected fields of AddressesActivity from Dagger providers. injectMembers asks each of
 * the five providers for an instance in turn and passes it to the matching static setter, which
 * writes the field directly. This works because those fields are package-private and this class is
 * in the same package. Each static setter can also be called on its own to set one field.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesActivity_MembersInjector implements MembersInjector<AddressesActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  /**
   * Holds providers, not instances, so values are obtained only when injectMembers runs rather
   * than at construction.
   */
  public AddressesActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<AddressesActivity> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new AddressesActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(AddressesActivity instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Plain assignment with no check, so the field receives exactly what the caller passes.
   */
  public static void injectMStringUtils(AddressesActivity instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(AddressesActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(AddressesActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(AddressesActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(AddressesActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
