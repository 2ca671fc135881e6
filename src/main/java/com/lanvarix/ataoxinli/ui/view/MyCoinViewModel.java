/*
 * Backs the coin screen. It shows the gold balance from "/user" and an optional exchange entry
 * whose URL comes from the "app.config.txl" common config. loadInitParams stores the URL and shows
 * the entry only when the config enables it. Tapping tv_right then opens that URL in a web-view
 * container, and does nothing if no URL was set. After the inherited exchange flow calls
 * onExchanged, the balance is fetched again, and each fetch also stores the diamond count in the
 * inherited payAmount.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;

import org.jetbrains.annotations.NotNull;

public class MyCoinViewModel extends PictureFrameListViewModel {
    //用户金币
    public MutableLiveData<String> goldCount = new MutableLiveData<>("0");

    /**
     * Stays null until the config enables the exchange; nothing here sets it false.
     */
    public MutableLiveData<Boolean> showExchange = new MutableLiveData<>();

    /**
     * Empty until loadInitParams receives a config with the exchange shown.
     */
    public String exchangeUrl;

    public MyCoinViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onExchanged() {
        super.onExchanged();
        loadUserInfo();
    }

    public final void openExchangeUrl() {
        if (TextUtils.isEmpty(exchangeUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", exchangeUrl);
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    public void loadInitParams() {
        ApiManagementUtils.getCommonConfig(mContext, "app.config.txl", new ApiCallBack<InitParamsBean>() {
            @Override
            public void onResult(InitParamsBean data) {
                // A null config, or one with the exchange hidden, changes nothing, so earlier
                // values remain.
                if (data != null && data.isShowExchange()) {
                    exchangeUrl = data.getExchangeUrl();
                    showExchange.setValue(data.isShowExchange());

                }
            }

            @Override
            public void onError(String code, String errMsg) {
                showToast(errMsg);
            }
        });
    }

    public void loadUserInfo() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/user", new ApiCallBack<MeDataBean>() {

            @Override
            public void onResult(MeDataBean info) {
                if (info != null) {
                    goldCount.setValue(info.getGold());
                    // The diamond string is parsed into the inherited payAmount, so "120" becomes
                    // 120.
                    payAmount = Integer.valueOf(info.getDiamond());
                }
            }

            @Override
            public void onError(String code, String errMsg) {
                showToast(errMsg);
            }
        });
    }

    @Override
    public void onBindClick(int id) {
        // The base class handles the click first; tv_right is then also handled here.
        super.onBindClick(id);

        if (id == R.id.tv_right) {
            openExchangeUrl();
        }
    }
}
