/*
 * Produces the Picasso instance. get() reads a Context from its provider and calls
 * NetworkModule.providePicasso, which builds Picasso around that Context. The factory keeps no
 * Picasso, so each get() goes through the module again.
 */
package com.obreren.logistics.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidePicassoFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, contextProvider);
  }

  public static Picasso provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvidePicasso(module, contextProvider.get());
  }

  public static NetworkModule_ProvidePicassoFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePicassoFactory(module, contextProvider);
  }

  /**
   * A null from providePicasso becomes a NullPointerException rather than a returned null.
   */
  public static Picasso proxyProvidePicasso(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePicasso(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
