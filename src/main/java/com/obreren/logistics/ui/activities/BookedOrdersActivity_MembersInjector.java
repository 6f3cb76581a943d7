/*
 * Fills the six @Inject fields of BookedOrdersActivity from Dagger providers. Each provider is
 * stored at construction and asked for an instance only when injectMembers runs, which then
 * assigns each field through the matching static setter. The static setters can also set a single
 * field by itself. They write the activity's package-private fields directly, so this class must
 * stay in the activity's package.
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

public final class BookedOrdersActivity_MembersInjector implements MembersInjector<BookedOrdersActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public BookedOrdersActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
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
   * Static factory with the same parameter order as the constructor; it adds no logic of its own.
   */
  public static MembersInjector<BookedOrdersActivity> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new BookedOrdersActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, animationUtilsProvider, mUiUtilsProvider);
  }

  /**
   * Calls get once per provider for each injection. Whether two activities share an instance
   * therefore depends on how each provider is scoped, not on this class. Fields are set in
   * declaration order: string, JSON, network, preferences, animation, then UI helpers.
   */
  @Override
  public void injectMembers(BookedOrdersActivity instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMStringUtils(BookedOrdersActivity instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(BookedOrdersActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(BookedOrdersActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(BookedOrdersActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectAnimationUtils(BookedOrdersActivity instance,
      AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtils(BookedOrdersActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
