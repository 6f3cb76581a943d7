/*
 * Fills SplashActivity's five @Inject fields from Dagger Providers. The constructor, or the create
 * factory, keeps one Provider for each field. injectMembers calls get() on each Provider and
 * passes the value to a static setter, which writes the package-visible field directly, in the
 * order NetworkHelper, PreferencesHelper, JsonParseUtils, UiUtils, ClickStreamHelper. Because the
 * fields are assigned through direct access, they cannot be private and this class must stay in
 * SplashActivity's package.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  private final Provider<ClickStreamHelper> clickStreamHelperProvider;

  public SplashActivity_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
    this.clickStreamHelperProvider = clickStreamHelperProvider;
  }

  /**
   * Static factory equal to the constructor that returns the injector typed as a MembersInjector.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    return new SplashActivity_MembersInjector(mNetworkHelperProvider, mPreferencesHelperProvider, mJsonParseUtilsProvider, mUiUtilsProvider, clickStreamHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() runs on every injection, so the Provider's scoping decides whether instances are
    // shared or new.
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
    injectClickStreamHelper(instance, clickStreamHelperProvider.get());
  }

  /**
   * Each static setter overwrites one field and can be called without building an injector.
   */
  public static void injectMNetworkHelper(SplashActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(SplashActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMJsonParseUtils(SplashActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMUiUtils(SplashActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }

  public static void injectClickStreamHelper(SplashActivity instance,
      ClickStreamHelper clickStreamHelper) {
    instance.clickStreamHelper = clickStreamHelper;
  }
}
