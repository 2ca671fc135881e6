package com.cc.weblib.utils;

import android.util.Log;

/**
 * web 模块的日志，只在 init(true) 之后打印。
 */
public class WLog {
    private static boolean isDebug = false;
    private static String TAG = "WebViewUtils";

    public static void init(boolean debug) {
        isDebug = debug;
    }

    public static void initTag(String tag) {
        TAG = tag;
    }

    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }
}
