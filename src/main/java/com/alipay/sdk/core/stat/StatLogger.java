package com.alipay.sdk.core.stat;

import android.content.Context;
import android.util.Log;

import com.alipay.sdk.session.ApiContext;

/**
 * Records events, infos and errors into the statistics session of an API call.
 */
public final class StatLogger {
    private static final String TAG = "mspl";

    public static void addEvent(ApiContext apiContext, String category, String name, String value) {
        apiContext.statLogSession.add("event", category, name, value);
    }

    public static void addInfo(ApiContext apiContext, String category, String value) {
        // Infos carry an empty name, keeping the four-field record shape.
        apiContext.statLogSession.add("info", category, "", value);
    }

    public static void addError(ApiContext apiContext, String category, String name, Throwable throwable, String value) {
        // The stack trace is appended after value, separated by "|".
        apiContext.statLogSession.add("error", category, name, value + "|" + Log.getStackTraceString(throwable));
    }

    /**
     * Marks the start of an API call by the app in context; the session's records so far go to the log.
     */
    public static void onApiInvoke(Context context, ApiContext apiContext, String bizData, String token) {
        apiContext.statLogSession.add("event", "api", "invoke", context.getPackageName() + "|" + token);
        // Iterates a copy, so other threads can keep adding records meanwhile.
        for (String record : apiContext.statLogSession.getRecords()) {
            Log.d(TAG, record);
        }
    }
}
