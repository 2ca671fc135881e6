package com.alipay.sdk.core.util;

import com.alipay.sdk.session.ApiContext;

import java.util.HashMap;

public final class ParamUtils {

    /**
     * Adds the call's app version and state flags to the request parameters.
     */
    public static void appendParams(ApiContext apiContext, HashMap<String, String> params) {
        // Existing entries under these keys are overwritten.
        params.put("app_version", apiContext.getAppVersion());
        // Booleans are written as "true" or "false".
        params.put("sdk_ready", String.valueOf(apiContext.isSdkReady()));
        params.put("cached_api", String.valueOf(apiContext.isCachedApi()));
    }
}
