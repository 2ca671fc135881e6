/*
 * Handles RxBus events for the main screen. When an event with enter type 8 arrives, it requests
 * /user; once that succeeds, it starts a SideBHelper, which on success jumps through JumpToUtils
 * and closes this screen. On failure a toast shows the message. The helper is kept between events
 * and released in onDestroy.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.utils.JumpToUtils;
import com.lanvarix.ataoxinli.widget.SideBHelper;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void registerRxBus() {
        RxBus.getInstance().subscribe(this, RxBusCommonBean.class,v -> onEnterTypeEvent(v));
    }
    private void onEnterTypeEvent(RxBusCommonBean event) throws Throwable {
        if (event.getEnterType() == 8) {
            requestUserAndStartSideB();
        }
    }
    public SideBHelper sideBHelper;

    public void requestUserAndStartSideB() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/user", new ApiCallBack<MeDataBean>() {
            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
            @Override
            public void onResult(MeDataBean object) {
                // The helper is created once and reused, but every successful request installs a
                // fresh jump callback before starting it.
                if(sideBHelper==null){
                    sideBHelper = new SideBHelper(mContext);
                }
                sideBHelper.setJumpCallBack(new SideBHelper.JumpCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(UrlPickBean url) {
                        JumpToUtils.jumpToSideB(mContext,url);
                        // The screen closes only after the jump succeeds. Cancel does nothing and
                        // failure shows a toast.
                        finish();
                    }
                });
                sideBHelper.startNoLoading();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and drops the helper so a later event can't use a released instance.
        if(sideBHelper!=null){
            sideBHelper.clear();
            sideBHelper = null;
        }
    }
}
