/*
 * Supplies StringUtils instances to Dagger. On each get() it takes a Context and a
 * PreferencesHelper from their providers and builds a new StringUtils with the Context. It then
 * passes the object to StringUtils_MembersInjector, which fills its preferencesHelper field.
 */
package com.obreren.logistics.utils;

import android.content.Context;

import com.obreren.logistics.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringUtils_Factory implements Factory<StringUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public StringUtils_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public StringUtils get() {
    // Both providers are asked again on every call, so whether instances are shared depends on the
    // providers, not on this factory.
    return provideInstance(contextProvider, preferencesHelperProvider);
  }

  /**
   * Builds with the Context, then sets the injected PreferencesHelper field.
   */
  public static StringUtils provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The helper is set only after construction, so code in the StringUtils constructor runs
    // before preferencesHelper has been assigned.
    StringUtils instance = new StringUtils(contextProvider.get());
    StringUtils_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    return instance;
  }

  public static StringUtils_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new StringUtils_Factory(contextProvider, preferencesHelperProvider);
  }

  /**
   * Constructor only: the PreferencesHelper field is left for StringUtils_MembersInjector.
   */
  public static StringUtils newStringUtils(Context context) {
    // Callers of this method must inject preferencesHelper themselves before using the object.
    return new StringUtils(context);
  }
}
