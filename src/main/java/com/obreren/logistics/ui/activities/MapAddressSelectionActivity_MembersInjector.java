/*
 * Fills the two @Inject fields of MapAddressSelectionActivity from Dagger providers. injectMembers
 * asks each provider for a value and assigns it straight to the package-visible field. The static
 * helpers do the same assignment without an instance of this class. onCreate calls the component's
 * inject, after which mPreferencesHelper and mUiUtils can be used.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddressSelectionActivity_MembersInjector implements MembersInjector<MapAddressSelectionActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public MapAddressSelectionActivity_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  public static MembersInjector<MapAddressSelectionActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<UiUtils> mUiUtilsProvider) {
    return new MapAddressSelectionActivity_MembersInjector(mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(MapAddressSelectionActivity instance) {
    // Each provider is asked once per injection, preferences first and then the UI helper.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(MapAddressSelectionActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(MapAddressSelectionActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
