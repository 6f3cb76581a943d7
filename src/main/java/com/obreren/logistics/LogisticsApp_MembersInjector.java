/*
 * Fills LogisticsApp's injected ClickStreamHelper field after the component builds the app:
 * injectMembers takes a helper from the provider and writes it through injectClickStreamHelper.
 */
package com.obreren.logistics;

import com.obreren.logistics.data.analytics.ClickStreamHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsApp_MembersInjector implements MembersInjector<LogisticsApp> {
  private final Provider<ClickStreamHelper> clickStreamHelperProvider;

  public LogisticsApp_MembersInjector(Provider<ClickStreamHelper> clickStreamHelperProvider) {
    this.clickStreamHelperProvider = clickStreamHelperProvider;
  }

  public static MembersInjector<LogisticsApp> create(
      Provider<ClickStreamHelper> clickStreamHelperProvider) {
    return new LogisticsApp_MembersInjector(clickStreamHelperProvider);
  }

  @Override
  public void injectMembers(LogisticsApp instance) {
    // Calls get() on every injection; whether each call returns the same helper is decided by the
    // provider passed in, not here.
    injectClickStreamHelper(instance, clickStreamHelperProvider.get());
  }

  public static void injectClickStreamHelper(LogisticsApp instance,
      ClickStreamHelper clickStreamHelper) {
    // The field is set directly, so it must stay non-private.
    instance.clickStreamHelper = clickStreamHelper;
  }
}
