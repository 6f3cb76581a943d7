/*
 * Gives a PasswordActivity its five helpers by pulling one instance from each Provider and writing
 * it straight into the matching activity field. The providers are stored once, either through the
 * constructor or through create, and injectMembers then sets all five fields in a fixed order.
 * Each static inject method sets a single field, so those fields must stay visible within the
 * package.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  // All five Provider fields are final and are set only by the constructor.
  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public PasswordActivity_MembersInjector(Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  // Static factory that returns the same object as calling the constructor with these arguments.
  public static MembersInjector<PasswordActivity> create(
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new PasswordActivity_MembersInjector(mJsonParseUtilsProvider, mStringUtilsProvider, mUiUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // get() runs on each provider every time injectMembers is called, so whether two activities
    // share a helper depends on how that provider is scoped.
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMJsonParseUtils(PasswordActivity instance,
      JsonParseUtils mJsonParseUtils) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMStringUtils(PasswordActivity instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMUiUtils(PasswordActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }

  public static void injectMNetworkHelper(PasswordActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(PasswordActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
