package com.module.base.setting;

/**
 * App-wide settings of the base module; the app's own configure class extends it.
 */
public class BaseAppConfigure {
    /**
     * Debug output (request logging, error details) only when true; a released build keeps it off.
     */
    public static boolean isDebug = false;
}
