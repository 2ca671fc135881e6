/*
 * Contract for one way of reading the OAID from a Context.
 */
package com.alipay.sdk.m.oaid;

import android.content.Context;

public interface OaidProvider {
    /**
     * 仅建议在子线程调用。
     * 部分厂商的实现需要考虑阻塞或延时。
     */
    public String getOaid(Context context);
}
