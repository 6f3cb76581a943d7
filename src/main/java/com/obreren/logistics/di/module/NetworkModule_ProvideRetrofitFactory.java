/*
 * Produces the Retrofit by gathering its three inputs from separate providers: the Gson converter
 * factory, the RxJava2 call adapter factory and the OkHttpClient. It passes them to
 * NetworkModule.provideRetrofit, which combines them with the module's base URL. get() hands the
 * stored providers to provideInstance, which resolves each one and calls proxyProvideRetrofit. No
 * Retrofit is kept between calls.
 */
package com.obreren.logistics.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> factoryProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, factoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  /**
   * Providers are resolved left to right, as Java evaluates arguments: the converter factory
   * first, then the call adapter factory, then the client, so building the client happens last.
   */
  public static Retrofit provideInstance(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideRetrofit(module, factoryProvider.get(), callAdapterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, factoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  /**
   * checkNotNull rejects a null Retrofit with a NullPointerException; a bad base URL already fails
   * inside provideRetrofit.
   */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, GsonConverterFactory factory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideRetrofit(factory, rxJava2CallAdapterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
