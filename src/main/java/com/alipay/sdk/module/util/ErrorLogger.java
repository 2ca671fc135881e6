/*
 * Logs a message and its throwable at error level under the given tag.
 */
package com.alipay.sdk.module.util;

import android.util.Log;

public final class ErrorLogger {

    public static void log(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
