/*
 * Backs the account logoff verification page. It tracks the entered code, runs a resend countdown,
 * and on any bound click asks the user to confirm logoff. onCodeChanged keeps the code once it
 * reaches codeLength, and logoffAccount later sends that stored verifyCode. After a successful
 * logoff a tourist session is loaded, the user is cleared, related activities close and the login
 * screen opens.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.LogoffVerifyActivity;
import com.lanvarix.ataoxinli.utils.RxTimerUtil;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ContainerActivity;
import com.module.base.binding.command.BindingCommand;
import com.module.base.bus.RxBus;
import com.module.base.bus.event.SingleLiveEvent;
import com.module.base.manager.AppManager;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VerifySmsViewModel extends BaseViewModel {
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+86");
    /**
     * startCountdown reads this both as the number of ticks and as the base for the remaining
     * seconds.
     */
    public MutableLiveData<Integer> countdownSeconds = new MutableLiveData<>(60);
    public MutableLiveData<Integer> codeLength = new MutableLiveData<>(4);
    public MutableLiveData<Boolean> codeFilled = new MutableLiveData<>(false);

    public VerifySmsViewModel(@NonNull Application application) {
        super(application);
        new BindingCommand<String>(this::onCodeInput);
    }

    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * Holds one-shot UI events; countdownEvent carries the seconds left for the view to show.
     */
    public class UIChangeObservable {
        //倒计时剩余秒数
        public SingleLiveEvent<Integer> countdownEvent = new SingleLiveEvent<>();
    }


    private void onCodeInput(String code) {
        onCodeChanged(code);
    }

    /**
     * Set only when the input has exactly codeLength characters, and left unchanged by shorter or
     * longer input, so logoffAccount sends the last full-length code. It stays null until such a
     * code is entered.
     */
    public String verifyCode;

    public void onCodeChanged(String text) {
        // Example with codeLength 4: "12" gives codeFilled false and keeps the old verifyCode,
        // while "1234" gives codeFilled true and verifyCode "1234".
        if (TextUtils.isEmpty(text) || codeLength.getValue() != text.length()) {
            codeFilled.setValue(false);
        } else {
            codeFilled.setValue(true);
        }
        if (codeLength.getValue() == text.length()) {
            verifyCode = text;
        }
    }

    /**
     * 启动倒计时器
     */
    public void startCountdown() {
        // intervalRange(0, 60, 0, 1 s) emits 0 to 59 once a second, starting at once.
        // updateCountdown turns these into 60, 59 … 1, and on completion resetCountdown posts 60
        // again. Emissions are moved to the main thread before the event is set.
        addSubscribe(Flowable.intervalRange(0, countdownSeconds.getValue(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetCountdown)
                .subscribe());
    }

    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        // The dialog opens for every id passed here, whatever view was clicked.
        new ConfirmDialog(mContext).setContent(getString(R.string.user_logoff_tips))
                .setLeftBtnText(getString(R.string.user_log_off_now))
                .setRightBtnText(getString(R.string.user_i_m_thinking))
                .setCancelState()
                .setDialogBtnOnClick(this::onLogoffDialogClick)
                .show();
    }

    private void updateCountdown(Long time) throws Throwable {
        ui.countdownEvent.setValue(countdownSeconds.getValue() - time.intValue());
    }

    private void resetCountdown() throws Throwable {
        ui.countdownEvent.setValue(countdownSeconds.getValue());
    }

    private void onLogoffDialogClick(View v, BasePopupView popupView) {
        // tv_cancel runs the logoff, and the left button is labelled "log off now". btn_confirm
        // closes the logoff screens and then this page after 300 ms.
        if (v.getId() == R.id.tv_cancel) {
            logoffAccount();
        } else if (v.getId() == R.id.btn_confirm) {
            AppManager.getInstance().finishActivity(ContainerActivity.class);
            AppManager.getInstance().finishActivity(LogoffVerifyActivity.class);
            //延迟关闭当前页面
            RxTimerUtil.getInit().timer(mContext, 300L, number -> closeAfterDelay(popupView, number));
        }
        // Runs for every button; closeAfterDelay dismisses the same popup again when its timer
        // fires.
        popupView.dismiss();
    }

    public final void logoffAccount() {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        // verifyCode is sent as it is, so it is null if no full-length code was ever entered.
        maps.put("code", verifyCode);
        RetrofitClient.getInstance().requestWithParams(mContext, 5, "/user/logoutAccout", maps, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {

                // After the account is deleted, a tourist session is loaded. The user is cleared
                // either way; the login screen is opened only when that succeeds.
                ApiManagementUtils.loadOrRegisterTourist(mContext, new ApiCallBack<LoginUserBean>() {
                    @Override
                    public void onResult(LoginUserBean user) {
                        AccountManager.getInstance().clearUser();
                        // Event type 8 carries the new tourist user to RxBus subscribers.
                        // Settings, logoff verification and container activities close before the
                        // login screen starts and this page finishes.
                        RxBus.getDefault().post(new RxBusCommonBean(8, user));
                        AppManager.getInstance().finishActivity(ContainerActivity.class);
                        AppManager.getInstance().finishActivity(LogoffVerifyActivity.class);
                        AppManager.getInstance().finishActivity(SettingActivity.class);
                        startActivity(LoginActivity.class);
                        dismissDialog();
                        ToastUtils.showLong(getString(R.string.user_account_logoff_success));
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        AccountManager.getInstance().clearUser();
                        dismissDialog();
                        showToast(errorMessage);
                    }
                });
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // If the logoff request itself fails, the user is not cleared and only the message
                // is shown.
                dismissDialog();
                showToast(errorMessage);
            }
        });
    }

    private void closeAfterDelay(BasePopupView popupView, long v) {

        // The timer value is ignored; the page finishes first and then the popup is dismissed.
        finish();
        popupView.dismiss();
    }
}
