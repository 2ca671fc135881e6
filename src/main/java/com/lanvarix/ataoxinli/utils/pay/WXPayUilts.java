/*
 * Sends a WeChat payment request built from an order returned by the server, using the WeChat Open
 * SDK registered with the order's app id.
 */
package com.lanvarix.ataoxinli.utils.pay;

import android.app.Activity;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PayOrderBean;
import com.module.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUilts {
    private IWXAPI api;

    public WXPayUilts(Activity activity, String appId) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(activity, appId);
            api.registerApp(appId);
        }
    }

    public void toWxPay(PayOrderBean bean) {
        if (api == null || bean == null)
            return;
        // If the WeChat app is not installed, a toast is shown and no request is sent.
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtils.showShort(R.string.un_wxapp_install);
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppId();
        payReq.partnerId = bean.getMchId();
        payReq.prepayId = bean.getPrepayid();
        payReq.packageValue = bean.getWxPackage();
        payReq.nonceStr = bean.getNonceStr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.sign = bean.getSign();
        // extData carries the trade number with the request, so the payment response can be
        // matched to the server order.
        payReq.extData = bean.getTradeNo();
        api.sendReq(payReq);
    }
}
