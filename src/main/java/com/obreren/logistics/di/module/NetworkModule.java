/*
 * Builds the HTTP stack from the base URL passed at construction. A logging interceptor feeds an
 * OkHttpClient, which together with the Gson and RxJava2 adapters makes one Retrofit, and that
 * Retrofit creates the ApiClient implementation. Every binding is @Singleton, so a
 * singleton-scoped component builds each one once and shares it. The module also supplies Picasso
 * and JsonParseUtils.
 */
package com.obreren.logistics.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.obreren.logistics.data.network.ApiClient;
import com.obreren.logistics.di.ApplicationContext;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class NetworkModule {
    String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    ApiClient provideApiClient(Retrofit retrofit) {

        return retrofit.create(ApiClient.class);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(GsonConverterFactory factory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, OkHttpClient client) {

        // Retrofit rejects a null base URL and a URL whose path does not end in a slash; for
        // example, a path ending "/api" fails while "/api/" passes.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        // createAsync makes calls run through OkHttp's asynchronous enqueue rather than blocking
        // the subscribing thread.
        return RxJava2CallAdapterFactory.createAsync();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the read timeout is raised, to 120 seconds; the connect and write timeouts keep
        // OkHttp's defaults.
        builder.readTimeout(120L, TimeUnit.SECONDS);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Timber.i(message);
            }
        });
        // BODY level logs the full headers and bodies of each request and response through Timber
        // at info level.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    @Singleton
    Picasso providePicasso(@ApplicationContext Context context) {
        return new Picasso.Builder(context).build();
    }

    @Provides
    @Singleton
    JsonParseUtils provideJsonParseUtils() {
        return new JsonParseUtils();
    }
}
