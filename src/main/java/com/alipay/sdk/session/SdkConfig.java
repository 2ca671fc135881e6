/*
 * Gives a lazily created process-wide singleton whose context is the running application, fetched
 * by reflection.
 */
package com.alipay.sdk.session;

import android.content.Context;

/**
 * Process-wide SDK settings; the SDK's context is the running application.
 */
public class SdkConfig {
    private static SdkConfig instance;

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public Context getContext() {
        try {
            // Asks ActivityThread.currentApplication on every call. Any reflection failure gives
            // null, which isPreloadEnabled treats as disabled.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
