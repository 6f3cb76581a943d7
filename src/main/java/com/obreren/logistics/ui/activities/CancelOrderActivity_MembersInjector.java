/*
 * Dagger MembersInjector that fills CancelOrderActivity's three @Inject fields. injectMembers asks
 * each Provider for an instance with get() and passes it to the matching static setter, which
 * writes the package-visible field directly. The activity calls inject(this) in onCreate, and the
 * fields are null until then.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call takes what the provider
   * returns at that moment.
   */
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public CancelOrderActivity_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new CancelOrderActivity_MembersInjector(mNetworkHelperProvider, mJsonParseUtilsProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Each static setter only assigns its field, with no null check, and can be used alone to set
   * one dependency.
   */
  public static void injectMNetworkHelper(CancelOrderActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMJsonParseUtils(CancelOrderActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMPreferencesHelper(CancelOrderActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
