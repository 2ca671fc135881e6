/*
 * Converts between dp, sp and pixels with the given context's display metrics, and reads the
 * screen size from the system resources, so that part needs no context.
 */
package com.module.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp/px conversions and the screen size.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a non-negative result to the nearest pixel:
        // density 2.75 and 10dp give 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
