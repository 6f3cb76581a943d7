package com.obreren.logistics;

import com.google.android.gms.common.internal.zzag;
import com.google.android.gms.common.wrappers.Wrappers;
import com.obreren.logistics.stub.api.ApiStandIn;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for each test (its "Test" + application class convention): the app itself,
 * pointed first at the API stand-in that runs in this JVM for all tests.
 */
public class TestLogisticsApp extends LogisticsApp {
    private static ApiStandIn api;

    /** The API stand-in every test's app talks to, started once. */
    public static synchronized ApiStandIn api() {
        if (api == null) {
            api = ApiStandIn.start(0);
            System.setProperty("logistics.baseUrl", api.baseUrl());
        }
        return api;
    }

    @Override
    public void onCreate() {
        api();
        resetPlayServicesCaches();
        // Android creates the manifest's providers before the application; Robolectric only once one is asked for.
        getContentResolver().acquireContentProviderClient(getPackageName() + ".com.squareup.picasso").close();
        // A device creates the manifest's content providers before the app; Robolectric does not. Picasso.get()
        // takes its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
        super.onCreate();
    }

    /** Play services keeps static caches tied to the first test's Context; each test has a new one. */
    private static void resetPlayServicesCaches() {
        try {
            Field wrappers = Wrappers.class.getDeclaredField("zza");
            wrappers.setAccessible(true);
            wrappers.set(null, new Wrappers());
            Field checked = zzag.class.getDeclaredField("zzb");
            checked.setAccessible(true);
            checked.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
