/*
 * Produces the RxJava2CallAdapterFactory by calling
 * NetworkModule.provideRxJava2CallAdapterFactory, which needs no inputs, so only the module is
 * stored. Each get() calls the module method again and returns a fresh async adapter factory
 * rather than a cached one.
 */
package com.obreren.logistics.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(NetworkModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * checkNotNull turns a null result into a NullPointerException.
   */
  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
