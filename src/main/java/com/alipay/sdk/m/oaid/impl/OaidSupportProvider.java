/*
 * Reads the OAID through OaidUtil and returns null for a null Context or when OaidUtil reports the
 * device as unsupported. The support result is logged on every call.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;

import com.alipay.sdk.m.log.Logger;
import com.alipay.sdk.m.oaid.OaidProvider;
import com.alipay.sdk.m.oaidutil.OaidUtil;

public class OaidSupportProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = OaidUtil.isSupported();
        Logger.debug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return OaidUtil.getOaid(context);
    }
}
