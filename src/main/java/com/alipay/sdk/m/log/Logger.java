/*
 * Writes a debug line of the form "msg: value" under the given tag.
 */
package com.alipay.sdk.m.log;

import android.util.Log;

public final class Logger {

    public static void debug(String tag, String msg, boolean value) {
        Log.d(tag, msg + ": " + value);
    }
}
