package com.ixsara.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Loose key/value settings in the app's shared preferences file ("ZXJY_", as PrefsUserStorage).
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "ZXJY_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** null when the key is absent. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /** 0 when the key is absent. */
    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0);
    }
}
