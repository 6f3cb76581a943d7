/*
 * Supplies JsonParseUtils instances to Dagger: create wraps a Context provider in a factory whose
 * get delegates to provideInstance, while newJsonParseUtils builds one directly from a Context.
 */
package com.obreren.logistics.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonParseUtils_Factory implements Factory<JsonParseUtils> {
  private final Provider<Context> contextProvider;

  public JsonParseUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonParseUtils get() {
    // Each call builds a new JsonParseUtils; nothing here caches the instance.
    return provideInstance(contextProvider);
  }

  /**
   * Static so that get and other callers can share one construction path without needing a factory
   * instance.
   */
  public static JsonParseUtils provideInstance(Provider<Context> contextProvider) {
    return new JsonParseUtils();
  }

  public static JsonParseUtils_Factory create(Provider<Context> contextProvider) {
    return new JsonParseUtils_Factory(contextProvider);
  }

  public static JsonParseUtils newJsonParseUtils(Context context) {
    return new JsonParseUtils();
  }
}
