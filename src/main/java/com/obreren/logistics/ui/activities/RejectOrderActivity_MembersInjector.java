/*
 * Fills RejectOrderActivity's three collaborator fields by taking one instance from each Provider
 * and writing it straight into the activity's package-visible fields. The activity calls
 * getActivityComponent().inject(this) in onCreate, and those fields stay null until an injection
 * like this one has run.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectOrderActivity_MembersInjector implements MembersInjector<RejectOrderActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call asks them again;
   * whether the same object comes back depends on the Provider.
   */
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  public RejectOrderActivity_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<RejectOrderActivity> create(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new RejectOrderActivity_MembersInjector(mNetworkHelperProvider, mJsonParseUtilsProvider, mPreferencesHelperProvider);
  }

  /**
   * The three fields are independent, so the order of these writes does not matter.
   */
  @Override
  public void injectMembers(RejectOrderActivity instance) {
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * These static setters let one field be set without building the injector; the direct assignment
   * needs the activity fields to be non-private and in this package.
   */
  public static void injectMNetworkHelper(RejectOrderActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMJsonParseUtils(RejectOrderActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMPreferencesHelper(RejectOrderActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
