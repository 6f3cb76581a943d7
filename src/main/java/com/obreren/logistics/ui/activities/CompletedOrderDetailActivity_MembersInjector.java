/*
 * Dagger MembersInjector for CompletedOrderDetailActivity, covering six dependencies: string, JSON
 * parsing, network, preferences, animation and UI helpers. create and the constructor only store
 * the providers. injectMembers calls get() on each provider in that fixed order and passes the
 * result to a static setter that assigns the activity's package-visible field. The fields
 * therefore hold nothing until the injector runs, and every injectMembers call asks the providers
 * again.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedOrderDetailActivity_MembersInjector implements MembersInjector<CompletedOrderDetailActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * This provider, its field and its setter lack the m prefix the others use, so the setter is
   * injectAnimationUtils.
   */
  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public CompletedOrderDetailActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.animationUtilsProvider = animationUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; because each has a
   * different type, a wrong order fails to compile.
   */
  public static MembersInjector<CompletedOrderDetailActivity> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new CompletedOrderDetailActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, animationUtilsProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(CompletedOrderDetailActivity instance) {
    // The six assignments do not depend on each other; the order only decides which provider is
    // asked first.
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMStringUtils(CompletedOrderDetailActivity instance,
      StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(CompletedOrderDetailActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(CompletedOrderDetailActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(CompletedOrderDetailActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectAnimationUtils(CompletedOrderDetailActivity instance,
      AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  /**
   * Like the other setters, a plain assignment with no null check, which can be used alone to set
   * a single field.
   */
  public static void injectMUiUtils(CompletedOrderDetailActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
