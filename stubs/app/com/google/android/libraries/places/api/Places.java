package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for Places of the Places SDK (only a version that can't resolve here is served): called
 * members only. It keeps the key it was given; nothing here reaches a places service.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
