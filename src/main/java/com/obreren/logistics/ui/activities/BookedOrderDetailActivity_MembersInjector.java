/*
 * Fills the injected fields of BookedOrderDetailActivity from six Dagger providers: string,
 * JSON-parse, network, preferences, animation and UI helpers. The constructor or the static create
 * stores the providers. Each injectMembers call then takes one instance from every provider and
 * passes it to a static setter that assigns the field directly. Direct assignment requires those
 * fields to be reachable from this package.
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

public final class BookedOrderDetailActivity_MembersInjector implements MembersInjector<BookedOrderDetailActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  /**
   * Keeps providers rather than instances, so nothing is obtained until injectMembers runs.
   */
  public BookedOrderDetailActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BookedOrderDetailActivity> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new BookedOrderDetailActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, animationUtilsProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(BookedOrderDetailActivity instance) {
    // Fields are set in a fixed order, one get per provider for each injection; whether the
    // objects are new or shared is up to each provider.
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Each setter is a single assignment with no checks, and it can be used on its own to set one
   * field.
   */
  public static void injectMStringUtils(BookedOrderDetailActivity instance,
      StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(BookedOrderDetailActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(BookedOrderDetailActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(BookedOrderDetailActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectAnimationUtils(BookedOrderDetailActivity instance,
      AnimationUtils animationUtils) {
    // Like the other targets, animationUtils must stay visible to this package for this assignment
    // to compile.
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtils(BookedOrderDetailActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
