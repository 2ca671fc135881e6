package com.module.base.binding.viewadapter.mymultiplestatusview;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.module.base.binding.command.BindingCommand;
import com.module.base.widget.MyMultipleStatusView;

/**
 * Binding adapters of MyMultipleStatusView.
 */
public class ViewAdapter {

    /**
     * Shows the state given by status (0 content, 1 loading, 2 empty, 3 error, 4 no network); a tap
     * on the empty, error or no-network view hands the current state to retryCommand.
     *
     * @param emptyTextRes hint of the empty state when message is empty (0: the view's own)
     * @param errorTextRes hint of the error and no-network states when message is empty (0: the
     *                     view's own)
     * @param message      hint of the empty, error or no-network state
     */
    @BindingAdapter(value = {"viewStatus", "onRetryCommand", "emptyTextRes", "errorTextRes", "statusMessage"}, requireAll = false)
    public static void setViewStatus(MyMultipleStatusView statusView, int status, BindingCommand<Integer> retryCommand,
                                     int emptyTextRes, int errorTextRes, String message) {
        // Set on every binding, replacing the previous listener. It hands over the state at the
        // time of the tap, not the one bound here.
        statusView.setOnRetryClickListener(v -> {
            if (retryCommand != null) {
                retryCommand.executeWith(statusView.getViewStatus());
            }
        });
        // Any status outside 1 to 4, including an unset 0, shows the content.
        switch (status) {
            case MyMultipleStatusView.STATUS_LOADING:
                statusView.showLoading();
                break;
            case MyMultipleStatusView.STATUS_EMPTY:
                statusView.showEmpty(hint(statusView, message, emptyTextRes));
                break;
            case MyMultipleStatusView.STATUS_ERROR:
                statusView.showError(hint(statusView, message, errorTextRes));
                break;
            case MyMultipleStatusView.STATUS_NO_NETWORK:
                // The no-network state shares the error text resource.
                statusView.showNoNetwork(hint(statusView, message, errorTextRes));
                break;
            default:
                statusView.showContent();
                break;
        }
    }

    private static String hint(MyMultipleStatusView statusView, String message, int textRes) {
        // A non-empty message wins. With no resource, the message is passed on as is, empty or
        // null included.
        if (!TextUtils.isEmpty(message) || textRes == 0) {
            return message;
        }
        // The resource is looked up again on every binding.
        return statusView.getContext().getString(textRes);
    }

    // The generated bindings call the adapter above under the names below.

    public static void setStatus(MyMultipleStatusView statusView, int status, BindingCommand<Integer> retryCommand,
                                 int emptyTextRes, int errorTextRes, String message) {
        setViewStatus(statusView, status, retryCommand, emptyTextRes, errorTextRes, message);
    }

    public static void bindStatus(MyMultipleStatusView statusView, int status, BindingCommand<Integer> retryCommand,
                                  int emptyTextRes, int errorTextRes, String message) {
        setViewStatus(statusView, status, retryCommand, emptyTextRes, errorTextRes, message);
    }

    public static void setViewState(MyMultipleStatusView statusView, int status, BindingCommand<Integer> retryCommand,
                                    int emptyTextRes, int errorTextRes, String message) {
        setViewStatus(statusView, status, retryCommand, emptyTextRes, errorTextRes, message);
    }

    public static void onRetryCommand(MyMultipleStatusView statusView, int status, BindingCommand<Integer> retryCommand,
                                      int emptyTextRes, int errorTextRes, String message) {
        setViewStatus(statusView, status, retryCommand, emptyTextRes, errorTextRes, message);
    }
}
