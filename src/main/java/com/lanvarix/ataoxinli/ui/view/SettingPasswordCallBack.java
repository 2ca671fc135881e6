/*
 * Handles the server's reply when setting a password. A result of "bind" only shows a toast. Any
 * other result opens PasswordActivity with a page action, and errors show the server message.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.os.Bundle;

import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;

class SettingPasswordCallBack extends ApiCallBack<String> {
    /**
     * Must be assigned before the request completes, because both callbacks use it.
     */
    public SettingViewModel settingModel;

    SettingPasswordCallBack() {
    }

    public void onResult(String result) {
        this.settingModel.dismissDialog();
        if ("bind".equals(result)) {
            this.settingModel.showToast("path is bind");
            return;
        }
        Bundle bundle = new Bundle();
        // "init" opens the page with action 0, and any other result opens it with action 2.
        bundle.putInt("key_pageaction", "init".equals(result) ? 0 : 2);
        this.settingModel.startActivity(PasswordActivity.class, bundle);
    }

    public void onError(String code, String msg) {
        this.settingModel.dismissDialog();
        this.settingModel.showToast(msg);
    }
}
