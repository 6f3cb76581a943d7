/*
 * Sets SearchCountriesActivity's PreferencesHelper and UiUtils fields from their Providers, taking
 * one instance of each per injectMembers call. onCreate runs the injection before it reads
 * preferences; mUiUtils is only used later, when listener handles a country that is not
 * operational.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCountriesActivity_MembersInjector implements MembersInjector<SearchCountriesActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public SearchCountriesActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  public static MembersInjector<SearchCountriesActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new SearchCountriesActivity_MembersInjector(mPreferencesHelperProvider, mUiUtilsProvider);
  }

  /**
   * The Providers are asked again on every call, so injecting a second time replaces both fields
   * with whatever they return then.
   */
  @Override
  public void injectMembers(SearchCountriesActivity instance) {
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(SearchCountriesActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  /**
   * A direct field write, which works because the field is package-private in the same package.
   */
  public static void injectMUiUtils(SearchCountriesActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
