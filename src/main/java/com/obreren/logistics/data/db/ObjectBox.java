package com.obreren.logistics.data.db;

import android.content.Context;

import com.obreren.logistics.data.analytics.models.MyObjectBox;
import com.obreren.logistics.di.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Holds the app's one ObjectBox store (the click-stream sessions and their screens) and the
 * application context it was opened with.
 */
@Singleton
public class ObjectBox {

    private final Context context;

    private final BoxStore boxStore;

    @Inject
    public ObjectBox(@ApplicationContext Context ctx) {
        context = ctx;
        boxStore = MyObjectBox.builder().androidContext(ctx).build();
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        return boxStore.boxFor(entityClass);
    }

    /**
     * The application context, for helpers built next to the store (e.g. OrderAnalyticsHelper).
     */
    public Context getContext() {
        return context;
    }
}
