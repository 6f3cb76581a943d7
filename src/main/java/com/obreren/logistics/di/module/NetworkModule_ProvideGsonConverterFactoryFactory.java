/*
 * Supplies a GsonConverterFactory by calling provideGsonConverterFactory() on the held
 * NetworkModule. get() and provideInstance both route to proxyProvideGsonConverterFactory. That
 * method wraps the call in Preconditions.checkNotNull, so a null from the module throws a
 * NullPointerException with the fixed message rather than being handed on.
 */
package com.obreren.logistics.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module);
  }

  public static GsonConverterFactory provideInstance(NetworkModule module) {
    return proxyProvideGsonConverterFactory(module);
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
