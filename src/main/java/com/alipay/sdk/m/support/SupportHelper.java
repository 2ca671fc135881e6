package com.alipay.sdk.m.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alipay.sdk.m.util.StringUtils;

/**
 * Reads the ID the mobile services (Huawei) publish in the global settings. Supported when the
 * services package is installed.
 */
public final class SupportHelper {
    /**
     * Stays false until init runs, so calling isSupported before init reports unsupported.
     */
    private static boolean supported = false;

    public static void init(Context context) {
        try {
            // Flags 0: only whether the package exists matters.
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            supported = true;
        } catch (PackageManager.NameNotFoundException e) {
            supported = false;
        }
    }

    public static boolean isSupported() {
        return supported;
    }

    public static String getOaid(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        // An empty setting is treated like an absent one.
        return StringUtils.isEmpty(oaid) ? null : oaid;
    }
}
