/*
 * Fills the six injected fields of a PendingOrderDetailsActivity from the providers given to its
 * constructor. injectMembers asks each provider for one value per call and writes it straight into
 * the matching field through a static inject method. The fields are filled in a fixed order:
 * string, JSON, network, preferences, animation, then UI helpers. The static methods can also be
 * called alone to set a single field. Because they assign the fields directly, the fields must be
 * visible within this package, and none holds a value until injectMembers has run.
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

/**
 * Holds nothing but the six final providers, so one injector can fill any number of activities.
 */
public final class PendingOrderDetailsActivity_MembersInjector implements MembersInjector<PendingOrderDetailsActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public PendingOrderDetailsActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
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
   * Each call builds a new injector and keeps no instance of its own; two calls give two injectors
   * that share the same providers.
   */
  public static MembersInjector<PendingOrderDetailsActivity> create(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new PendingOrderDetailsActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, animationUtilsProvider, mUiUtilsProvider);
  }

  /**
   * get is called here on every injection, not in the constructor, so each field receives whatever
   * its provider yields at that moment; injecting the same activity twice may replace helpers it
   * already holds.
   */
  @Override
  public void injectMembers(PendingOrderDetailsActivity instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Like every setter below, it does no null check: a null argument simply leaves the field null.
   */
  public static void injectMStringUtils(PendingOrderDetailsActivity instance,
      StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(PendingOrderDetailsActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(PendingOrderDetailsActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(PendingOrderDetailsActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  /**
   * This field has no m prefix, so its setter is injectAnimationUtils; the setter name follows the
   * activity's field name.
   */
  public static void injectAnimationUtils(PendingOrderDetailsActivity instance,
      AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtils(PendingOrderDetailsActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
