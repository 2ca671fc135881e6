package com.alipay.sdk.core.launch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alipay.sdk.core.stat.StatLogger;
import com.alipay.sdk.core.storage.PrefsEditor;
import com.alipay.sdk.session.ApiContext;
import com.alipay.sdk.session.SdkConfig;

/**
 * Preloading of the wallet app before a pay call. It is switched on by the SDK setting "preload"
 * ("1"), which an update command writes.
 */
public final class LaunchManager {
    private static final String WALLET_PACKAGE = "com.eg.android.AlipayGphone";
    private static LaunchManager instance;

    /**
     * Lazily created and synchronized, so concurrent first calls share one instance.
     */
    public static synchronized LaunchManager getInstance() {
        if (instance == null) {
            instance = new LaunchManager();
        }
        return instance;
    }

    public boolean isPreloadEnabled() {
        Context context = SdkConfig.getInstance().getContext();
        // Without an application context the setting cannot be read, so preload counts as off; a
        // missing setting defaults to "0", which is also off.
        return context != null && "1".equals(PrefsEditor.getInstance(context).get("preload", "0"));
    }

    /**
     * Looks the wallet app up and records in the call's statistics whether it can be launched.
     */
    public void preload(ApiContext apiContext, Context context, boolean fromApi, int mode) {
        try {
            // Flags 0: only whether the app is present and its version name are needed.
            PackageInfo info = context.getPackageManager().getPackageInfo(WALLET_PACKAGE, 0);
            StatLogger.addEvent(apiContext, "launch", "preload", info.versionName + "|" + fromApi + "|" + mode);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: the skip is recorded with the same fromApi|mode fields, minus the
            // version.
            StatLogger.addEvent(apiContext, "launch", "preloadSkip", fromApi + "|" + mode);
        }
    }
}
