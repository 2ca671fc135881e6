/*
 * Drives a list of diamond packages to buy, using a single item layout. PayMethodUtils is created
 * lazily on the first refresh; it loads the list and starts a payment, and it also receives the
 * pay-finish and pay-cancel results that arrive over RxBus. Guests are sent to login instead of
 * paying. Bus events that arrive before the first refresh are ignored, because PayMethodUtils
 * doesn't exist yet.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.callback.PayListCallBack;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.utils.pay.PayMethodUtils;
import com.module.base.base.BaseActivity;
import com.module.base.base.BaseListViewVM;
import com.module.base.bus.RxBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MePayListViewModel extends BaseListViewVM<PayDiamondBean> {

    public MePayListViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public PayMethodUtils payMethodUtils;
    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_diamond_pay;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getVariableId(int itemType) {
        return 5;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        // The first refresh creates PayMethodUtils and wires its success callback. Later refreshes
        // reuse it.
        if(payMethodUtils==null){
            payMethodUtils = new PayMethodUtils(mContext);
            payMethodUtils.setPaySuccessCallback(() -> onPayFlowSucceeded());
        }
        loadPayList();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs only if PayMethodUtils already exists, so it does nothing before the first refresh.
        expendPayOrder();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().subscribe(this, RxBusCommonBean.class, commonBean -> onPayResultEvent(commonBean));
    }

    @Override
    public void onItemClick(int pos, PayDiamondBean item) {

        if (AccountManager.getInstance().isGuest()) {
            startActivity(LoginActivity.class);
            return;
        }

        startPayForItem(item);
    }
    public void loadPayList() {
        payMethodUtils.requestPayList(new PayListCallBack() {
            @Override
            public void onSuccess(boolean isFirst, List<PayDiamondBean> list) {
                // On a non-first result where recharge is unavailable, the list is replaced by
                // status 3 with an error text. That method returns false here, though a subclass
                // can override it.
                if (!isFirst && isGoogleRechargeUnavailable()) {
                    finishLoading();
                    statusText.set(mContext.getString(R.string.google_recharge_init_fail));
                    statusCode.set(3);
                    return;
                }
                ((BaseActivity) mContext).runOnUiThread(() -> {
                    setListData(list);
                });
            }

            @Override
            public void onError(String code, String msg) {
                showErrorView(msg);
                finishLoading();
            }
        });
    }
    public void startPayForItem(PayDiamondBean item) {
        // The loading dialog follows the channel request, from onStart to onComplete.
        payMethodUtils.requestPayChannel(item, new PayMethodUtils.OnPayChannelRequestStateCallback() {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });

    }
    public void expendPayOrder() {
        if (payMethodUtils != null) {
            payMethodUtils.expendOrder();
        }
    }

    private void onPayResultEvent(RxBusCommonBean commonBean) throws Throwable {

        // Enter type 3 reports a finished payment and 4 a cancelled one. The event's object must
        // be a String.
        if (commonBean.getEnterType() == 3) {
            if(payMethodUtils!=null){
                payMethodUtils.payFinish((String) commonBean.getObj());
            }
        }else if (commonBean.getEnterType() == 4) {
            if(payMethodUtils!=null){
                payMethodUtils.payCancel((String) commonBean.getObj());
            }
        }
    }
    public void onPaySucceeded() {
    }
    public boolean isGoogleRechargeUnavailable() {
        return false;
    }

    @Override
    public boolean isItemEnabled(int position, PayDiamondBean item) {
        return false;
    }
    /**
     * Forwards the PayMethodUtils success callback to the public onPaySucceeded hook, which is
     * empty here.
     */
    private void onPayFlowSucceeded() {
        onPaySucceeded();
    }
}
