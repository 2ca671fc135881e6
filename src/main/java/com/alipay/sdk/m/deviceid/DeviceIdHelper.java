/*
 * Looks up a system provider class by reflection once, when the class loads, then reports whether
 * it was found and calls its getOAID method through the cached Method.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads the ID through the system's id provider class (present on Xiaomi systems).
 */
public final class DeviceIdHelper {
    private static Object idProvider;
    private static Method getOaidMethod;

    static {
        // Any failure here, whether the class is absent, has no usable constructor or lacks the
        // method, leaves both fields null, and isSupported then returns false.
        try {
            Class<?> clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            idProvider = clazz.newInstance();
            getOaidMethod = clazz.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            idProvider = null;
            getOaidMethod = null;
        }
    }

    public static boolean isSupported() {
        return idProvider != null && getOaidMethod != null;
    }

    public static String getOaid(Context context) {
        try {
            // With null fields the invoke throws, and the catch turns that into a null result.
            return (String) getOaidMethod.invoke(idProvider, context);
        } catch (Throwable e) {
            return null;
        }
    }
}
