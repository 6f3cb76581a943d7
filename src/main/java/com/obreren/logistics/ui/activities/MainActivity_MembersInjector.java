/*
 * Fills MainActivity's four @Inject fields from javax.inject Providers. injectMembers calls get()
 * on each provider in turn and passes the result to a static setter, in the order preferences,
 * network, JSON parsing, UI utilities. The setters write the fields directly, which works because
 * those fields are package-private and this class is in the same package.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  public MainActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> uiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> uiUtilsProvider) {
    return new MainActivity_MembersInjector(mPreferencesHelperProvider, mNetworkHelperProvider, mJsonParseUtilsProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks every provider for a value, so whether the activity gets a shared or a new
    // instance depends on how each provider is bound.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(MainActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMNetworkHelper(MainActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMJsonParseUtils(MainActivity instance, JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectUiUtils(MainActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
