/*
 * Binds the PreferencesHelper type for Dagger by handing an AppPreferencesHelper, taken from a
 * provider, to ApplicationModule's providePreferencesHelper. Each get() first resolves the helper
 * provider, then calls the module and rejects a null result with a NullPointerException carrying
 * the fixed message. create and the proxy method offer the same path without an existing factory
 * instance.
 */
package com.obreren.logistics.di.module;

import com.obreren.logistics.data.prefs.AppPreferencesHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Asked on every get(), so whether the same helper comes back each time depends on this
   * provider.
   */
  private final Provider<AppPreferencesHelper> appPreferenceHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferenceHelperProvider);
  }

  public static PreferencesHelper provideInstance(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferenceHelperProvider) {
    // The concrete helper is resolved before the module is called, because the module method takes
    // it as an argument.
    return proxyProvidePreferencesHelper(module, appPreferenceHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferenceHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferenceHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(ApplicationModule instance,
      AppPreferencesHelper appPreferenceHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
