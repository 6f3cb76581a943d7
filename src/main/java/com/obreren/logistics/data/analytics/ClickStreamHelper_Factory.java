/*
 * Builds ClickStreamHelper for Dagger from four providers, one for each constructor argument.
 * get() goes through provideInstance, which resolves every provider on each call and passes the
 * values in constructor order. create wraps the providers, while newClickStreamHelper takes values
 * that are already resolved. get() itself builds a new helper on every call, so any sharing of one
 * instance has to come from whatever wraps this factory.
 */
package com.obreren.logistics.data.analytics;

import com.obreren.logistics.data.db.ObjectBox;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickStreamHelper_Factory implements Factory<ClickStreamHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ObjectBox> objectBoxProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<JsonParseUtils> jsonParseUtilsProvider;

  public ClickStreamHelper_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ObjectBox> objectBoxProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.objectBoxProvider = objectBoxProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.jsonParseUtilsProvider = jsonParseUtilsProvider;
  }

  @Override
  public ClickStreamHelper get() {
    return provideInstance(
        preferencesHelperProvider, objectBoxProvider, networkHelperProvider, jsonParseUtilsProvider);
  }

  public static ClickStreamHelper provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ObjectBox> objectBoxProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider) {
    // The argument order must match the constructor: preferences, ObjectBox, network, JSON
    // utilities. Each construction opens the session and stream boxes and builds a new
    // OrderAnalyticsHelper from the ObjectBox context.
    return new ClickStreamHelper(
        preferencesHelperProvider.get(),
        objectBoxProvider.get(),
        networkHelperProvider.get(),
        jsonParseUtilsProvider.get());
  }

  public static ClickStreamHelper_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ObjectBox> objectBoxProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider) {
    return new ClickStreamHelper_Factory(
        preferencesHelperProvider, objectBoxProvider, networkHelperProvider, jsonParseUtilsProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies, and still returns a
   * new helper on each call.
   */
  public static ClickStreamHelper newClickStreamHelper(
      PreferencesHelper preferencesHelper,
      ObjectBox objectBox,
      NetworkHelper networkHelper,
      JsonParseUtils jsonParseUtils) {
    return new ClickStreamHelper(preferencesHelper, objectBox, networkHelper, jsonParseUtils);
  }
}
