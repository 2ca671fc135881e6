/*
 * Reads the OAID through SupportHelper, calling SupportHelper.init once per instance before the
 * first support check.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;

import com.alipay.sdk.m.log.Logger;
import com.alipay.sdk.m.oaid.OaidProvider;
import com.alipay.sdk.m.support.SupportHelper;

public class HelperOaidProvider implements OaidProvider {

    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        if (!initialized) {
            SupportHelper.init(context);
            // The flag is set even if support later proves false, so init is not repeated, while
            // isSupported is still asked on every call.
            initialized = true;
        }

        boolean isSupported = SupportHelper.isSupported();
        Logger.debug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return SupportHelper.getOaid(context);
    }
}
