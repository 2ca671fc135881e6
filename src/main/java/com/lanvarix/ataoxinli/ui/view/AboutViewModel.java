/*
 * Holds live data for the about screen: version name, app name, a title built from that name and a
 * fixed text colour. loadAppInfo has to be called before appName and aboutTitle hold values,
 * because the constructor leaves them empty. Clicks go through onBindClick. Tapping the icon or
 * version label shows the channel in place of the version, and only in debug builds. Other clicks
 * open an agreement page in a web view fragment.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.module.base.base.BaseViewModel;
import com.module.base.setting.BaseAppConfigure;

public class AboutViewModel extends BaseViewModel {
    public MutableLiveData<String> versionName;
    public MutableLiveData<Integer> textColor;

    public MutableLiveData<String> appName;
    public MutableLiveData<String> aboutTitle;

    public AboutViewModel(@NonNull Application application) {
        super(application);

        versionName = new MutableLiveData<>(SystemUtil.getAppVersionName());
        // ARGB colour int with a full alpha byte, so the colour is fully opaque.
        textColor = new MutableLiveData<>(0xffb5b5b5);

        appName = new MutableLiveData<>();
        aboutTitle = new MutableLiveData<>();
    }

    /**
     * 加载应用信息
     */
    public void loadAppInfo() {
        String name = SystemUtil.getAppName();
        appName.setValue(name);
        // The set_about_title format string receives the app name as its argument, so the title
        // follows the name set on the line above.
        aboutTitle.setValue(getString(R.string.set_about_title, name));
    }

    /**
     * 打开协议页面
     *
     * @param isPrivacy 是否隐私协议
     */
    public final void openAgreement(boolean isPrivacy) {
        InitParamsBean params = SPUtil.getInitParams(mContext);
        // Both URLs come from the init parameters stored through SPUtil, so they reflect whatever
        // was last saved there.
        String url = isPrivacy ? params.getPrivacyUrl() : params.getUserAgreementUrl();

        Bundle bundle = new Bundle();
        // The "webtitle" and "webUrl" keys are what the web view fragment's container receives,
        // and the title follows the same privacy flag as the URL.
        bundle.putString("webtitle", getString(isPrivacy ? R.string.agreement_privacy : R.string.agreement_user));
        bundle.putString("webUrl", url);
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onBindClick(int viewId) {
        super.onBindClick(viewId);
        //app图标
        if (viewId == R.id.iv_icon) {
            if(BaseAppConfigure.isDebug){
                versionName.setValue("渠道："+ SystemUtil.getUmengChannel());
            }
        } else if (viewId == R.id.tv_version) {//版本信息
            if(BaseAppConfigure.isDebug){
                versionName.setValue("渠道："+ SystemUtil.getUmengChannel());
            }
        } else {
            // Every other bound view id lands here. tv_agreement_privacy opens the privacy page,
            // and any other id opens the user agreement.
            openAgreement(viewId == R.id.tv_agreement_privacy);
        }
    }
}
