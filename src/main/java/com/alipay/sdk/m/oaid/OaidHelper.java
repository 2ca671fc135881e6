/*
 * Returns the device OAID through one provider that ProviderFactory chooses once and keeps in
 * static state. getOaid rejects a null Context and calls from the main thread, then runs
 * initProvider and asks the provider for the value. Any exception from the provider becomes null.
 */
package com.alipay.sdk.m.oaid;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.m.oaid.impl.ProviderFactory;

public class OaidHelper {
    public static boolean initialized = false;

    public static OaidProvider provider = null;

    /**
     * 仅建议在子线程调用。
     * 失败返回null。
     */
    public synchronized static String getOaid(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new java.lang.IllegalStateException("Cannot be called from the main thread");
        }

        initProvider(context);

        if (provider != null) {
            try {
                return provider.getOaid(context);
            } catch (Exception e) {
                // 忽略
            }
        }

        return null;
    }

    public static void initProvider(Context context) {
        if (provider != null || initialized) {
            return;
        }
        synchronized (OaidHelper.class) {
            // A second check inside the lock keeps two racing threads from both calling the
            // factory.
            if (provider != null || initialized) {
                return;
            }
            provider = ProviderFactory.createProvider(context);
            // Set even when the factory returns null, so a failed lookup is not retried and
            // getOaid keeps returning null.
            initialized = true;
        }
    }

}
