/*
 * Builds CitiesAdapter instances for dependency injection: get() takes a Context from the provider
 * on each call and constructs a new adapter with it. create wraps a provider in a factory, and
 * newCitiesAdapter builds an adapter straight from a Context the caller holds.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesAdapter_Factory implements Factory<CitiesAdapter> {
  private final Provider<Context> contextProvider;

  public CitiesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CitiesAdapter get() {
    return provideInstance(contextProvider);
  }

  public static CitiesAdapter provideInstance(Provider<Context> contextProvider) {
    return new CitiesAdapter(contextProvider.get());
  }

  public static CitiesAdapter_Factory create(Provider<Context> contextProvider) {
    return new CitiesAdapter_Factory(contextProvider);
  }

  public static CitiesAdapter newCitiesAdapter(Context context) {
    return new CitiesAdapter(context);
  }
}
