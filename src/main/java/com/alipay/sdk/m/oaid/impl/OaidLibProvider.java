/*
 * Reads the OAID through DeviceIdHelper and returns null for a null Context or when DeviceIdHelper
 * reports the device as unsupported. The support result is logged on every call.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;

import com.alipay.sdk.m.deviceid.DeviceIdHelper;
import com.alipay.sdk.m.log.Logger;
import com.alipay.sdk.m.oaid.OaidProvider;

public class OaidLibProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = DeviceIdHelper.isSupported();
        Logger.debug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }

        return DeviceIdHelper.getOaid(context);
    }
}
