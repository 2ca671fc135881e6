/*
 * Drives the phone verification screen. It checks the phone and an optional image code, asks the
 * server to send an SMS code, then opens SendMsgActivity with the phone, country code, page action
 * and remaining countdown. A 60-second countdown blocks a second send to the same number, and
 * while it runs the next button only reopens the code page. A failed send with a status other than
 * 101100, or an RxBus event of type 6, adds an extra step before the next send. That step is a
 * captcha dialog or an image code field, chosen by the init params' captcha flag. canSend,
 * isSendSms, lastSendCodePhone and the countdown fields are shared between onNext, sendSms and the
 * request callbacks.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.HttpUrl;
import com.lanvarix.ataoxinli.http.UserApiManagementUtils;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.activity.SendMsgActivity;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.CapthcaDialog;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;
import com.module.base.utils.AESEncryption;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/**
 * 手机号验证
 */
public class PhoneVerifyViewModel extends BaseViewModel {

    //页面动作
    public MutableLiveData<String> pageAction = new MutableLiveData<>();

    //页面标题
    public MutableLiveData<String> title = new MutableLiveData<>();

    //手机号
    public MutableLiveData<String> phone = new MutableLiveData<>();

    //国家代码
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+86");

    //图形验证码
    public MutableLiveData<String> imgCode = new MutableLiveData<>();

    //图形验证码是否显示
    public MutableLiveData<Boolean>  imgCodeVisible = new MutableLiveData<>(false);

    //图形验证码的网址
    public MutableLiveData<String> imgCodeUrl = new MutableLiveData<>();

    //验证码按钮字符
    public MutableLiveData<String> sendCode = new MutableLiveData<>();

    //按钮是否点击
    public MutableLiveData<Boolean> nextAble = new MutableLiveData<>(false);

    //是否可以发送验证码
    public boolean canSend = true;
    //发送前是否需要弹出验证码对话框
    public boolean isSendSms = false;
    //倒计时
    public Disposable countDownDisposable;
    //倒计时时长
    public int countDownDuration = 60;
    //剩余倒计时
    public int startDownTime = 60;

    public PhoneVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        RxBus.getDefault().subscribe(this, RxBusCommonBean.class, commonBean -> {
            // Event type 6 adds the same extra step as a failed send. If the captcha is enabled, a
            // dialog appears before the next send; otherwise a fresh image code is shown on the
            // page.
            if (commonBean.getEnterType() == 6){
                if (SPUtil.getInitParams(mContext).isCaptchaOpen()){
                    isSendSms = true;
                }else {
                    loadSmsCaptcha();
                    imgCodeVisible.setValue(true);
                }
            }
        });
    }

    //按钮显示
    public void updateSubmitState() {
        // Enables the button when the phone is filled and, only while the image code field is
        // shown, the image code too. For example, a filled phone with an empty image code gives
        // false when the field is visible and true when it is hidden.
        if (imgCodeVisible.getValue()){
            if (TextUtils.isEmpty(phone.getValue()) || TextUtils.isEmpty(imgCode.getValue())){
                nextAble.setValue(false);
            }else {
                nextAble.setValue(true);
            }
        }else {
            if (!TextUtils.isEmpty(phone.getValue())){
                nextAble.setValue(true);
            }else {
                nextAble.setValue(false);
            }
        }
    }

    //上次发送验证码的手机号
    public String lastSendCodePhone;

    //发送验证码
    public final void sendSms(){
        // The number is remembered before the request so onNext can later tell whether the user
        // changed it. canSend stays false until the countdown ends or the request fails.
        lastSendCodePhone = phone.getValue();
        canSend = false;

        showDialog();

        UserApiManagementUtils.sendCaptcha(mContext, phone.getValue(), imgCode.getValue(),countryCode.getValue(), pageAction.getValue(), new ApiCallBack<String>() {
            @Override
            public void onResult(String bean) {
                dismissDialog();
                // The countdown emits 60 ticks, the first at once and then one per second. Each
                // tick lowers startDownTime by one on the main thread. On completion the counter
                // is reset to 60 and sending is allowed again.
                startDownTime = countDownDuration;
                //倒计时
                countDownDisposable = Flowable.intervalRange(0, countDownDuration, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> startDownTime-- )
                        .doOnComplete(() -> {
                            startDownTime = countDownDuration;
                            canSend = true;
                        })
                        .subscribe();
                // The code page is opened right away and receives the current startDownTime in its
                // bundle.
                openSendMsg();
            }

            @Override
            public void onError(String status, String msg) {
                dismissDialog();
                canSend = true;
                // Status 101100 only re-enables sending. Any other failure adds the captcha step,
                // just as a type 6 event does.
                if("101100".equals(status)){
                    return;
                }else {
                    if (SPUtil.getInitParams(mContext).isCaptchaOpen()){
                        isSendSms = true;
                    }else {
                        loadSmsCaptcha();
                        imgCodeVisible.setValue(true);
                    }
                }
            }
        });
    }

    /**
     * 点击下一步 或者 发送验证码
     */
    public final void onNext(){
        final String s = phone.getValue();
        if (TextUtils.isEmpty(s)) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        } else if (!isSendSms && imgCodeVisible.getValue()){
            if (TextUtils.isEmpty(imgCode.getValue())) {
                showToast(getString(R.string.user_input_imgcode_hint));
                return;
            }
        }
        // A number different from the last send cancels the running countdown and sends again at
        // once. Here the captcha dialog depends only on the init params' flag, not on isSendSms.
        if(lastSendCodePhone != null && !s.equals(lastSendCodePhone)){
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            canSend = true;

            if (SPUtil.getInitParams(mContext).isCaptchaOpen()){
                String captchaUrl = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                CapthcaDialog dialog = new CapthcaDialog(mContext);
                dialog.setOnCaptchaCallback(this::sendSms);
                dialog.setUrl(captchaUrl).show();
            }else {
                sendSms();
            }
        }else {
            // For the same number, a new send happens only after the countdown has ended, going
            // through the captcha dialog when a failure or event asked for one. While the
            // countdown is still running, the code page is reopened without a new request.
            if (canSend) {
                if (countDownDisposable != null) {
                    countDownDisposable.dispose();
                }

                if (isSendSms){             //需要进行验证码验证
                    String captchaUrl = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                    CapthcaDialog dialog = new CapthcaDialog(mContext);
                    dialog.setOnCaptchaCallback(this::sendSms);
                    dialog.setUrl(captchaUrl).show();
                }else {
                    sendSms();
                }

            } else {    //打开下一页面
                openSendMsg();
            }
        }
    }

    //打开发送验证码页面
    public final void openSendMsg(){
        CommonUtils.hideSoftKeyboard(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("key_pageaction",pageAction.getValue());
        bundle.putString("key_phone",phone.getValue());
        bundle.putString("key_country_code",countryCode.getValue());
        bundle.putInt("KEY_STARTDOWNTIME",startDownTime);
        startActivity(SendMsgActivity.class,bundle);
    }

    public void loadSmsCaptcha(){
        // The device's unique id is AES-encrypted and URL-encoded, then appended to the image
        // captcha address. If either step throws, imgCodeUrl keeps its previous value and only a
        // log entry is written.
        String macId = "";
        try {
            macId = AESEncryption.encrypt(CommonUtils.getUniqueID());

            imgCodeUrl.setValue(HttpUrl.imageCaptchaUrl + URLEncoder.encode(macId, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("macId encrypt fail");
        }
        // The logged address uses the encrypted id without URL encoding.
        KLog.e("url:"+HttpUrl.imageCaptchaUrl+macId);
    }

    @Override
    public void onBindClick(int viewId) {
        super.onBindClick(viewId);
        switch (viewId){
            case R.id.btn_next:         //点击统统一弹出验证码或者发送短信按钮
                onNext();
                break;
            case R.id.tv_country_code:      //选择国家代码
                // Opens the country picker with request code 11. Nothing in this class reads its
                // result.
                startActivityForResult(CountryPickAcitivity.class,11);
                break;
        }
    }
}
