/*
 * Supplies ObjectBox instances through Dagger's Factory interface. Each get call builds a new
 * ObjectBox from the Context that the injected provider returns at that moment.
 */
package com.obreren.logistics.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectBox_Factory implements Factory<ObjectBox> {
  private final Provider<Context> ctxProvider;

  public ObjectBox_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ObjectBox get() {
    return provideInstance(ctxProvider);
  }

  public static ObjectBox provideInstance(Provider<Context> ctxProvider) {
    return new ObjectBox(ctxProvider.get());
  }

  public static ObjectBox_Factory create(Provider<Context> ctxProvider) {
    return new ObjectBox_Factory(ctxProvider);
  }

  /**
   * Builds an ObjectBox directly from a Context the caller passes in, with no provider involved.
   */
  public static ObjectBox newObjectBox(Context ctx) {
    return new ObjectBox(ctx);
  }
}
