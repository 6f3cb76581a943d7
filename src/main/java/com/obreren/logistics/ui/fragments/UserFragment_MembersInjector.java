/*
 * Fills the six @Inject fields of a UserFragment from Dagger providers. The constructor, or
 * create, stores one Provider for each dependency. injectMembers then calls get on each provider
 * once per injection and passes each value to a static setter, which writes the package-visible
 * field directly.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.AnimationUtils;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  /**
   * The injector keeps providers rather than instances, so each injectMembers call gets its values
   * at that moment; whether those values are new or shared depends on each provider's scope.
   */
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public UserFragment_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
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
   * Static factory that returns the injector typed as MembersInjector; it only passes its
   * arguments on to the constructor.
   */
  public static MembersInjector<UserFragment> create(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<AnimationUtils> animationUtilsProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new UserFragment_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, animationUtilsProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The order of these six calls does not matter, because each setter writes its own field and
    // reads none.
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectAnimationUtils(instance, animationUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Each setter assigns straight to the fragment's field, so UserFragment's injected fields must
   * stay non-private for this package-level access to compile.
   */
  public static void injectMStringUtils(UserFragment instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(UserFragment instance, JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(UserFragment instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(UserFragment instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectAnimationUtils(UserFragment instance, AnimationUtils animationUtils) {
    instance.animationUtils = animationUtils;
  }

  public static void injectMUiUtils(UserFragment instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
