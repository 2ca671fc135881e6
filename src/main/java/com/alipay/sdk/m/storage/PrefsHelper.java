/*
 * Thin wrappers over private-mode SharedPreferences. putAll writes every map entry as a string in
 * one editor and commits it, and getString reads one string with a fallback default.
 */
package com.alipay.sdk.m.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsHelper {

    public static void putAll(Context context, String tableName, Map<String, String> values) {
        SharedPreferences spref = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = spref.edit();
        if (editor == null) {
            return;
        }

        for (String key : values.keySet()) {
            editor.putString(key, values.get(key));
        }

        // commit writes to disk on the calling thread before it returns. Its boolean result is
        // discarded, so a failed write goes unnoticed.
        editor.commit();
    }

    public static String getString(Context context, String tableName, String columnName, String defaultValue) {
        SharedPreferences spref = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        return spref.getString(columnName, defaultValue);
    }
}
