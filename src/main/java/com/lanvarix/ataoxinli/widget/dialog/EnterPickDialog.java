/*
 * Shows a centered dialog with a title and separate email and phone labels, each held in LiveData
 * that the layout binds through the viewModel variable. The chained setters fill these labels
 * before showing. Every tap handled in onBindClink goes to the shared dialog listener along with
 * this dialog, which never dismisses itself, so the listener decides whether to close it.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogEnterpickBinding;
import com.module.base.base.dialog.BaseCenterDialog;

import org.jetbrains.annotations.NotNull;

public class EnterPickDialog extends BaseCenterDialog<DialogEnterpickBinding> {

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();

    public EnterPickDialog(@NonNull @NotNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void iniData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_enterpick;
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void onBindClink(View v) {
        // With no listener set, taps are ignored.
        if (iDialog != null) {
            iDialog.onClick(v, this);
        }
    }

    public EnterPickDialog setTitle(String title) {
        this.title.setValue(title);
        return this;
    }

    public EnterPickDialog setEMailTitle(String title) {
        this.email.setValue(title);
        return this;
    }

    public EnterPickDialog setPhoneTitle(String title) {
        this.phone.setValue(title);
        return this;
    }
}
