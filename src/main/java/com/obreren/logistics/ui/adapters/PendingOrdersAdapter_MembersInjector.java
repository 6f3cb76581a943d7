/*
 * Dagger members injector that sets PendingOrdersAdapter's mStringUtils field from a Provider.
 * create wraps the provider. injectMembers calls the provider once per injection and passes the
 * result to the static setter, which callers can also use directly.
 */
package com.obreren.logistics.ui.adapters;

import com.obreren.logistics.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingOrdersAdapter_MembersInjector implements MembersInjector<PendingOrdersAdapter> {
  private final Provider<StringUtils> mStringUtilsProvider;

  public PendingOrdersAdapter_MembersInjector(Provider<StringUtils> mStringUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
  }

  public static MembersInjector<PendingOrdersAdapter> create(
      Provider<StringUtils> mStringUtilsProvider) {
    return new PendingOrdersAdapter_MembersInjector(mStringUtilsProvider);
  }

  @Override
  public void injectMembers(PendingOrdersAdapter instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
  }

  public static void injectMStringUtils(PendingOrdersAdapter instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }
}
