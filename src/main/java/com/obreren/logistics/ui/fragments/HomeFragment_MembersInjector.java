/*
 * Fills the seven injected fields of a HomeFragment from providers captured at construction. Each
 * injectMembers call asks every provider for one value and passes it to a static setter that
 * assigns the matching fragment field directly. A setter can also be called alone to replace a
 * single dependency without building the whole injector. The fragment's fields must therefore be
 * reachable from this package.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers, not values, are stored, so every injectMembers call asks each of them again.
   * Whether the fragment gets a shared object or a new one is decided by the binding's scope.
   */
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  private final Provider<ClickStreamHelper> clickStreamHelperProvider;

  public HomeFragment_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.animationUtilsProvider = animationUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
    this.clickStreamHelperProvider = clickStreamHelperProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. Callers that wire the
   * injector by position must keep the animation, UI and click-stream providers in this order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    return new HomeFragment_MembersInjector(mPreferencesHelperProvider, mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, animationUtilsProvider, mUiUtilsProvider, clickStreamHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
    injectClickStreamHelper(instance, clickStreamHelperProvider.get());
  }

  /**
   * Writes the value as given, with no null check, so a null provider result leaves the field
   * null.
   */
  public static void injectMPreferencesHelper(HomeFragment instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMStringUtils(HomeFragment instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(HomeFragment instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(HomeFragment instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  /**
   * This setter and injectClickStreamHelper write fields without the m prefix. Renaming either
   * field in HomeFragment breaks this direct assignment.
   */
  public static void injectAnimationUtils(HomeFragment instance, AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtils(HomeFragment instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }

  public static void injectClickStreamHelper(HomeFragment instance,
      ClickStreamHelper clickStreamHelper) {
    instance.clickStreamHelper = clickStreamHelper;
  }
}
