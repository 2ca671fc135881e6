/*
 * Reads the OAID through MiitHelper and returns null for a null Context or when MiitHelper reports
 * the device as unsupported. The support result is logged on every call.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;

import com.alipay.sdk.m.log.Logger;
import com.alipay.sdk.m.miit.MiitHelper;
import com.alipay.sdk.m.oaid.OaidProvider;

public class EmbeddedOaidProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = MiitHelper.isSupported(context);
        Logger.debug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return MiitHelper.getOaid(context);
    }
}
