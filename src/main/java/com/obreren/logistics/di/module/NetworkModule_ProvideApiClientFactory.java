/*
 * Produces the ApiClient. get() resolves the Retrofit provider on each call and passes the
 * Retrofit to NetworkModule.provideApiClient, which asks Retrofit to generate the interface
 * implementation. The factory holds no instance, so repeated get() calls run provideApiClient
 * again.
 */
package com.obreren.logistics.di.module;

import com.obreren.logistics.data.network.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiClient provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientFactory(module, retrofitProvider);
  }

  /**
   * A null from provideApiClient is turned into a NullPointerException instead of being returned.
   */
  public static ApiClient proxyProvideApiClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
