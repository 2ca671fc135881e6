/*
 * Runs an Alipay payment for one order built by the server and reports the outcome to a
 * PayResultListener on the main thread. toAliPay stores the listener and starts a worker thread.
 * That thread calls the SDK's blocking payV2, stores the result map on the order bean and posts
 * the bean to MyHandler. The handler is bound to the main looper and passes the bean to
 * handlerPayResult, which maps the result status to one listener call. After that result the
 * handler is cleared, so an instance delivers a single payment result.
 */
package com.lanvarix.ataoxinli.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanvarix.ataoxinli.bean.httpbean.PayOrderBean;
import com.lanvarix.ataoxinli.bean.localbean.AliPayResultBean;
import com.lanvarix.ataoxinli.callback.PayResultListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayUtils {

    private WeakReference<Activity> mActivity;
    private PayResultListener mPayResultListener = null;
    private MyHandler mHandler = new MyHandler(this);

    public AliPayUtils(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    private void aliPay(PayOrderBean bean) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay screen finishes, which is why it runs off the main
                // thread; the result map travels back on the same bean that the listener later
                // receives.
                Map<String, String> result = new PayTask(mActivity.get()).payV2(bean.getOrderInfo(), true);
                bean.setMap(result);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = bean;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void handlerPayResult(PayOrderBean bean) {
        AliPayResultBean payResult = new AliPayResultBean(bean.getMap());
        payResult.getResult();
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            if (mPayResultListener != null)
                mPayResultListener.onPaySuccess(bean);
        } else if (TextUtils.equals(resultStatus, "8000")) {
            // 判断resultStatus 为"8000"则代表支付结果未知，可能已经支付成功，最终&支付结果需要查询
            if (mPayResultListener != null)
                mPayResultListener.onPayCancel();
        } else {
            // 其他值就可以判断为支付失败，包括用户主动取消支付或者系统返回的错误&其他原因
            if (mPayResultListener != null)
                mPayResultListener.onPayFailure(bean);
        }

        // Removing pending messages and dropping the handler ends this instance's work after its
        // one result.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void toAliPay(PayOrderBean bean, PayResultListener payResultListener) {
        mPayResultListener = payResultListener;
        aliPay(bean);
    }

    public static class MyHandler extends Handler {
        public final WeakReference<AliPayUtils> utilsRef;

        private MyHandler(AliPayUtils utils) {
            super(Looper.getMainLooper());
            this.utilsRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            // The utils instance is held weakly; if it has already been collected, the result is
            // dropped and no listener is told.
            AliPayUtils utils = utilsRef.get();
            if (utils == null) return;
            switch (msg.what) {
                case 0:// 支付宝支付
                    utils.handlerPayResult((PayOrderBean) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
