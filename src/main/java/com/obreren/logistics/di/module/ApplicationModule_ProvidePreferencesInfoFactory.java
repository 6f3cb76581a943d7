/*
 * Produces the @PreferencesInfo string by calling ApplicationModule.providePreferencesInfo each
 * time get() runs. create is the static entry point, and the static methods let callers skip the
 * factory instance.
 */
package com.obreren.logistics.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferencesInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferencesInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApplicationModule module) {
    return proxyProvidePreferencesInfo(module);
  }

  public static ApplicationModule_ProvidePreferencesInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferencesInfoFactory(module);
  }

  /**
   * checkNotNull turns a null return into a NullPointerException instead of passing it on.
   */
  public static String proxyProvidePreferencesInfo(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePreferencesInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
