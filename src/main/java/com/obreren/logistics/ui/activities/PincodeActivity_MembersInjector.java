/*
 * Fills the five @Inject fields of PincodeActivity from Dagger providers. The providers are held
 * from construction. Each injectMembers call asks every provider once and writes the results
 * straight into the activity's package-private fields, which is why this class lives in the same
 * package. The static inject methods each set a single field, and injectMembers is built from
 * them.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PincodeActivity_MembersInjector implements MembersInjector<PincodeActivity> {
  private final Provider<UiUtils> mUiUtilsProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public PincodeActivity_MembersInjector(Provider<UiUtils> mUiUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    this.mUiUtilsProvider = mUiUtilsProvider;
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PincodeActivity> create(Provider<UiUtils> mUiUtilsProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider) {
    return new PincodeActivity_MembersInjector(mUiUtilsProvider, mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PincodeActivity instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it are left
    // unset.
    injectMUiUtils(instance, mUiUtilsProvider.get());
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMUiUtils(PincodeActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }

  public static void injectMStringUtils(PincodeActivity instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(PincodeActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(PincodeActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(PincodeActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
