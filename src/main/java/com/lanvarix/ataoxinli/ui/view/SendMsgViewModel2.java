/*
 * Drives a verification-code form that sends an SMS or email code and then runs a 60-second resend
 * countdown. The constructor seeds the form LiveData and loads the image-captcha URL. sendCode
 * passes the phone and email to requestSendCode, which checks them and then calls the SMS or email
 * endpoint. Both endpoints report to the shared sendCodeCallback, which closes the loading dialog
 * and starts the countdown only on success. The countdown keeps its Disposable in
 * countdownDisposable so that cancelCountdown can stop it and clear it.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.HttpUrl;
import com.module.base.base.BaseViewModel;
import com.module.base.utils.AESEncryption;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SendMsgViewModel2 extends BaseViewModel {
    public MutableLiveData<String> sendType;
    public MutableLiveData<Disposable> countdownDisposable;
    public MutableLiveData<Integer> countdownSeconds;
    public MutableLiveData<String> countryCode;
    public ApiCallBack<String> sendCodeCallback;
    public MutableLiveData<String> action;
    public MutableLiveData<String> email;
    public MutableLiveData<String> imageCode;
    public MutableLiveData<String> imageCodeUrl;
    public MutableLiveData<Boolean> isEmailMode;
    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<String> smsCode;

    /**
     * Checks run in a fixed order and the first failure shows its own toast: an empty account,
     * then an email with no "@" (checked only when isEmail), then an empty code. For example,
     * ("a@b", "", true) passes the first two checks and fails on the empty code.
     */
    public boolean checkInput(String account, String code, boolean isEmail) {
        if (TextUtils.isEmpty(account)) {
            showToast(isEmail ? R.string.toast_email_hint : R.string.login_phone_hint);
            return false;
        } else if (isEmail && !account.contains("@")) {
            ToastUtils.showShort(R.string.toast_email_format);
            return false;
        } else if (!TextUtils.isEmpty(code)) {
            return true;
        } else {
            showToast(R.string.input_hint_code);
            return false;
        }
    }


    public void sendCode() {
        // Both values are passed on, and requestSendCode uses only the one that isEmailMode
        // selects.
        requestSendCode(this.phoneNumber.getValue(),email.getValue());
    }

    public SendMsgViewModel2(@NonNull @NotNull Application application) {
        super(application);
        this.phoneNumber = new MutableLiveData<>("");
        this.imageCode = new MutableLiveData<>("");
        this.email = new MutableLiveData<>("");
        this.smsCode = new MutableLiveData<>("");
        this.countryCode = new MutableLiveData<>("+86");
        // isEmailMode starts with no value, so it must be set before requestSendCode unboxes it.
        this.isEmailMode = new MutableLiveData<>();
        this.sendCodeCallback = new ApiCallBack<String>() {
            public void onResult(String result) {
                SendMsgViewModel2.this.dismissDialog();
                SendMsgViewModel2.this.showToast(R.string.toast_sendmsg_success);
                SendMsgViewModel2.this.startCountdown();
            }

            public void onError(String code, String msg) {
                SendMsgViewModel2.this.dismissDialog();
                SendMsgViewModel2.this.showToast(msg);
            }
        };
        // 60 is the idle value, and it is the same value resetCountdown writes back.
        this.countdownSeconds = new MutableLiveData<>(60);
        this.countdownDisposable = new MutableLiveData<>();
        this.action = new MutableLiveData<>();
        this.imageCodeUrl = new MutableLiveData<>();
        this.sendType = new MutableLiveData<>();
        loadImageCodeUrl();
    }


    public void requestSendCode(String phone, String email) {
        String imgCode = this.imageCode.getValue();
        // Email mode validates and sends the email argument, and phone mode uses the phone
        // argument.
        String account = this.isEmailMode.getValue().booleanValue() ? email : phone;
        if (TextUtils.isEmpty(account)) {
            showToast(this.isEmailMode.getValue().booleanValue() ? R.string.toast_email_hint : R.string.login_phone_hint);
        } else if (TextUtils.isEmpty(imgCode)) {
            showToast(R.string.input_hint_imagecode);
        } else {
            // The dialog opened here is closed in both branches of sendCodeCallback.
            showDialog();
            if (this.isEmailMode.getValue().booleanValue()) {
                ApiManagementUtils.sendEmailCaptcha(this.mContext,email,imgCode,sendType.getValue(),action.getValue(), this.sendCodeCallback);
            }else{
                // Only the SMS request carries the country code, which defaults to "+86".
                ApiManagementUtils.sendSmsCaptcha(this.mContext,phone,imgCode,this.countryCode.getValue(),sendType.getValue(),action.getValue(), this.sendCodeCallback);
            }
        }
    }




    /**
     * Builds the captcha URL from the device's unique ID, first AES-encrypted and then URL-encoded
     * as UTF-8. If either step throws, imageCodeUrl keeps its previous value and only a log line
     * is written.
     */
    public void loadImageCodeUrl() {
        String encryptStr="";
        try {
            encryptStr = AESEncryption.encrypt(CommonUtils.getUniqueID());
            imageCodeUrl.setValue(HttpUrl.imageCaptchaUrl+ URLEncoder.encode(encryptStr,"utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("macId encrypt fail");
        }
        // Logs the encrypted string before URL encoding, or "" if encryption failed.
        KLog.e("url:" + HttpUrl.imageCaptchaUrl + encryptStr);
    }



    /**
     * Back to an empty form for the next account: the running countdown stops and a new image
     * code is loaded.
     */
    public void resetForm() {
        cancelCountdown();
        loadImageCodeUrl();
    }

    public void cancelCountdown() {
        // Nothing to dispose if no countdown is running, because the stored Disposable is then null.
        Disposable disposable = this.countdownDisposable.getValue();
        if (disposable != null) {
            disposable.dispose();
        }
        // Setting null here means a second call finds nothing left to dispose.
        this.countdownDisposable.setValue(null);
    }

    // 60 秒倒计时，每秒更新剩余秒数，结束后复位
    public final void startCountdown() {
        // intervalRange emits 0 through 59, the first at once and the rest one second apart.
        // Through updateCountdown this shows 60, 59, … 1, and on completion the value goes back to
        // 60. Values are delivered on the main thread because setValue must run there.
        this.countdownDisposable.setValue(Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(l -> updateCountdown(l)).doOnComplete(() -> resetCountdown()).subscribe());
        // Registers the Disposable with the base view model's subscriptions, in addition to
        // storing it in countdownDisposable.
        addSubscribe(this.countdownDisposable.getValue());
    }

    private void updateCountdown(Long l) throws Throwable {
        // Maps the tick index to seconds left, so l=0 gives 60 and l=59 gives 1.
        this.countdownSeconds.setValue((int) (60- l));
    }

    private void resetCountdown() throws Throwable {
        this.countdownSeconds.setValue(60);
    }

}
