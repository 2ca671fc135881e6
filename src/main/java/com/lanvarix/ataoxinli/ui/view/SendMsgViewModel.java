/*
 * Runs an SMS verification screen whose behaviour is chosen by the type string. The entered code
 * goes through onCodeChanged, which enables submission and stores verificationCode once the code
 * reaches codeLength. The confirm button then does one of three things: it looks up accounts bound
 * to the phone number and continues with the chosen one, it updates the account's bound number, or
 * it requests an update token. resendCode asks for a new code and, on success, startCountdown
 * publishes remaining seconds through uiChangeObservable; updateCountdown and setResendText turn
 * those values into the timer or the clickable resend text. Failed lookups, other than the retry
 * code, and failed resends post RxBus event 6 and close the screen.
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
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.http.UserApiManagementUtils;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.module.base.binding.command.BindingCommand;
import com.module.base.bus.RxBus;
import com.module.base.bus.event.SingleLiveEvent;
import com.module.base.manager.AppManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendMsgViewModel extends AccountPickViewModel {
    /**
     * Selects the flow: the confirm button and account selection switch on this string, and it is
     * also sent as the captcha type and as the type in requestUpdateToken.
     */
    public MutableLiveData<String> type = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>();
    /**
     * Defaults to "+86" and is sent with the account number in every request made here.
     */
    public MutableLiveData<String> internationalCode = new MutableLiveData<>("+86");
    /**
     * Plain field set only by onCodeChanged when the input reaches codeLength; every request reads
     * it as it stands.
     */
    public String verificationCode;
    /**
     * Total countdown length; resendCode resets it to 60 before each new code is sent.
     */
    public MutableLiveData<Integer> countdownSeconds = new MutableLiveData<>(Integer.valueOf(60));
    /**
     * Required code length; onCodeChanged compares the input length against it.
     */
    public MutableLiveData<Integer> codeLength = new MutableLiveData<>(Integer.valueOf(4));
    /**
     * When it holds non-empty text, setResendText reuses it instead of building the default
     * clickable text.
     */
    public MutableLiveData<SpannableStringBuilder> resendText = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(false);
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Read by resendCode; when it is null, the captcha is requested with a null token and user id.
     */
    public AccountsPickBean pickedAccount;

    public SendMsgViewModel(@NonNull Application application) {
        super(application);
        new BindingCommand<String>(this::handleCodeInput);
    }

    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        if (id == R.id.btn_confirm) {
            // type must be set before confirm is tapped, since a switch on a null String throws
            // NullPointerException; values not listed do nothing.
            switch (type.getValue()) {
                case "reset_password":
                case "login":
                case "update_password":
                    // 检查手机号是否绑定了账号
                    fetchAccounts();
                    break;
                case "bindDevice":
                    bindDevice();
                    break;
                case "telephone":
                    updateAccount();
                    break;
                case "update_token":
                    requestUpdateToken();
                    break;
            }
        }
    }

    @Override
    public void onAccountSelected(AccountsPickBean selectedAccount) {
        super.onAccountSelected(selectedAccount);
        // Only login and the two password flows act here; for other types only the superclass
        // handling runs.
        switch (type.getValue()) {
            case "login":
                loginWithAccount(selectedAccount,"sms");
                break;
            case "reset_password":
            case "update_password":
                Bundle bundle = new Bundle();
                // The password screen gets page action 1 plus the chosen account's token and user
                // id, and this screen closes right after opening it.
                bundle.putInt("key_pageaction",1);
                bundle.putString("key_token",selectedAccount.getToken());
                bundle.putString("key_userid",selectedAccount.getUserId());
                startActivity(PasswordActivity.class,bundle);
                finish();
                break;
        }
    }

    public final void showAccountPicker(List<AccountsPickBean> accounts) {
        // Stays empty for update_password and any other type, so the picker then opens with an
        // empty title.
        String title = "";
        switch (type.getValue()) {
            case "login":
                title = getString(R.string.usre_account_pick_login_title);
                break;
            case "reset_password":
                title = getString(R.string.user_account_pick_pwd_title);
                break;
        }
        showAccountPickDialog(accounts, title);
    }

    /**
     * More than one account always goes through the picker so the user can choose; a single
     * account skips it.
     */
    public final void selectAccounts(List<AccountsPickBean> accounts) {
        // With exactly one account, an empty token means that account cannot continue. An empty
        // list does nothing.
        if (accounts.size() > 1) {
            showAccountPicker(accounts);
        } else if (!accounts.isEmpty()) {
            if (TextUtils.isEmpty(accounts.get(0).getToken())) {
                showToast(getString(R.string.user_account_pick_password_error));
            } else {
                onAccountSelected(accounts.get(0));
            }
        }
    }

    /**
     * 更新用户账号信息
     */
    public final void updateAccount() {
        // The dialog stays up until the request answers; both callbacks dismiss it.
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", account.getValue());
        params.put("internationalCode", internationalCode.getValue());
        params.put("verificationCode", verificationCode);
        String bindToken = AccountManager.getInstance().getUser().getBindToken();
        // The update token is sent only when one was stored earlier, for example by
        // requestUpdateToken. The success toast below uses the same check to pick between the bind
        // message and the change-binding message.
        if (!TextUtils.isEmpty(bindToken)) {
            params.put("updateToken", AccountManager.getInstance().getUser().getBindToken());
        }
        RetrofitClient.getInstance().requestWithKey(mContext, 5, "user", "/user/updateAccount", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                // 如果是游客 转为普通用户
                if (AccountManager.getInstance().isGuest()){
                    // A guest account is turned into a regular one and saved before the tourist
                    // data is cleared, so the saved user already carries the new flag.
                    AccountManager.getInstance().getUser().setIfVisitor(false);
                    AccountManager.getInstance().saveUser(AccountManager.getInstance().getUser());
                    AccountManager.getInstance().clearTourist();
                }
                dismissDialog();

                // 关闭登录界面
                AppManager.getInstance().finishActivity(LoginActivity.class);

                // 提示用户
                showToast(TextUtils.isEmpty(bindToken) ? R.string.bind_success : R.string.modeify_bind_success);
                // Posts event code 9 on RxBus for other subscribers before this screen closes.
                RxBus.getInstance().post(new RxBusCommonBean(9));

                finish();
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
    }

    // 检查手机号是否绑定了账号
    public final void fetchAccounts() {
        showDialog();
        ApiManagementUtils.checkPhoneAccount(mContext, account.getValue(), internationalCode.getValue(), verificationCode, false, new ApiCallBack<List<AccountsPickBean>>() {
            @Override
            public void onResult(List<AccountsPickBean> accounts) {
                dismissDialog();
                AccountsPickBean accountsPickBean;
                // For a non-guest resetting the password, the returned list is ignored and the
                // current user's token2 and userId2 are used directly.
                if ("reset_password".equals(type.getValue())) {
                    if (AccountManager.getInstance().isGuest()) {
                        selectAccounts(accounts);
                    } else {
                        accountsPickBean = new AccountsPickBean(AccountManager.getInstance().getToken2(), AccountManager.getInstance().getUserId2());
                        onAccountSelected(accountsPickBean);
                    }
                } else {
                    selectAccounts(accounts);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissDialog();
                // This error code repeats the whole lookup, dialog included, until some other
                // result arrives.
                if ("101001".equals(errorCode)) {
                    // 重新请求
                    fetchAccounts();
                } else {
                    // Every other error closes the screen after posting event 6; code "10" skips
                    // only the toast.
                    if (!"10".equals(errorCode)) {
                        showToast(message);
                    }
                    RxBus.getInstance().post(new RxBusCommonBean(6));
                    finish();
                }
            }
        });
    }

    /**
     * 计算 倒数时间显示
     *
     * @param countdown 秒数
     * @param view      显示的 TextView
     */
    public void updateCountdown(int countdown, TextView view) {
        // With countdownSeconds at 60, values 59 down to 1 show the remaining time. The value 60
        // itself, which startCountdown sends first and again on completion, shows the resend text
        // instead.
        if (countdown < countdownSeconds.getValue()) {
            view.setVisibility(View.VISIBLE);
            view.setText(mContext.getString(R.string.user_sms_downtime, countdown));
        } else {
            setResendText(view);
        }
    }

    /**
     * 点击 重新发送
     *
     * @param view 显示的 TextView
     */
    public void setResendText(TextView view) {
        SpannableStringBuilder spannableStringBuilder;
        // A non-empty resendText is reused as is; otherwise the default text is built from string
        // resources.
        if (resendText.getValue() != null && !TextUtils.isEmpty(resendText.getValue().toString())) {
            spannableStringBuilder = resendText.getValue();
        } else {
            String resend = getString(R.string.user_sms_resend);
            String resendText = mContext.getString(R.string.user_sms_resend_downtime, resend);
            spannableStringBuilder = new SpannableStringBuilder(resendText);
            // 获取当前文字 开始位置
            int start = resendText.indexOf(resend);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    resendCode();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint viewPaint) {
                    super.updateDrawState(viewPaint);
                    // 设置字体颜色
                    viewPaint.setColor(mContext.getResources().getColor(R.color.c_A4ABD7));
                    // 去掉下划线
                    viewPaint.setUnderlineText(false);
                }
            }, start, start + resend.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 设置点击事件
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置spanned
        view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // 去掉点击时的背景高亮
        view.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * 发短信倒数计时
     */
    public void startCountdown() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59 a second apart, so the event
        // carries 60, 59, and so on down to 1. When the range completes, emitCountdown sends 60
        // again. Values are switched to the main thread before they are set on the LiveData event.
        addSubscribe(Flowable
                .intervalRange(0, // 起始值
                        countdownSeconds.getValue(), // 发射次数
                        0, // 初始延迟为 0 秒
                        1, // 每隔 1 秒发射一次
                        TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 切到主线程
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // 剩余秒数
                        uiChangeObservable.countdownEvent.setValue((int) (countdownSeconds.getValue() - aLong));
                    }
                })
                .doOnComplete(() -> emitCountdown()).subscribe());

    }

    private void emitCountdown() throws Throwable {
        // Resets the shown value to the full duration, which updateCountdown treats as the resend
        // state.
        uiChangeObservable.countdownEvent.setValue(countdownSeconds.getValue());
    }

    /**
     * 重新发送验证码
     */
    public final void resendCode() {
        showDialog();
        String token = null;
        String userId = null;
        // Uses the account picked earlier when there is one; otherwise the token and user id stay
        // null.
        if (pickedAccount != null) {
            token = pickedAccount.getToken();
            userId = pickedAccount.getUserId();
        }
        // Reset before the request, so the next countdown again runs for 60 seconds.
        countdownSeconds.setValue(60);
        UserApiManagementUtils.sendCaptchaFull(mContext, token, userId, account.getValue(), "", internationalCode.getValue(), type.getValue(), new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                dismissDialog();
                startCountdown();
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissDialog();
                // A failed resend posts event 6 and closes the screen, as fetchAccounts does for
                // most errors.
                RxBus.getInstance().post(new RxBusCommonBean(6));
                finish();
            }
        });
    }

    public void onCodeChanged(String code) {
        // With codeLength 4, "123" gives false and leaves verificationCode unchanged, while "1234"
        // sets canSubmit to true and stores the code.
        boolean submittable = !TextUtils.isEmpty(code) && codeLength.getValue() == code.length();
        canSubmit.setValue(submittable);
        // 长度足够时保存验证码
        if (codeLength.getValue() == code.length()) {
            verificationCode = code;
        }
    }

    private void handleCodeInput(String code) {
        onCodeChanged(code);
    }

    public final void requestUpdateToken() {
        // account  internationalCode verificationCode type
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("account", account.getValue());
        params.put("internationalCode", internationalCode.getValue());
        params.put("verificationCode", verificationCode);
        params.put("type", type.getValue());
        // On success the returned string becomes the bind token, which updateAccount later sends
        // as updateToken.
        RetrofitClient.getInstance().requestWithKey(mContext, 4, "token", "/user/getUpdateAccountToken", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                dismissDialog();
                // 关闭登录界面
                AppManager.getInstance().finishActivity(LoginActivity.class);
                // 更新token
                AccountManager.getInstance().updateBindToken(data);
                Bundle bundle = new Bundle();
                bundle.putInt("key_pageaction",13);
                startActivity(LoginActivity.class,bundle);
                showToast(getString(R.string.user_verfiy_phone_success_hint));
                finish();
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });

    }

    public final void bindDevice() {

    }

    public class UIChangeObservable {
        /**
         * Carries remaining seconds from startCountdown and emitCountdown to the view;
         * updateCountdown takes such a value to choose between the timer and the resend text.
         */
        public SingleLiveEvent<Integer> countdownEvent = new SingleLiveEvent<>();
    }

}
