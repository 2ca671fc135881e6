/*
 * Holds one editor over a private preferences file of string settings. getInstance ties it to the
 * current application context, and put and get read and write single keys.
 */
package com.alipay.sdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings, kept in private preferences.
 */
public final class PrefsEditor {
    private static final String PREFS_NAME = "alipay_sdk_settings";
    private static PrefsEditor instance;

    private final Context context;
    private final SharedPreferences prefs;

    private PrefsEditor(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The editor of the application's settings; a new one when the application changed.
     */
    public static synchronized PrefsEditor getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Comparing against the application context rather than the caller's lets all activities
        // of one app share an editor, while a different application context replaces it.
        if (instance == null || instance.context != appContext) {
            instance = new PrefsEditor(appContext);
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
