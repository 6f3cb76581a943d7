/*
 * Dagger MembersInjector for CardPaymentActivity. injectMembers takes one instance from each of
 * three providers, in the order preferences, network and UI utils, and assigns each through the
 * matching static setter. The setters write the activity's package-visible fields directly, so
 * those fields cannot be private.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPaymentActivity_MembersInjector implements MembersInjector<CardPaymentActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  /**
   * Providers are stored unresolved; no instance is created until injectMembers runs.
   */
  public CardPaymentActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  public static MembersInjector<CardPaymentActivity> create(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<NetworkHelper> mNetworkHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new CardPaymentActivity_MembersInjector(mPreferencesHelperProvider, mNetworkHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(CardPaymentActivity instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(CardPaymentActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMNetworkHelper(CardPaymentActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  /**
   * Each setter is a plain assignment and can be used alone to set one dependency.
   */
  public static void injectMUiUtils(CardPaymentActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
