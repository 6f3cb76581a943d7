package com.obreren.logistics.utils;

import android.content.Context;

import com.yariksoffice.lingver.Lingver;

import java.util.Locale;

/**
 * The app's language as Lingver keeps it: Lingver is the one place the choice is stored, and
 * storing a language through here applies it as well.
 */
public class LocaleUtils {

    private LocaleUtils() {
    }

    /** The language code in use, e.g. "en". */
    public static String getLanguage(Context context) {
        return Lingver.getInstance().getLanguage();
    }

    public static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    /** Stores the language, so that getLanguage and later starts return it, and applies it. */
    public static void persistLanguage(Context context, String language) {
        Lingver.getInstance().setLocale(context, language);
    }

    /** Switches the app to the language, e.g. back to "en" on logout. */
    public static void setNewLocale(Context context, String language) {
        persistLanguage(context, language);
    }
}
