package com.alipay.sdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.alipay.sdk.session.ApiContext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class SdkUtils2 {

    /**
     * The calling activity's info, or null when the context is not an activity.
     */
    public static ActivityInfo getActivityInfo(Context context) {
        // Only an activity has a component name to look up.
        if (!(context instanceof Activity)) {
            return null;
        }
        try {
            Activity activity = (Activity) context;
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Device and thread the call runs on: maker|model|sdk|thread.
     */
    public static String getRuntimeInfo() {
        // Example: API 30 on the main thread gives maker|model|30|main.
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + Thread.currentThread().getName();
    }

    /**
     * The call's type, start time and token.
     */
    public static String describeContext(ApiContext apiContext) {
        return apiContext.callType + "|" + apiContext.startTime + "|" + apiContext.token;
    }

    /**
     * SHA-1 of str as lower-case hex.
     */
    public static String hash(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff stops bytes above 127 formatting as negative; 20 digest bytes give 40
                // hex chars.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Empty string on failure, so callers must not take "" as a hash.
            return "";
        }
    }
}
