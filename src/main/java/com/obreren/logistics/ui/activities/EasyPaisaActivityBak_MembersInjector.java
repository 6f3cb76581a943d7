/*
 * Fills the four injected fields of an EasyPaisaActivityBak from four Provider instances that are
 * stored at construction. A component builds this object through create or the constructor, then
 * calls injectMembers on an activity. injectMembers asks each provider once for a value and passes
 * it to the matching static setter. The static setters can also be called on their own to assign a
 * single field without using the providers.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyPaisaActivityBak_MembersInjector implements MembersInjector<EasyPaisaActivityBak> {
  /**
   * Each provider is kept as given and asked again on every injectMembers call, so whether two
   * activities get the same instance depends on how the provider was bound.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public EasyPaisaActivityBak_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  public static MembersInjector<EasyPaisaActivityBak> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new EasyPaisaActivityBak_MembersInjector(mPreferencesHelperProvider, mNetworkHelperProvider, mJsonParseUtilsProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(EasyPaisaActivityBak instance) {
    // The four get calls run in this order, so the providers are asked in this order too.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(EasyPaisaActivityBak instance,
      PreferencesHelper mPreferencesHelper) {
    // The field is assigned directly from this class, so each injected field on the activity must
    // be visible to the package and must not be private.
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMNetworkHelper(EasyPaisaActivityBak instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMJsonParseUtils(EasyPaisaActivityBak instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMUiUtils(EasyPaisaActivityBak instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
