/*
 * Supplies a PaymentsFragment with its NetworkHelper. create wraps a provider, and each
 * injectMembers call asks that provider for an instance and assigns it straight to the fragment's
 * mNetworkHelper field. That field therefore has to stay non-private and in this package.
 */
package com.obreren.logistics.ui.fragments;

import com.obreren.logistics.data.network.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<NetworkHelper> mNetworkHelperProvider;

  public PaymentsFragment_MembersInjector(Provider<NetworkHelper> mNetworkHelperProvider) {
    this.mNetworkHelperProvider = mNetworkHelperProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<NetworkHelper> mNetworkHelperProvider) {
    return new PaymentsFragment_MembersInjector(mNetworkHelperProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    injectMNetworkHelper(instance, mNetworkHelperProvider.get());
  }

  public static void injectMNetworkHelper(PaymentsFragment instance, NetworkHelper mNetworkHelper) {
    instance.mNetworkHelper = mNetworkHelper;
  }
}
