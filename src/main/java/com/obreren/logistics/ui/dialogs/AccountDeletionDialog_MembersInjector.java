/*
 * Copies five helper instances into AccountDeletionDialog's package-visible @Inject fields for
 * Dagger. The constructor only stores one Provider per field. injectMembers then asks every
 * provider for an instance and hands it to the matching static setter, so each call gets whatever
 * its provider returns at that moment. The static setters can also be called on their own to set a
 * single field.
 */
package com.obreren.logistics.ui.dialogs;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDeletionDialog_MembersInjector implements MembersInjector<AccountDeletionDialog> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  /**
   * Providers are only stored here; no helper instance is fetched until injectMembers runs.
   */
  public AccountDeletionDialog_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
    this.mStringUtilsProvider = mStringUtilsProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<AccountDeletionDialog> create(
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider, Provider<UiUtils> mUiUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider) {
    return new AccountDeletionDialog_MembersInjector(mNetworkHelperProvider, mPreferencesHelperProvider, mJsonParseUtilsProvider, mUiUtilsProvider, mStringUtilsProvider);
  }

  @Override
  public void injectMembers(AccountDeletionDialog instance) {
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
    injectMStringUtils(instance, mStringUtilsProvider.get());
  }

  /**
   * Direct assignment works because the target fields are package-private and this class is in the
   * same package.
   */
  public static void injectMNetworkHelper(AccountDeletionDialog instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(AccountDeletionDialog instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMJsonParseUtils(AccountDeletionDialog instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMUiUtils(AccountDeletionDialog instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }

  public static void injectMStringUtils(AccountDeletionDialog instance,
      StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }
}
