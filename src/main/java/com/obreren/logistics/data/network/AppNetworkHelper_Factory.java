/*
 * Builds AppNetworkHelper instances for Dagger from an ApiClient provider and a PreferencesHelper
 * provider. get() delegates to provideInstance, which asks each provider for a value and
 * constructs a new helper on every call, while newAppNetworkHelper constructs one from values the
 * caller already holds.
 */
package com.obreren.logistics.data.network;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNetworkHelper_Factory implements Factory<AppNetworkHelper> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppNetworkHelper_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppNetworkHelper get() {
    return provideInstance(apiClientProvider, preferencesHelperProvider);
  }

  /**
   * The providers are read here rather than in the constructor, so each get() uses whatever they
   * supply at that moment.
   */
  public static AppNetworkHelper provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppNetworkHelper(apiClientProvider.get(), preferencesHelperProvider.get());
  }

  public static AppNetworkHelper_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppNetworkHelper_Factory(apiClientProvider, preferencesHelperProvider);
  }

  public static AppNetworkHelper newAppNetworkHelper(
      ApiClient apiClient, PreferencesHelper preferencesHelper) {
    return new AppNetworkHelper(apiClient, preferencesHelper);
  }
}
