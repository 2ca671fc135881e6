/*
 * Writes any object to the Android log under one fixed tag at verbose, debug, info or error level;
 * String.valueOf prints null as the text null.
 */
package com.module.base.utils;

import android.util.Log;

public class KLog {

    private static final String TAG = "KLog";

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
