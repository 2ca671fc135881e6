/*
 * Centered dialog that exposes a progress value for its layout to show; callers push updates
 * through setProgress and clicks are ignored.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogProgressBinding;
import com.module.base.base.dialog.BaseCenterDialog;

import org.jetbrains.annotations.NotNull;

public class UpdateProgressDialog extends BaseCenterDialog<DialogProgressBinding> {
    /**
     * Holds the latest value passed to setProgress and stays null until the first call.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();

    public UpdateProgressDialog(@NonNull @NotNull Context context) {
        super(context, false);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    public void iniData() {

    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void onBindClink(View view) {

    }

    /**
     * setValue requires the main thread, so callers on a worker thread have to switch threads
     * before calling this.
     */
    public void setProgress(int progerss) {
        this.progress.setValue(progerss);
    }

}
