/*
 * Implements ApplicationComponent by wiring a chain of providers once at construction and handing
 * out their results on demand. Builder collects ApplicationModule and NetworkModule, build()
 * checks both and calls the constructor, which runs initialize to create every provider in
 * dependency order. No object is made during initialize; each is created on the first get() of its
 * provider and, for providers wrapped in DoubleCheck, cached for the life of this component. The
 * getters and inject(LogisticsApp) then read from those shared providers, so the app object and
 * any caller of getClickStreamHelper see the same instance.
 */
package com.obreren.logistics.di.component;

import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;
import com.obreren.logistics.LogisticsApp;
import com.obreren.logistics.LogisticsApp_MembersInjector;
import com.obreren.logistics.data.analytics.ClickStreamHelper;
import com.obreren.logistics.data.analytics.ClickStreamHelper_Factory;
import com.obreren.logistics.data.db.ObjectBox;
import com.obreren.logistics.data.db.ObjectBox_Factory;
import com.obreren.logistics.data.network.ApiClient;
import com.obreren.logistics.data.network.AppNetworkHelper;
import com.obreren.logistics.data.network.AppNetworkHelper_Factory;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.AppPreferencesHelper;
import com.obreren.logistics.data.prefs.AppPreferencesHelper_Factory;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.di.module.ApplicationModule;
import com.obreren.logistics.di.module.ApplicationModule_ProvideApplicationFactory;
import com.obreren.logistics.di.module.ApplicationModule_ProvideContextFactory;
import com.obreren.logistics.di.module.ApplicationModule_ProvideNetworkHelperFactory;
import com.obreren.logistics.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.obreren.logistics.di.module.ApplicationModule_ProvidePreferencesInfoFactory;
import com.obreren.logistics.di.module.NetworkModule;
import com.obreren.logistics.di.module.NetworkModule_ProvideApiClientFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideJsonParseUtilsFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvidePicassoFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideRetrofitFactory;
import com.obreren.logistics.di.module.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.obreren.logistics.utils.JsonParseUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each built component owns its own providers, so calling build() twice yields two separate sets
 * of singletons, not one shared set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept only for getContext and getApplication, which call module methods directly instead of
   * going through a cached provider.
   */
  private ApplicationModule applicationModule;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private ApplicationModule_ProvidePreferencesInfoFactory providePreferencesInfoProvider;

  private Provider<ObjectBox> objectBoxProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<AppNetworkHelper> appNetworkHelperProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  private Provider<ClickStreamHelper> clickStreamHelperProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<JsonParseUtils> provideJsonParseUtilsProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every factory receives the provider fields it depends on as
   * arguments, so a provider must be assigned before any later one that takes it, or the later
   * factory would capture null. The context and preferences-info factories are not wrapped in
   * DoubleCheck, so each get() on them calls the module method again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferencesInfoProvider =
        ApplicationModule_ProvidePreferencesInfoFactory.create(builder.applicationModule);
    // DoubleCheck makes the first get() build the object and every later get() return that same
    // object, using a lock so concurrent first calls still build it only once.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferencesInfoProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    this.objectBoxProvider = DoubleCheck.provider(ObjectBox_Factory.create(provideContextProvider));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // Network chain: the logging interceptor feeds OkHttpClient, which together with the Gson
    // converter and RxJava2 call adapter factories feeds Retrofit, which in turn feeds ApiClient,
    // so the first request for a later link may construct the earlier links it depends on.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpLoggingInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider,
                provideOkHttpClientProvider));
    this.provideApiClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiClientFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // AppNetworkHelper is handed the memoized PreferencesHelper provider, so network code and the
    // rest of the app draw on the one preferences object this component holds.
    this.appNetworkHelperProvider =
        DoubleCheck.provider(
            AppNetworkHelper_Factory.create(
                provideApiClientProvider, providePreferencesHelperProvider));
    this.provideNetworkHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNetworkHelperFactory.create(
                builder.applicationModule, appNetworkHelperProvider));
    this.provideJsonParseUtilsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideJsonParseUtilsFactory.create(builder.networkModule));
    // ClickStreamHelper depends on the preferences, ObjectBox, network and JSON providers, which
    // is why it is assigned after all four.
    this.clickStreamHelperProvider =
        DoubleCheck.provider(
            ClickStreamHelper_Factory.create(
                providePreferencesHelperProvider,
                objectBoxProvider,
                provideNetworkHelperProvider,
                provideJsonParseUtilsProvider));
    // Saved here only for the two direct getters; the factories above were handed the module
    // directly when they were created.
    this.applicationModule = builder.applicationModule;
    this.providePicassoProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePicassoFactory.create(builder.networkModule, provideContextProvider));
  }

  @Override
  public void inject(LogisticsApp application) {
    injectLogisticsApp(application);
  }

  /**
   * Returns the module's context on every call without caching, unlike the provider-backed getters
   * below.
   */
  @Override
  public Context getContext() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule);
  }

  @Override
  public Application getApplication() {
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(this.applicationModule);
  }

  @Override
  public PreferencesHelper getPreferencesHelper() {
    return providePreferencesHelperProvider.get();
  }

  @Override
  public NetworkHelper getNetworkHelper() {
    return provideNetworkHelperProvider.get();
  }

  @Override
  public ObjectBox getObjectBox() {
    return objectBoxProvider.get();
  }

  @Override
  public ClickStreamHelper getClickStreamHelper() {
    return clickStreamHelperProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public JsonParseUtils getJsonParseUtils() {
    return provideJsonParseUtilsProvider.get();
  }

  /**
   * Sets LogisticsApp's ClickStreamHelper field from the memoized provider, so the app and any
   * later getClickStreamHelper() caller hold the same object.
   */
  private LogisticsApp injectLogisticsApp(LogisticsApp instance) {
    LogisticsApp_MembersInjector.injectClickStreamHelper(instance, clickStreamHelperProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Both modules are mandatory; a missing one fails here with an IllegalStateException naming
     * its class, rather than later inside a provider.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, which throws
     * NullPointerException; calling it again replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
