/*
 * Stores the bare language code and applies it on init, on setLocale and as each activity is
 * created; unlike the real Lingver, a second init replaces the instance instead of throwing, and
 * no configuration-change callback reapplies the locale.
 */
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Stand-in for the Lingver library (com.yariksoffice:lingver is not served): a small working replacement with only
 * the members this app calls. It keeps the chosen language in its own preferences and applies it as the default
 * Locale and to the resources of the application and of each activity as it is created.
 */
public class Lingver {
    private static final String PREFS = "lingver";
    private static final String KEY_LANGUAGE = "language";
    private static Lingver instance;

    private final Application application;
    private final SharedPreferences preferences;

    private Lingver(Application application, String defaultLanguage) {
        this.application = application;
        preferences = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!preferences.contains(KEY_LANGUAGE)) {
            preferences.edit().putString(KEY_LANGUAGE, defaultLanguage).apply();
        }
        apply(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Lingver init(Application application, String defaultLanguage) {
        instance = new Lingver(application, defaultLanguage);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init() was not called");
        }
        return instance;
    }

    public void setLocale(Context context, String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
        apply(context);
        apply(application);
    }

    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, "");
    }

    private void apply(Context context) {
        Locale locale = new Locale(getLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
