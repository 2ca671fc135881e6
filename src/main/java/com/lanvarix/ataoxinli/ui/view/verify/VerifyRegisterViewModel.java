/*
 * Drives the registration step of the verification screen: confirm first looks up accounts already
 * tied to the entered phone or email, and only then registers. queryAccounts either shows
 * RegisterHintDialog with the existing accounts or calls submitRegister, which posts the code and
 * account and passes the returned user id and token to loginAfterRegister. That login opens
 * PasswordActivity and closes this screen. setupAgreementText and openAgreementPage separately
 * turn the agreement text into two tappable links that open web pages.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.httpbean.RegisterBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.widget.dialog.RegisterHintDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.callback.IDialogOnClick;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VerifyRegisterViewModel extends VerifySendMsgVievModel {


    public VerifyRegisterViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onConfirmClick() {
        // The parent hook is empty, so confirm always starts with the account lookup rather than
        // registering directly.
        super.onConfirmClick();
        queryAccounts();
    }

    @Override
    public void onGetCodeClick() {
        super.onGetCodeClick();
        sendCode();
    }

    /**
     * 注册
     */
    public final void submitRegister() {
        // The loading dialog is shown here and again after validation; a failed check dismisses it
        // before returning.
        showDialog();
        // The account is the email in email mode and the phone number otherwise; queryAccounts
        // makes the same choice, so both steps validate the same value.
        String account = isEmailMode.getValue() ? email.getValue() : phoneNumber.getValue();
        String code = smsCode.getValue();
        // Validation here uses the SMS code, as queryAccounts does.
        if (!checkInput(account, code, isEmailMode.getValue())) {
            dismissDialog();
            return;
        }
        showDialog();
        // Both values are trimmed. The country code is added only for phone accounts, so an email
        // registration carries just verificationCode, account and checkUserExist.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("verificationCode", code.trim());
        params.put("account", account.trim());
        if (!isEmailMode.getValue()) {
            params.put("internationalCode", countryCode.getValue());
        }
        params.put("checkUserExist", sendType.getValue());

        // Each callback path dismisses the loading dialog. Success goes straight into
        // loginAfterRegister, and failure only shows the server message and leaves the form as it
        // was.
        RetrofitClient.getInstance().requestWithParams(mContext, 4, "/taolu/saveRegister",
                params, new ApiCallBack<RegisterBean>() {
                    @Override
                    public void onResult(RegisterBean data) {
                        dismissDialog();
                        loginAfterRegister(data);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissDialog();
                        showToast(errorMessage);
                    }
                });

    }


    /**
     * 注册前调用：查询账号
     */
    public void queryAccounts() {
        String account = isEmailMode.getValue() ? email.getValue() : phoneNumber.getValue();
        // Invalid input returns before any dialog is shown, so there is nothing to dismiss.
        if (!checkInput(account, smsCode.getValue(), isEmailMode.getValue())) {
            return;
        }
        showDialog();
        ApiManagementUtils.queryAccounts(mContext, phoneNumber.getValue(), email.getValue(), "ZhangSanShuoSuiBianChuang",
                countryCode.getValue(), true, new ApiCallBack<List<AccountsPickBean>>() {
                    @Override
                    public void onResult(List<AccountsPickBean> data) {
                        dismissDialog();
                        // A null or empty list means registration goes ahead without asking; one
                        // or more entries open the hint dialog instead.
                        if (data != null && data.size() > 0) {
                            //当前账号已注册，弹窗提示
                            showRegisterHintDialog(data);
                        } else {
                            submitRegister();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissDialog();
                        // Error code 101001 is treated like an empty result and continues to
                        // registration; any other error stops with a toast.
                        if ("101001".equals(errorCode)) {
                            submitRegister();
                        } else {
                            showToast(errorMessage);
                        }
                    }
                });
    }


    /**
     * 设置同意/隐私协议
     */
    public void setupAgreementText(TextView tvAgreement) {
        String strUserAgreement = getString(R.string.agreement_user);
        String strPrivacy = getString(R.string.agreement_privacy);
        // The text is hint + user agreement + "、" + privacy policy, and both link ranges are found
        // by searching this joined string.
        String txtAgreement = getString(R.string.login_agreement_hint) + strUserAgreement + "、" + strPrivacy;
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(txtAgreement);
        // Example: with a 4-character hint, agreement and privacy name, the text is 13 characters
        // long. The first span covers 4 to 8, up to the separator, and the second covers 8 to 13,
        // so the separator belongs to the privacy link.
        int start = txtAgreement.indexOf(strUserAgreement);
        int end = txtAgreement.indexOf("、");

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                openAgreementPage(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私协议
                openAgreementPage(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.agreement));
                ds.setUnderlineText(false);
            }
        }, txtAgreement.indexOf("、"), txtAgreement.length(), 0);

        // Without LinkMovementMethod the ClickableSpans would be coloured but would not respond to
        // taps; the transparent highlight hides the flash on a tapped link.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spanStr, TextView.BufferType.SPANNABLE);
        tvAgreement.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

    }

    public final void openAgreementPage(boolean isUserAgreement) {

        // The URLs are fetched from the common config on every tap, and the flag picks either the
        // user agreement or the privacy URL.
        showDialog();
        //获取H5链接地址
        ApiManagementUtils.getCommonConfig(mContext, "app.config.txl", new ApiCallBack<InitParamsBean>() {
            @Override
            public void onResult(InitParamsBean data) {
                dismissDialog();

                Bundle bundle = new Bundle();
                //协议名称
                bundle.putString("webtitle", isUserAgreement ? getString(R.string.agreement_user) : getString(R.string.agreement_privacy));
                bundle.putString("webUrl", isUserAgreement ? data.getUserAgreementUrl() : data.getPrivacyUrl());
                startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissDialog();
                showToast(errorMessage);
            }
        });


    }


    /**
     * 注册成功后登录用户
     */
    public void loginAfterRegister(RegisterBean data) {
        showDialog();
        ApiManagementUtils.loginWithToken(mContext, data.getUserId(), data.getToken(), new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean data) {
                dismissDialog();
                Bundle bundle = new Bundle();
                // PasswordActivity gets page action 0 and key_boolean true here, while the
                // reset-password flow opens it with 1, a token and a user id. finish() keeps back
                // navigation from returning to this form.
                bundle.putBoolean("key_boolean", true);
                bundle.putInt("key_pageaction", 0);
                startActivity(PasswordActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissDialog();
                showToast(errorMessage);
            }
        });
    }


    public final void showRegisterHintDialog(List<AccountsPickBean> accountList) {
        // Only btn_login is checked by id. Any other button registers anyway with the same input,
        // and the dialog is dismissed after the request starts.
        RegisterHintDialog dialog = new RegisterHintDialog(mContext, accountList);
        dialog.setDialogBtnOnClick(new IDialogOnClick() {
            @Override
            public void onClick(View v, BasePopupView popupView) {
                if (v.getId() == R.id.btn_login) {
                    popupView.dismiss();
                    finish();
                } else {
                    submitRegister();
                    popupView.dismiss();
                }
            }
        }).show();
    }


}
