/*
 * Fills the injected fields of an EditAddressFragment from five providers. The constructor or the
 * static create factory captures the providers once. Each injectMembers call then asks every
 * provider for a value and passes it to the matching static setter, which writes it straight into
 * the fragment's field. A setter can also be called on its own to set a single field, which needs
 * the fragment's fields to be reachable from this package.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  /**
   * The provider is kept rather than its value, so get() runs again on every injection. Whether
   * that returns a shared object or a new one depends on how the binding is scoped.
   */
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public EditAddressFragment_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor and returns the injector
   * typed only as the interface. Callers that build it by position must keep this order.
   */
  public static MembersInjector<EditAddressFragment> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new EditAddressFragment_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as given.
   */
  public static void injectMStringUtils(EditAddressFragment instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(EditAddressFragment instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(EditAddressFragment instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(EditAddressFragment instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(EditAddressFragment instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
