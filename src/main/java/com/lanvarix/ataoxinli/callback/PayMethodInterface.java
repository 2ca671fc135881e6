/*
 * Payment method contract: load the PayDiamondBean list through PayListCallBack, request a channel
 * for one chosen bean with a state callback, and expendOrder.
 */
package com.lanvarix.ataoxinli.callback;

import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;
import com.lanvarix.ataoxinli.utils.pay.PayMethodUtils;

/**
 * 操作：支付方法回调
 */
public interface PayMethodInterface{
    void requestPayList(PayListCallBack callback);

    void requestPayChannel(PayDiamondBean bean, PayMethodUtils.OnPayChannelRequestStateCallback stateCallback);

    void expendOrder();
}
