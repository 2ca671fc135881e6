/*
 * Runs the phone-number login screen: it checks the agreement box and the phone number, sends an
 * SMS code, then opens the code-entry screen and hands it the time left on a 60-second countdown.
 * When a send fails, or a bus event with enter type 6 arrives, it asks for a captcha next time.
 * That captcha is a web captcha dialog if the init params turn captcha on, and an image code field
 * if they don't. sendVerifyCode and onNextClick share lastPhone, canRequestCode, needCaptcha and
 * the countdown subscription, and together they decide whether a click sends a new code or reopens
 * the code screen. It also builds the agreement links and routes the screen's button clicks.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.HttpUrl;
import com.lanvarix.ataoxinli.http.UserApiManagementUtils;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.activity.LoginPasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.SendMsgActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyRegisterActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.CapthcaDialog;
import com.lanvarix.ataoxinli.widget.dialog.EnterPickDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.command.BindingConsumer;
import com.module.base.bus.RxBus;
import com.module.base.bus.event.SingleLiveEvent;
import com.module.base.manager.AppManager;
import com.module.base.utils.AESEncryption;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends LoginBaseViewModel{
    /**
     * The running countdown subscription. It is disposed when the number changes or before a fresh
     * send, so two timers never decrement remainingSeconds at once.
     */
    public Disposable countDownDisposable;
    /**
     * False from the start of a send until the countdown ends or the send fails. While it is
     * false, onNextClick reopens the code screen instead of sending again.
     */
    public boolean canRequestCode=true;
    /**
     * Set to true after a failed send or a phone-verify event when the web captcha is off.
     * onNextClick and updateLoginButtonState then require a typed image code.
     */
    public MutableLiveData<Boolean> imageCodeVisible=new MutableLiveData<>(false);
    /**
     * onNextClick enforces the agreement checkbox only when this is 0.
     */
    public MutableLiveData<Integer> loginType=new MutableLiveData<>(0);
    public MutableLiveData<String> imageCode=new MutableLiveData<>();
    public MutableLiveData<String> imageCodeUrl=new MutableLiveData<>();
    public MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>(false);
    /**
     * When true, the next send goes through CapthcaDialog, and the dialog's callback then calls
     * sendVerifyCode.
     */
    public boolean needCaptcha;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> agreementRequiredEvent = new SingleLiveEvent<>();
    }
    /**
     * Sent with the captcha request and passed on to SendMsgActivity.
     */
    public String pageAction="login";
    /**
     * The number used for the last send. onNextClick compares against it to tell a changed number,
     * which needs a new code, from the same number, which keeps the running countdown.
     */
    public String lastPhone;
    public MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>(false);
    public int countDownSeconds = 60; // 倒计时默认60秒
    /**
     * Decremented once per tick and passed as KEY_STARTDOWNTIME, so the code screen carries on the
     * same countdown. For example, after 15 ticks it holds 45.
     */
    public int remainingSeconds = 60;

    //协议勾选状态
    public BindingCommand<Boolean> agreementCheckCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            // Checking the box clears a pending agreement prompt. Unchecking it raises no prompt
            // until the next click.
            agreementChecked.setValue(checked);
            if (checked) {
                uiChangeObservable.agreementRequiredEvent.setValue(false);
            }
        }
    });

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
    //用户协议和隐私协议设置
    public void setAgreementText(TextView textView) {
        String userAgreementStr = getString(R.string.user_agreement_user);
        String privacyStr = getString(R.string.user_agreement_privacy);
        String str = mContext.getString(R.string.user_agreement_hint, userAgreementStr, privacyStr);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(str);
        // indexOf takes the first occurrence, so the formatted hint must contain both labels. Each
        // span covers exactly one label's characters.
        int indexUser = str.indexOf(userAgreementStr);
        int indexPrivacy = str.indexOf(privacyStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, indexUser, indexUser + userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreementPage(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, indexPrivacy, indexPrivacy + privacyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // A transparent highlight stops a pressed link from drawing a coloured background.
        textView.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }


    public final void sendVerifyCode() {
        // Remembered before the request, so a quick second click with the same number is not seen
        // as a number change.
        lastPhone = phone.getValue();
        canRequestCode = false;
        showDialog();
        UserApiManagementUtils.sendCaptcha(mContext, phone.getValue(), imageCode.getValue(), countryCode.getValue(), pageAction, new ApiCallBack<String>() {
            @Override
            public void onResult(String object) {
                dismissDialog();

                // Resets the counter before the new timer starts. intervalRange emits
                // countDownSeconds ticks one second apart, the first with no delay.
                remainingSeconds = countDownSeconds;
                countDownDisposable = Flowable.intervalRange(0, countDownSeconds, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(time -> {
                            onTick(time);
                        })
                        .doOnComplete(() -> {
                            onTimerComplete();
                        })
                        .subscribe();
                // Opens the code screen as soon as the send succeeds, with whatever
                // remainingSeconds holds at that moment.
                startSendMsgActivity();
            }

            @Override
            public void onError(String code, String msg) {
                canRequestCode = true;
                dismissDialog();
                // Error code 101100 only re-enables sending. It switches on no captcha.
                if ("101100".equals(code)) {
                    return;
                }
                //异常则显示图片验证码
                if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                    needCaptcha = true;
                } else {
                    refreshImageCode();
                    imageCodeVisible.setValue(true);
                    updateLoginButtonState();
                }
            }

            private void onTimerComplete() {
                // Resets the counter to full and allows a new send once every tick has run.
                remainingSeconds = countDownSeconds;
                canRequestCode = true;
            }

            private void onTick(Long aLong) {
                remainingSeconds--;
            }
        });
    }

    /**
     * Checks run in this order: empty phone, agreement (loginType 0 only), missing image code,
     * changed number, countdown still running, and only then a normal send.
     */
    public final void onNextClick() {
        String phone = this.phone.getValue();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        }

        if (loginType.getValue() == 0 && !agreementChecked.getValue()) {
            uiChangeObservable.agreementRequiredEvent.setValue(true);
            return;
        }
        // The image-code check is skipped while needCaptcha is set, because the web dialog stands
        // in for the image code.
        if (!needCaptcha&&imageCodeVisible.getValue() && TextUtils.isEmpty(imageCode.getValue())) {
            showToast(getString(R.string.user_input_imgcode_hint));
            return;
        }
        // A different number from the last send cancels the old countdown and sends at once. This
        // path checks isCaptchaOpen directly rather than needCaptcha.
        if (lastPhone != null && !phone.equals(lastPhone)) {
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            canRequestCode = true;

            if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                String dc = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
                CapthcaDialog capthcaDialog = new CapthcaDialog(mContext);
                capthcaDialog.setOnCaptchaCallback(this::sendVerifyCode);
                capthcaDialog.setUrl(dc).show();
            } else {
                sendVerifyCode();
            }
            return;
        }
        // Same number with the countdown still running: the code screen reopens with the remaining
        // seconds, and no new SMS is sent.
        if (!canRequestCode) {
            startSendMsgActivity();
            return;
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }

        if (needCaptcha) {
            String dc = SPUtil.getInitParams(mContext).getDescribeCaptchaUrl();
            CapthcaDialog capthcaDialog = new CapthcaDialog(mContext);
            capthcaDialog.setOnCaptchaCallback(this::sendVerifyCode);
            capthcaDialog.setUrl(dc).show();
        } else {
            sendVerifyCode();
        }
    }
    /**
     * If MainActivity is already in the stack, this screen just closes. Otherwise a tourist
     * session is loaded or registered first, and on error only a toast appears.
     */
    public void enterMainOrFinish() {
        if (AppManager.getInstance().hasActivity(MainActivity.class)) {
            finish();
        } else {
            ApiManagementUtils.loadOrRegisterTourist(mContext, new ApiCallBack<LoginUserBean>() {
                @Override
                public void onResult(LoginUserBean object) {
                    startActivity(MainActivity.class);
                }

                @Override
                public void onError(String code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }
    /**
     * The button needs a phone number, and also an image code when that field is shown.
     */
    public void updateLoginButtonState() {
        if (imageCodeVisible.getValue()) {
            loginEnabled.setValue(!TextUtils.isEmpty(phone.getValue()) && !TextUtils.isEmpty(imageCode.getValue()));
        } else {
            loginEnabled.setValue(!TextUtils.isEmpty(phone.getValue()));
        }
    }

    public void refreshImageCode() {
        String macId = "";
        try {
            // The image captcha is keyed by the device's unique ID after AES encryption and URL
            // encoding. If either step throws, imageCodeUrl keeps its previous value.
            macId = AESEncryption.encrypt(CommonUtils.getUniqueID());
            imageCodeUrl.setValue(HttpUrl.imageCaptchaUrl + URLEncoder.encode(macId, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("macId encrypt fail");
        }
        KLog.e("url:" + HttpUrl.imageCaptchaUrl + macId);
    }
    /**
     * Both agreement pages open in BaseWebViewFragment inside a container activity, with a title
     * and a URL taken from the stored init params.
     */
    public void openAgreementPage(boolean isPrivacy) {
        InitParamsBean params = SPUtil.getInitParams(mContext);
        String url = isPrivacy ? params.getPrivacyUrl() : params.getUserAgreementUrl();
        Bundle bundle = new Bundle();
        bundle.putString("webtitle", getString(isPrivacy ? R.string.agreement_privacy : R.string.agreement_user));
        bundle.putString("webUrl", url);
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }
    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        if (id == R.id.tv_pwd_login) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(phone.getValue())) {
                bundle.putString("KEY_INPNT_PHONE", phone.getValue());
            }
            bundle.putString("key_country_code", countryCode.getValue());
            // Request code 12 is for password login and 11 for the country picker. A phone number
            // is passed on only when one has been entered.
            startActivityForResult(LoginPasswordActivity.class,bundle, 12);
        } else if (id == R.id.btn_next) {
            onNextClick();
        } else if (id==R.id.iv_close) {
            enterMainOrFinish();
        } else if (id == R.id.iv_image_code) {
            refreshImageCode();
        } else if (id == R.id.tv_country_code) {
            startActivityForResult(CountryPickAcitivity.class,11);
        } else if (id==R.id.tv_title) {

        } else if (id==R.id.iv_del_phone) {
            phone.setValue("");
        } else if (id == R.id.tv_register) {
            showRegisterWayDialog();
        }
    }
    public final void showRegisterWayDialog() {
        new EnterPickDialog(mContext)
                .setTitle(getString(R.string.register_pick_title))
                .setEMailTitle(getString(R.string.register_email_title))
                .setPhoneTitle(getString(R.string.register_phone_title))
                .setDialogBtnOnClick((v, popView) -> {
                    Bundle bundle = new Bundle();
                    // key_boolean is true when the email option was tapped, and false for phone
                    // registration.
                    bundle.putBoolean("key_boolean", v.getId() == R.id.iv_email);
                    startActivity(VerifyRegisterActivity.class, bundle);
                    popView.dismiss();
                })
                .show();
    }
    public final void startSendMsgActivity() {
        Bundle bundle=new Bundle();
        bundle.putString("key_pageaction",pageAction);
        bundle.putString("key_phone", phone.getValue());
        bundle.putString("key_country_code",countryCode.getValue());
        // Hands the countdown state to the code screen, so it doesn't restart at 60.
        bundle.putInt("KEY_STARTDOWNTIME",remainingSeconds);
        this.startActivity(SendMsgActivity.class,bundle);
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().subscribe(this,RxBusCommonBean.class,event->onPhoneVerifyEvent(event));
    }

    private void onPhoneVerifyEvent(RxBusCommonBean event) throws Throwable {
        // Enter type 6 forces a captcha only when PhoneVerifyActivity isn't open. The image code
        // is refreshed even when the web captcha will be used instead.
        if (event.getEnterType()==6) {
            if (!AppManager.getInstance().hasActivity(PhoneVerifyActivity.class)) {
                refreshImageCode();
                if (SPUtil.getInitParams(mContext).isCaptchaOpen()) {
                    needCaptcha = true;
                }else {
                    imageCodeVisible.setValue(true);
                }
            }
        }
    }
}
