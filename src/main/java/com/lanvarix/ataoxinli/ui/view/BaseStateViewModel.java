/*
 * Holds a numeric UI state and an error message for data-bound screens: showContent sets 0,
 * showLoading sets 1, showError sets 3 and stores the message, and the retry command sets 1 again.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.module.base.base.BaseViewModel;
import com.module.base.binding.command.BindingCommand;

public abstract class BaseStateViewModel extends BaseViewModel {

    /**
     * The command's argument is ignored, and a retry only sets the same value as showLoading, with
     * no other work started here.
     */
    private void onRetry(Integer integer) {
        state.set(1);
    }

    //UI状态
    public ObservableInt state = new ObservableInt();
    public ObservableField<String> errorMessage = new ObservableField();
    public BindingCommand<Integer> retryCommand = new BindingCommand(o -> onRetry((Integer) o));

    public BaseStateViewModel(@NonNull Application application) {
        super(application);
    }

    //显示内容
    public void showContent() {
        state.set(0);
    }

    //显示错误
    public void showError(String error) {
        state.set(3);
        errorMessage.set(error);
    }

    //显示加载loading
    public void showLoading() {
        state.set(1);
    }
}
