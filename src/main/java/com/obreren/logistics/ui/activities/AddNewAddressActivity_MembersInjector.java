/*
 * Fills the five injectable fields of an AddNewAddressActivity with objects obtained from Dagger
 * providers. An injector is built through create or the constructor with one Provider per
 * dependency and keeps them. injectMembers then calls get on each provider and passes the result
 * to a static setter that assigns the matching field. The static setters can also be called on
 * their own with a ready value. Because the fields are written directly from this class, they must
 * be visible within the package in AddNewAddressActivity.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewAddressActivity_MembersInjector implements MembersInjector<AddNewAddressActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public AddNewAddressActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Same result as the constructor, but the return type is the MembersInjector interface, so
   * callers do not depend on this class.
   */
  public static MembersInjector<AddNewAddressActivity> create(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new AddNewAddressActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(AddNewAddressActivity instance) {
    // Providers are queried in declaration order: strings, JSON, network, preferences, then UI. If
    // one of them throws, the fields after it stay unset.
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMStringUtils(AddNewAddressActivity instance,
      StringUtils mStringUtils) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(AddNewAddressActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(AddNewAddressActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(AddNewAddressActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(AddNewAddressActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
