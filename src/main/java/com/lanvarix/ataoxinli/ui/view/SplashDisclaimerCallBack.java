/*
 * Receives the content-disclosure text during splash. On success it stores the text in preferences
 * and moves on to showDisclosure. On failure it shows the message in a one-button dialog, and
 * pressing that button finishes the splash.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.view.View;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.setting.KeyConstants;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.callback.IDialogOnClick;

class SplashDisclaimerCallBack extends ApiCallBack<String> {
    /**
     * Must be set before the request completes, because both callbacks call into it.
     */
    public SplashViewModel splashModel;

    SplashDisclaimerCallBack() {
    }

    public void onResult(String result) {
        // The text is saved under contentDisclosureKey before the dialog step reads preferences.
        SPUtil.putString(this.mContext, KeyConstants.contentDisclosureKey, result);
        this.splashModel.showDisclosure();
    }

    public void onError(String code, String msg) {
        this.splashModel.showToast(msg);
        // setHiedLeftBtn leaves only the right button, so every click ends in finish().
        new ConfirmDialog(this.mContext).setRightBtnText(this.splashModel.getString(R.string.iknow)).setTitle(this.splashModel.getString(R.string.tip)).setContent(msg).setHiedLeftBtn().setDialogBtnOnClick(new IDialogOnClick() {
            public void onClick(View view, BasePopupView basePopupView) {
                SplashDisclaimerCallBack.this.splashModel.finish();
            }
        }).show();
    }
}
