/*
 * Fills the mStringUtils field of an existing BookedOrdersAdapter with a StringUtils taken from a
 * provider. injectMembers asks the provider for a value on each call and hands it to
 * injectMStringUtils. That method only assigns the field, replacing whatever the constructor
 * stored.
 */
package com.obreren.logistics.ui.adapters;

import com.obreren.logistics.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookedOrdersAdapter_MembersInjector implements MembersInjector<BookedOrdersAdapter> {
  private final Provider<StringUtils> mStringUtilsProvider;

  public BookedOrdersAdapter_MembersInjector(Provider<StringUtils> mStringUtilsProvider) {
    this.mStringUtilsProvider = mStringUtilsProvider;
  }

  public static MembersInjector<BookedOrdersAdapter> create(Provider<StringUtils> mStringUtilsProvider) {
    return new BookedOrdersAdapter_MembersInjector(mStringUtilsProvider);
  }

  @Override
  public void injectMembers(BookedOrdersAdapter instance) {
    injectMStringUtils(instance, mStringUtilsProvider.get());
  }

  public static void injectMStringUtils(BookedOrdersAdapter instance, StringUtils mStringUtils) {
    instance.mStringUtils = mStringUtils;
  }
}
