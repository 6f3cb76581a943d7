/*
 * Hands out JsonParseUtils by calling NetworkModule.provideJsonParseUtils. That method needs no
 * dependencies, so the factory stores only the module, and each get() runs the module method
 * again.
 */
package com.obreren.logistics.di.module;

import com.obreren.logistics.utils.JsonParseUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonParseUtilsFactory implements Factory<JsonParseUtils> {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonParseUtilsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public JsonParseUtils get() {
    return provideInstance(module);
  }

  public static JsonParseUtils provideInstance(NetworkModule module) {
    return proxyProvideJsonParseUtils(module);
  }

  public static NetworkModule_ProvideJsonParseUtilsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonParseUtilsFactory(module);
  }

  /**
   * Null returns are refused by checkNotNull with a NullPointerException, so callers never receive
   * null here.
   */
  public static JsonParseUtils proxyProvideJsonParseUtils(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonParseUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
