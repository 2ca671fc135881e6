/*
 * Base for the verification screens. It maps bound view ids to actions: closing, confirming,
 * reloading the image code, opening the country picker or requesting a code. Confirm and get-code
 * go through the empty hooks onConfirmClick and onGetCodeClick, which the register and
 * reset-password view models override.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.view.SendMsgViewModel2;

import org.jetbrains.annotations.NotNull;

public class VerifySendMsgVievModel extends SendMsgViewModel2 {

    public MutableLiveData<Boolean> codeSending = new MutableLiveData<>(false);

    public VerifySendMsgVievModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        switch (id) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_confirm:
                onConfirmClick();
                break;
            case R.id.iv_image_code:
                //获取图形验证码
                loadImageCodeUrl();
                break;
            case R.id.tv_country_code:
                // Opens the country picker for a result with request code 11.
                startActivityForResult(CountryPickAcitivity.class, 11);
                break;
            case R.id.tv_get_code:
                onGetCodeClick();
                break;
        }
    }

    public void onConfirmClick() {

    }

    public void onGetCodeClick() {

    }


}
