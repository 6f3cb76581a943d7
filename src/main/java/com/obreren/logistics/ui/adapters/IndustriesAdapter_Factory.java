/*
 * Supplies IndustriesAdapter instances to dependency injection: get() fetches a Context from the
 * provider on every call and constructs a new adapter with it. create wraps a provider in a
 * factory, while newIndustriesAdapter builds an adapter directly from a Context the caller already
 * has.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustriesAdapter_Factory implements Factory<IndustriesAdapter> {
  private final Provider<Context> contextProvider;

  public IndustriesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IndustriesAdapter get() {
    return provideInstance(contextProvider);
  }

  public static IndustriesAdapter provideInstance(Provider<Context> contextProvider) {
    return new IndustriesAdapter(contextProvider.get());
  }

  public static IndustriesAdapter_Factory create(Provider<Context> contextProvider) {
    return new IndustriesAdapter_Factory(contextProvider);
  }

  public static IndustriesAdapter newIndustriesAdapter(Context context) {
    return new IndustriesAdapter(context);
  }
}
