/*
 * Wraps System.clearProperty so that failures, such as a null or empty key or a SecurityException,
 * never reach the caller.
 */
package com.alipay.sdk.m.storage;

public final class SystemProperties {
    /**
     * 清除该系统属性，始终返回空字符串
     */
    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        return "";
    }
}
