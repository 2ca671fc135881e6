/*
 * Maps the device's maker name to the OaidProvider implementation that reads the ID the way that
 * maker offers it, and returns null when no case matches.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;
import android.os.Build;

import com.alipay.sdk.m.oaid.OaidProvider;

import java.util.Locale;

/**
 * Picks the provider that reads the device ID the way the device's maker offers it; null for makers
 * without one.
 */
public final class ProviderFactory {

    public static OaidProvider createProvider(Context context) {
        // Lower-casing with Locale.ROOT keeps the match independent of the device language, so a
        // maker reported in mixed case still hits its lower-case label. A null maker becomes ""
        // and falls through to default.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "xiaomi":
            case "redmi":
            case "blackshark":
                return new OaidLibProvider();
            case "vivo":
                return new OaidSupportProvider();
            case "huawei":
            case "honor":
                return new HelperOaidProvider();
            case "lenovo":
            case "motorola":
            case "zuk":
                return new GenericOaidProvider();
            case "meizu":
                return new EmbeddedOaidProvider();
            case "nubia":
                return new NubiaOaidProvider();
            case "samsung":
                return new SamsungOaidProvider();
            default:
                return null;
        }
    }
}
