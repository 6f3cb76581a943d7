/*
 * Produces a NetworkHelper on request. get() passes the stored module and the AppNetworkHelper
 * provider to provideInstance, which resolves the provider and hands the result to
 * proxyProvideNetworkHelper, which calls the module method. The factory itself keeps no instance,
 * so each get() resolves the provider and calls the module again.
 */
package com.obreren.logistics.di.module;

import com.obreren.logistics.data.network.AppNetworkHelper;
import com.obreren.logistics.data.network.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  private final Provider<AppNetworkHelper> appNetworkHelperProvider;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module,
      Provider<AppNetworkHelper> appNetworkHelperProvider) {
    this.module = module;
    this.appNetworkHelperProvider = appNetworkHelperProvider;
  }

  @Override
  public NetworkHelper get() {
    return provideInstance(module, appNetworkHelperProvider);
  }

  public static NetworkHelper provideInstance(ApplicationModule module,
      Provider<AppNetworkHelper> appNetworkHelperProvider) {
    return proxyProvideNetworkHelper(module, appNetworkHelperProvider.get());
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module,
      Provider<AppNetworkHelper> appNetworkHelperProvider) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module, appNetworkHelperProvider);
  }

  /**
   * A null result from the module method is rejected with a NullPointerException carrying this
   * message, rather than being returned.
   */
  public static NetworkHelper proxyProvideNetworkHelper(ApplicationModule instance,
      AppNetworkHelper appNetworkHelper) {
    return Preconditions.checkNotNull(instance.provideNetworkHelper(appNetworkHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
