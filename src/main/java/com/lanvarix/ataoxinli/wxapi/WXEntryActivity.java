/*
 * Receives results that the WeChat open SDK delivers back to the app and turns payment results
 * into RxBus events. onCreate and onNewIntent both hand their intent to the SDK, which calls
 * onResp. onResp records the payment number from extData, posts event code 3 on success or 4 on
 * cancel together with that number, shows a toast on cancel or failure, and then finishes the
 * activity.
 */
package com.lanvarix.ataoxinli.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.module.base.bus.RxBus;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public class WXEntryActivity extends RxAppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public String payNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result intent when this instance is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // For any response that is not a PayResp, payNo keeps the value this instance already
            // held, which may be null.
            payNo = ((PayResp) resp).extData;
        }
        KLog.i("---------onPayFinish, errCode = " + resp.errCode + "---payNo--------" + payNo);
        switch (resp.errCode) {
            case 0:
                RxBus.getDefault().post(new RxBusCommonBean(3, payNo));
                break;
            case -2:
                ToastUtils.showShort(R.string.pay_cancel_hint);
                RxBus.getDefault().post(new RxBusCommonBean(4, payNo));
                break;
            // Any other code shows only the failure toast and posts no event, so listeners get
            // nothing for a failed payment.
            default:
                ToastUtils.showShort(R.string.pay_fail_hint);
                break;
        }
        // Every branch finishes the activity, so this screen closes as soon as one result has been
        // handled.
        finish();
    }
}
