// Stand-in for XPopup's BasePopupView (com.lxj:xpopup), which no registry serves. The popup is a
// full-screen FrameLayout shown in its own Dialog window over the activity: a dimmed (or clear)
// background and, as first child, the content container its subclass fills. show() attaches it and
// runs init() (creating the content once, then onCreate()), dismiss() closes the window and calls
// onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    /** The shadow colour XPopup draws behind a popup. */
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean isCreated;
    private PopupDialog dialog;

    public enum PopupStatus {
        Show, Showing, Dismiss, Dismissing
    }

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout the subclass shows as the popup's content; 0 when it builds the content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the popup's content into its container; subclasses fill their own container. */
    protected void initPopupContent() {
    }

    /** Called once, the first time the popup is shown, after its content exists. */
    protected void onCreate() {
    }

    /** Called each time the popup is shown: creates the content on the first call. */
    protected void init() {
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
    }

    /** Called after the popup became visible. */
    protected void onShow() {
    }

    /** Called after the popup was closed. */
    protected void onDismiss() {
    }

    /** Widest the content may be; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The container holding the content. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The content view itself (the inflated impl layout). */
    public View getPopupImplView() {
        View contentView = getPopupContentView();
        return contentView instanceof ViewGroup ? ((ViewGroup) contentView).getChildAt(0) : null;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    /**
     * Showing turns into Show within this call and onShow() runs at once, with no animation;
     * XPopup animates the popup in and only then reports Show and onShow().
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        // A destroyed popup (popupInfo released) or one without a live activity is not shown.
        if (activity == null || activity.isFinishing() || popupInfo == null) {
            return this;
        }
        if (popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = new PopupDialog(activity, this);
        }
        dialog.show();
        init();
        popupStatus = PopupStatus.Show;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        onShow();
        return this;
    }

    /**
     * Status reaches Dismiss and onDismiss() runs within this call; XPopup first plays its dismiss
     * animation and calls onDismiss() afterwards.
     */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Releases the popup's window; a destroyed popup is not shown again. Safe to call twice. */
    public void destroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        popupInfo = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reaching the popup root and not landing on the content are "outside".
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && popupInfo.isDismissOnTouchOutside && !isOnContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isOnContent(MotionEvent event) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    void onBackPressed() {
        if (popupInfo != null && popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The full-screen, see-through window a popup is shown in. */
    private static class PopupDialog extends Dialog {
        private final BasePopupView popupView;

        PopupDialog(Activity activity, BasePopupView popupView) {
            super(activity, android.R.style.Theme_Translucent_NoTitleBar);
            this.popupView = popupView;
            setCancelable(false);
            setContentView(popupView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onBackPressed() {
            popupView.onBackPressed();
        }
    }
}
