/*
 * Drives the SMS code entry step. initData copies the action type, phone, country code, picked
 * account and countdown length from the intent into the view model, then starts the countdown.
 * Counts emitted on countdownEvent, which initView observes, go to updateCountdown together with
 * the send button. A completed code in smsEdit goes to onCodeChanged.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.databinding.UserActivitySendMsgBinding;
import com.lanvarix.ataoxinli.ui.view.SendMsgViewModel;
import com.module.base.base.BaseActivity;
import com.module.base.utils.CommonUtils;

public class SendMsgActivity extends BaseActivity<UserActivitySendMsgBinding, SendMsgViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_send_msg;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The observer is attached during view setup, so counts emitted once startCountdown runs
        // in initData have a listener.
        viewModel.uiChangeObservable.countdownEvent.
                observe(this, aLong -> onCountdownChanged(aLong));
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() == null) {
            return;
        }

        CommonUtils.initImmersionBar(this, true, R.color.appPageBgColor);

        String type = getIntent().getExtras().getString("key_pageaction");
        viewModel.type.setValue(type);
        viewModel.account.setValue(getIntent().getExtras().getString("key_phone"));
        viewModel.internationalCode.setValue(getIntent().getExtras().getString("key_country_code"));
        viewModel.pickedAccount = (AccountsPickBean) getIntent().getExtras().getParcelable("key_parcelable");
        // KEY_STARTDOWNTIME is read from the intent directly rather than from the extras bundle
        // and defaults to 60; it is set before startCountdown is called.
        viewModel.countdownSeconds.setValue(getIntent().getIntExtra("KEY_STARTDOWNTIME", 60));
        viewModel.startCountdown();
        // Only the logoff type replaces the title; other types keep the layout's own title.
        if (TextUtils.equals("logoff", viewModel.type.getValue())) {
            binding.titleView.setTitle(getString(R.string.setting_logout));
        }
        //验证码填充监听
        binding.smsEdit.addInputCompleteListener(s -> onCodeInputComplete(s));
    }

    private void onCountdownChanged(Integer count) {
        // Null counts are skipped and never reach updateCountdown.
        if (count != null) {
            viewModel.updateCountdown(count, binding.sendButton);
        }
    }

    /**
     * Called by smsEdit once the full code is entered; the code passes unchanged to the view
     * model.
     */
    private void onCodeInputComplete(String code) {
        viewModel.onCodeChanged(code);
    }
}
