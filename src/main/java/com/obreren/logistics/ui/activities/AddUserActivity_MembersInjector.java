/*
 * Writes the five injectable fields of an AddUserActivity from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers then draws a value from each
 * provider and passes it to a static setter that assigns the activity's matching field directly.
 * The setters are public and static, so a single field can also be filled on its own. Assignment
 * is direct, so those fields must be visible within the package.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;
import com.obreren.logistics.utils.StringUtils;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUserActivity_MembersInjector implements MembersInjector<AddUserActivity> {
  /**
   * Providers rather than values are stored, so every injectMembers call draws from them again;
   * the provider's scope decides whether that is a new object.
   */
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<JsonParseUtils> mJsonParseUtilsProvider;

  private final Provider<NetworkHelper> mNetworkHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public AddUserActivity_MembersInjector(Provider<StringUtils> mStringUtilsProvider,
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
   * Same as the constructor, but it returns the interface type so callers stay independent of this
   * class.
   */
  public static MembersInjector<AddUserActivity> create(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<JsonParseUtils> mJsonParseUtilsProvider,
      Provider<NetworkHelper> mNetworkHelperProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new AddUserActivity_MembersInjector(mStringUtilsProvider, mJsonParseUtilsProvider, mNetworkHelperProvider, mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(AddUserActivity instance) {
    // Fields are filled in declaration order, and an exception from one provider leaves the later
    // fields unset.
    injectMStringUtils(instance, mStringUtilsProvider.get());
    injectMJsonParseUtils(instance, mJsonParseUtilsProvider.get());
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMStringUtils(AddUserActivity instance, StringUtils mStringUtils) {
    // No null check is made, so a null value is stored as given.
    instance.mStringUtils = mStringUtils;
  }

  public static void injectMJsonParseUtils(AddUserActivity instance,
      JsonParseUtils mJsonParseUtils) {
    instance.mJsonParseUtils = mJsonParseUtils;
  }

  public static void injectMNetworkHelper(AddUserActivity instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }

  public static void injectMPreferencesHelper(AddUserActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(AddUserActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
