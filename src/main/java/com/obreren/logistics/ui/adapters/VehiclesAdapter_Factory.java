/*
 * Builds VehiclesAdapter instances for Dagger from a Context provider and a Picasso provider. get
 * and provideInstance fetch values from both providers on every call and pass them to the @Inject
 * constructor, so each call to get makes a new adapter. newVehiclesAdapter does the same from
 * plain values, and create only wraps the providers.
 */
package com.obreren.logistics.ui.adapters;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public VehiclesAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public VehiclesAdapter get() {
    return provideInstance(contextProvider, picassoProvider);
  }

  public static VehiclesAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new VehiclesAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static VehiclesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new VehiclesAdapter_Factory(contextProvider, picassoProvider);
  }

  public static VehiclesAdapter newVehiclesAdapter(Context context, Picasso picasso) {
    return new VehiclesAdapter(context, picasso);
  }
}
