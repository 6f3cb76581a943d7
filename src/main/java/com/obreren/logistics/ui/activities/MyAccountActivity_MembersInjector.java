/*
 * Fills MyAccountActivity's five @Inject fields from Providers given at construction.
 * injectMembers asks each Provider for a value with get() at the moment of injection and assigns
 * it straight to the field, in a fixed order: preferences, network, JSON parsing, animation, then
 * UI helpers. Each static inject method sets one field and can be called on its own. Because the
 * fields are assigned directly, they cannot be private in the activity, and injection must happen
 * before the activity reads them.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<JsonParseUtils> jsonParseUtilsProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtlsProvider;

  public MyAccountActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtlsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.jsonParseUtilsProvider = jsonParseUtilsProvider;
    this.animationUtilsProvider = animationUtilsProvider;
    this.mUiUtlsProvider = mUiUtlsProvider;
  }

  /**
   * Static factory that does the same as the constructor, keeping the Providers for later
   * injections.
   */
  public static MembersInjector<MyAccountActivity> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<JsonParseUtils> jsonParseUtilsProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtlsProvider) {
    return new MyAccountActivity_MembersInjector(preferencesHelperProvider, networkHelperProvider, jsonParseUtilsProvider, animationUtilsProvider, mUiUtlsProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // get() is called on every injection, so whether two activity instances share a helper depends
    // on each Provider's scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectJsonParseUtils(instance, jsonParseUtilsProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtls(instance, mUiUtlsProvider.get());
  }

  public static void injectPreferencesHelper(MyAccountActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkHelper(MyAccountActivity instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectJsonParseUtils(MyAccountActivity instance, JsonParseUtils jsonParseUtils) {
    instance.jsonParseUtils = jsonParseUtils;
  }

  public static void injectAnimationUtils(MyAccountActivity instance, AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtls(MyAccountActivity instance, UiUtils mUiUtls) {
    instance.mUiUtls = mUiUtls;
  }
}
