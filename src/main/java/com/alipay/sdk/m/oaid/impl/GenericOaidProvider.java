/*
 * Reads the OAID through an OaidSdkClient that is created and initialised on the first call, then
 * reused on later calls.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;

import com.alipay.sdk.m.log.Logger;
import com.alipay.sdk.m.oaid.OaidProvider;
import com.alipay.sdk.m.sdkclient.OaidSdkClient;

public class GenericOaidProvider implements OaidProvider {

    public boolean initialized = false;

    public boolean supported = false;

    public OaidSdkClient oaidClient;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        if (!initialized) {
            oaidClient = new OaidSdkClient();
            // Only an init result of 1 counts as supported, and the result is cached, so a failed
            // init is never retried on this instance.
            supported = oaidClient.init(context, null) == 1;
            initialized = true;
        }

        Logger.debug("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }

        // A supported client that is not connected yields null instead of waiting.
        return oaidClient.isConnected() ? oaidClient.getOaid() : null;
    }
}
