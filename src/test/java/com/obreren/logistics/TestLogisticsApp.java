package com.obreren.logistics;

import com.obreren.logistics.stub.api.ApiStandIn;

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
        resetClickDebounce();
        DeviceGeocoder.forget();
        // Android creates the manifest's providers before the application; Robolectric only once one is asked for.
        getContentResolver().acquireContentProviderClient(getPackageName() + ".com.squareup.picasso").close();
        super.onCreate();
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted to the main looper runs; a test that ends before the
     * looper runs would leave the next test's first click ignored.
     */
    private static void resetClickDebounce() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
