/*
 * Dagger MembersInjector for AddCompanyDetailsActivity. It keeps one Provider per @Inject field,
 * and injectMembers takes a value from each provider and assigns it straight to the matching
 * field. The static inject methods each set a single field, which is why those fields are
 * package-visible rather than private. The five assignments do not depend on each other, so their
 * order has no effect.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCompanyDetailsActivity_MembersInjector implements MembersInjector<AddCompanyDetailsActivity> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public AddCompanyDetailsActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
    this.mJsonParseUtilsProvider = mJsonParseUtilsProvider;
    this.mNetworkHelperProvider = mNetworkHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping two providers of
   * different types would not compile.
   */
  public static MembersInjector<AddCompanyDetailsActivity> create(
      Provider<StringUtils> mStringUtilsProvider, Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new AddCompanyDetailsActivity_MembersInjector(mStringUtilsProvider,
        mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider,
        mUiUtilsProvider);
  }

  /**
   * get() is called on every injection, so whether two activities share an instance depends on how
   * each Provider is scoped.
   */
  @Override
  public void injectMembers(AddCompanyDetailsActivity instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMStringUtils(AddCompanyDetailsActivity instance,
      StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(AddCompanyDetailsActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(AddCompanyDetailsActivity instance,
      NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(AddCompanyDetailsActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(AddCompanyDetailsActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
