/*
 * Fills the five public @Inject fields of an IndexFragment from providers. injectMembers asks each
 * provider for a value in a fixed order: preferencesHelper, networkHelper, jsonParseUtils, uiUtils
 * and clickStreamHelper. It passes each value to a static setter that assigns the field directly,
 * and each setter can also be called on its own. create is a plain factory that forwards the five
 * providers to the constructor.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<JsonParseUtils> jsonParseUtilsProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<ClickStreamHelper> clickStreamHelperProvider;

  /**
   * Providers are stored rather than values, so every injectMembers call obtains values from them
   * anew; whether those values are shared instances depends on how the providers are scoped.
   */
  public IndexFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.jsonParseUtilsProvider = jsonParseUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.clickStreamHelperProvider = clickStreamHelperProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    return new IndexFragment_MembersInjector(preferencesHelperProvider, networkHelperProvider, jsonParseUtilsProvider, uiUtilsProvider, clickStreamHelperProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // Each get() runs at injection time, so a fragment receives whatever its providers return at
    // that moment.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectJsonParseUtils(instance, jsonParseUtilsProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectClickStreamHelper(instance, clickStreamHelperProvider.get());
  }

  public static void injectPreferencesHelper(IndexFragment instance,
      PreferencesHelper preferencesHelper) {
    // The field is public, so it is assigned directly, and any value set earlier is overwritten.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkHelper(IndexFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectJsonParseUtils(IndexFragment instance, JsonParseUtils jsonParseUtils) {
    instance.jsonParseUtils = jsonParseUtils;
  }

  public static void injectUiUtils(IndexFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectClickStreamHelper(IndexFragment instance,
      ClickStreamHelper clickStreamHelper) {
    instance.clickStreamHelper = clickStreamHelper;
  }
}
