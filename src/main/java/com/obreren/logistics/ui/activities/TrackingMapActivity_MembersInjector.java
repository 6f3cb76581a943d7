/*
 * Fills TrackingMapActivity's three @Inject fields from Dagger Providers. The constructor, or the
 * create factory, keeps one Provider for each field. injectMembers calls get() on each Provider
 * and passes the value to a static setter that writes the package-visible field, in the order
 * NetworkHelper, PreferencesHelper, JsonParseUtils.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingMapActivity_MembersInjector implements MembersInjector<TrackingMapActivity> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  public TrackingMapActivity_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
  }

  /**
   * Static factory equal to the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<TrackingMapActivity> create(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider) {
    return new TrackingMapActivity_MembersInjector(mNetworkHelperProvider, mPreferencesHelperProvider, mJsonParseUtilsProvider);
  }

  @Override
  public void injectMembers(TrackingMapActivity instance) {
    // Values come from the Providers on every call, so injecting twice can give new instances when
    // a binding is unscoped.
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
  }

  /**
   * Each static setter overwrites one field and can be used on its own.
   */
  public static void injectMNetworkHelper(TrackingMapActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(TrackingMapActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMJsonParseUtils(TrackingMapActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }
}
