/*
 * Switches between states by changing child visibility. The progress and the hint text are created
 * lazily, added as extra children centred on top, and kept in fields so they can be told apart
 * from the content children. Each show method sets viewStatus, hides both status views, then shows
 * or hides the content and reveals the one status view it needs. The empty, error and no-network
 * states share one hint view; only its text changes.
 */
package com.module.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.base.R;

/**
 * Shows its content, the content under a progress (loading), or instead of it an empty, error
 * or no-network hint. The status
 * numbers are the ones the view models use: 0 content, 1 loading, 2 empty, 3 error, 4 no network.
 * Tapping the empty, error or no-network view calls the retry listener.
 */
public class MyMultipleStatusView extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    /**
     * Starts as content; getViewStatus reports the state set by the last show call.
     */
    private int viewStatus = STATUS_CONTENT;
    private View loadingView;
    private TextView hintView;
    private OnClickListener onRetryClickListener;

    public MyMultipleStatusView(Context context) {
        this(context, null);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        viewStatus = STATUS_CONTENT;
        hideStatusViews();
        showContentViews(true);
    }

    public void showLoading() {
        viewStatus = STATUS_LOADING;
        // Both status views are hidden first, so an earlier hint never stays behind the progress.
        hideStatusViews();
        // The content stays, under the progress, so a refresh running in it goes on.
        showContentViews(true);
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            loadingView = progressBar;
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(VISIBLE);
        // bringToFront moves it to the end of the child list, so it draws over every content
        // child.
        loadingView.bringToFront();
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String hint) {
        // A null or empty hint falls back to the string resource.
        showHint(STATUS_EMPTY, TextUtils.isEmpty(hint) ? getContext().getString(R.string.no_data) : hint);
    }

    public void showError() {
        showError(null);
    }

    public void showError(String hint) {
        showHint(STATUS_ERROR, TextUtils.isEmpty(hint) ? getContext().getString(R.string.server_error) : hint);
    }

    public void showNoNetwork() {
        showNoNetwork(null);
    }

    public void showNoNetwork(String hint) {
        showHint(STATUS_NO_NETWORK, TextUtils.isEmpty(hint) ? getContext().getString(R.string.server_error) : hint);
    }

    private void showHint(int status, String hint) {
        viewStatus = status;
        hideStatusViews();
        // Unlike loading, the content is hidden here rather than covered.
        showContentViews(false);
        if (hintView == null) {
            hintView = new TextView(getContext());
            hintView.setGravity(Gravity.CENTER);
            // The listener field is read at click time, so a listener set after the hint view
            // exists still works, and a null one makes taps do nothing.
            hintView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
            addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        hintView.setText(hint);
        hintView.setVisibility(VISIBLE);
        hintView.bringToFront();
    }

    private void hideStatusViews() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }

    /**
     * The children from the layout are the content.
     */
    private void showContentViews(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Identity checks skip the two status views; every other child, including any added
            // after inflation, counts as content.
            if (child != loadingView && child != hintView) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }
}
