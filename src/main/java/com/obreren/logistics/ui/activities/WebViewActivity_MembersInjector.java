/*
 * Fills the two injected fields of a WebViewActivity from providers: injectMembers asks each
 * provider for a value and assigns it through the static helpers, which can also set one field at
 * a time.
 */
package com.obreren.logistics.ui.activities;

import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.UiUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<UiUtils> mUiUtilsProvider;

  public WebViewActivity_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mUiUtilsProvider = mUiUtilsProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<UiUtils> mUiUtilsProvider) {
    return new WebViewActivity_MembersInjector(mPreferencesHelperProvider, mUiUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each call asks the providers again, so whether activities share one instance depends on the
    // provider.
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
    injectMUiUtils(instance, mUiUtilsProvider.get());
  }

  public static void injectMPreferencesHelper(WebViewActivity instance,
      PreferencesHelper mPreferencesHelper) {
    instance.mPreferencesHelper = mPreferencesHelper;
  }

  public static void injectMUiUtils(WebViewActivity instance, UiUtils mUiUtils) {
    instance.mUiUtils = mUiUtils;
  }
}
