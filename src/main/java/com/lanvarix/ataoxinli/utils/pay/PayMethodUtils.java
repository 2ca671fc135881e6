/*
 * Drives the in-app purchase from the price list to server confirmation. requestPayList fetches
 * the chargeable items. requestPayChannel fetches the payment channels and shows a picker; the
 * chosen channel triggers createOrder, which asks the server for a trade number and hands the
 * order to toPay. toPay opens WeChat or Alipay by channel code, and only the Alipay path gets
 * mPayResultListener. That listener's success and failure branches call payFinish or payCancel,
 * and a confirmed payment fires mPaySuccessCallback. The context must be a BaseActivity for either
 * payment path.
 */
package com.lanvarix.ataoxinli.utils.pay;

import android.content.Context;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean;
import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;
import com.lanvarix.ataoxinli.bean.httpbean.PayFinishBean;
import com.lanvarix.ataoxinli.bean.httpbean.PayOrderBean;
import com.lanvarix.ataoxinli.callback.PayListCallBack;
import com.lanvarix.ataoxinli.callback.PayMethodInterface;
import com.lanvarix.ataoxinli.callback.PayResultListener;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.widget.dialog.PayPickListDialog;
import com.module.base.base.BaseActivity;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMethodUtils implements PayMethodInterface {

    private Context mContext;
    /**
     * Optional; set through setPaySuccessCallback and called only after the server accepts
     * /pay/confirm, not when the payment SDK alone reports success.
     */
    public PaySuccessCallback mPaySuccessCallback;

    public PayMethodUtils(Context context) {
        mContext = context;
    }

    public void setPaySuccessCallback(PaySuccessCallback paySuccessCallback) {
        mPaySuccessCallback = paySuccessCallback;
    }

    /**
     * Shared by every order this instance creates; the tradeNo on the bean passed in decides which
     * server order is confirmed or cancelled.
     */
    private PayResultListener mPayResultListener = new PayResultListener() {

        @Override
        public void onPaySuccess(PayOrderBean bean) {
            //完成支付订单接口
            payFinish(bean.getTradeNo());
        }

        @Override
        public void onPayFailure(PayOrderBean bean) {
            //取消支付订单接口
            payCancel(bean.getTradeNo());
        }

        // The unknown-result branch of AliPayUtils lands here, so an order in that state is
        // neither confirmed nor cancelled by this class.
        @Override
        public void onPayCancel() {

        }
    };

    @Override
    public void requestPayList(final PayListCallBack callback) {
        ApiManagementUtils.getChargeList(mContext, new ApiCallBack<List<PayDiamondBean>>() {
            @Override
            public void onResult(List<PayDiamondBean> returnData) {
                callback.onSuccess(false, returnData);
            }

            @Override
            public void onError(String code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void requestPayChannel(final PayDiamondBean bean, final OnPayChannelRequestStateCallback stateCallback) {
        // onStart and onComplete bracket the request, and onComplete fires on both success and
        // error, so callers can pair them for a loading indicator.
        if (stateCallback != null)
            stateCallback.onStart();
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/sys/channelList", new ApiCallBack<List<PayChannelBean>>() {
            @Override
            public void onResult(List<PayChannelBean> returnData) {
                // A null or empty channel list shows no dialog but still completes, which leaves
                // the user with nothing to pick.
                if (returnData != null && !returnData.isEmpty()) {
                    showPayPickDialog(returnData, bean);
                }
                if (stateCallback != null)
                    stateCallback.onComplete();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
                if (stateCallback != null)
                    stateCallback.onComplete();
            }
        });
    }

    private void showPayPickDialog(List<PayChannelBean> listData, final PayDiamondBean tempBean) {
        final PayPickListDialog pickListDialog = new PayPickListDialog(mContext);
        pickListDialog.setListData(listData);
        // The picked channel's code, together with the selected item's chargeId and code,
        // identifies the order to create; the dialog closes only after the order request has been
        // sent.
        pickListDialog.setOnPayCallback(imageListBean -> {
            createOrder(imageListBean.getChannelCode(), tempBean.getChargeId(), tempBean.getCode());
            pickListDialog.dismiss();
        });
        pickListDialog.show();
    }

    @Override
    public void expendOrder() {
    }

    private void createOrder(final String channelCode, int chargeId, String code) {
        ApiManagementUtils.requestTradeNo(mContext, channelCode, chargeId, code, new ApiCallBack<PayOrderBean>() {
            @Override
            public void onResult(PayOrderBean returnData) {
                // A null order body is ignored silently, so no payment screen opens and no message
                // is shown.
                if (returnData == null)
                    return;
                toPay(channelCode, returnData, mPayResultListener);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void toPay(String channelCode, PayOrderBean orderInfo, PayResultListener payResultListener) {
        // Channel codes are matched exactly; for example "alipay" starts AliPayUtils, while any
        // code other than "wxpay" or "alipay" only shows the pick-failure toast.
        switch (channelCode) {
            case "wxpay":      //微信支付
                WXPayUilts wxPayUilts = new WXPayUilts((BaseActivity) mContext, orderInfo.getAppId());
                wxPayUilts.toWxPay(orderInfo);
                break;
            case "alipay":     //支付宝支付
                AliPayUtils aliPayUtils = new AliPayUtils((BaseActivity) mContext);
                aliPayUtils.toAliPay(orderInfo, payResultListener);
                break;
            default:
                ToastUtils.showShort(mContext.getString(R.string.pay_pick_fail));
        }
    }

    public interface OnPayChannelRequestStateCallback {

        void onStart();

        void onComplete();
    }

    public interface PaySuccessCallback {
        void onPaySuccess();
    }

    public void payFinish(String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        RetrofitClient.getInstance().requestWithParams(mContext, 3, "/pay/confirm", map,
                new ApiCallBack<PayFinishBean>() {
                    @Override
                    public void onResult(PayFinishBean returnData) {
                        ToastUtils.showShort(returnData.getMemo());
                        if (mPaySuccessCallback != null)
                            mPaySuccessCallback.onPaySuccess();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void payCancel(String tradeNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        RetrofitClient.getInstance().requestWithParams(mContext, 3, "/pay/cancel", map,
                new ApiCallBack<Boolean>() {
                    // A successful cancel shows nothing; only errors reach the user, as a toast.
                    @Override
                    public void onResult(Boolean returnData) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
