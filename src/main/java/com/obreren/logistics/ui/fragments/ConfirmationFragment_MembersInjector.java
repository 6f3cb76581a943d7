/*
 * Sets ConfirmationFragment's three injected fields from providers. The constructor and create
 * only store the providers. injectMembers then asks each provider for one instance, in the order
 * preferences helper, network helper, JSON parser, and assigns each through its own static inject
 * method. The static methods can also be called alone to set a single field, for example to supply
 * a replacement. They write the fields directly, so those fields have to stay non-private in
 * ConfirmationFragment.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<JsonParseUtils> jsonParseUtilsProvider;

  public ConfirmationFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.jsonParseUtilsProvider = jsonParseUtilsProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider) {
    return new ConfirmationFragment_MembersInjector(preferencesHelperProvider, networkHelperProvider, jsonParseUtilsProvider);
  }

  /**
   * Each call fetches new values from the providers; whether the instances are shared across
   * fragments is decided by the provider bindings, not here.
   */
  @Override
  public void injectMembers(ConfirmationFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectJsonParseUtils(instance, jsonParseUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument simply leaves the field null.
   */
  public static void injectPreferencesHelper(ConfirmationFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkHelper(ConfirmationFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectJsonParseUtils(ConfirmationFragment instance,
      JsonParseUtils jsonParseUtils) {
    instance.jsonParseUtils = jsonParseUtils;
  }
}
