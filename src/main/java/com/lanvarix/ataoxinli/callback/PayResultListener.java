package com.lanvarix.ataoxinli.callback;

import com.lanvarix.ataoxinli.bean.httpbean.PayOrderBean;

/**
 * 操作：支付回调
 */
public interface PayResultListener {
    /**
     * 支付成功
     */
    void onPaySuccess(PayOrderBean orderBean);

    /**
     * 支付失败
     */
    void onPayFailure(PayOrderBean orderBean);

    /**
     * 支付取消
     */
    void onPayCancel();

}
