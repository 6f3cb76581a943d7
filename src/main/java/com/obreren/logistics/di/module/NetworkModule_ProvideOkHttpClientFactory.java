/*
 * Produces the OkHttpClient. Each get() first obtains an HttpLoggingInterceptor from its provider,
 * then passes it to NetworkModule.provideOkHttpClient, which builds the client with that
 * interceptor and a 120-second read timeout. The factory keeps no client, so each get() repeats
 * both steps.
 */
package com.obreren.logistics.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider);
  }

  /**
   * The interceptor is resolved before the module call, so a failure while building it surfaces
   * here before any client is made.
   */
  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * checkNotNull throws a NullPointerException if the module method yields null.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
