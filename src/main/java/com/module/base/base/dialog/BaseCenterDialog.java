/*
 * Base for centred popups that combine XPopup's CenterPopupView with data binding. The constructor
 * registers the popup with an XPopup builder, which sets outside-touch dismissal and the popup
 * settings that the fluent setters later change. When the library builds the popup, it inflates
 * the layout from setLayoutId, and init binds it, sets the dialog as the variable initViewModeId,
 * then runs iniData. With hasBlurBg on Android 12 and later, onShow blurs the host activity's
 * content view and onDismiss removes the blur.
 */
package com.module.base.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.module.base.binding.command.BindingCommand;
import com.module.base.callback.IDialogOnClick;

/**
 * 基类居中弹窗
 */
public abstract class BaseCenterDialog<V extends ViewDataBinding> extends CenterPopupView {
    /**
     * Centre popup using data binding: the layout of setLayoutId is bound on show, the dialog is
     * set as the binding's variable initViewModeId, then iniData runs.
     */
    public IDialogOnClick iDialog;
    /**
     * Context given at construction; onShow unwraps it to find the activity to blur.
     */
    public Context mContext;
    /**
     * Null until init has run.
     */
    public V mBinding;
    private boolean hasBlurBg;
    /**
     * Remembers the view that received the blur so onDismiss clears that same view; it is null
     * when nothing was blurred.
     */
    private View blurredView;

    public BaseCenterDialog(@NonNull Context context) {
        // Defaults to closing when the user touches outside the popup.
        this(context, true);
    }

    public BaseCenterDialog(@NonNull Context context, boolean isTouch) {
        super(context);
        mContext = context;
        // The returned popup is not kept; asCustom attaches the builder's settings (popupInfo) to
        // this popup, which the setters below then modify.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(isTouch)
                .asCustom(this);
    }

    /**
     * A layout bound with this dialog calls this command with the clicked view, which is passed on
     * to onBindClink.
     */
    public BindingCommand<View> onClick = new BindingCommand<>(v -> {
        onBindClink(v);
    });

    @Override
    public int getImplLayoutId() {
        return setLayoutId();
    }

    @Override
    public void init() {
        super.init();
        // The layout from setLayoutId is already inflated here and must be a data-binding layout.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        // The variable is set before iniData runs, so layout expressions can read the dialog while
        // the data is being filled in.
        mBinding.setVariable(initViewModeId(), this);
        iniData();
    }

    public BaseCenterDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

    public BaseCenterDialog dismissOnBackPressed(boolean dismissOnBackPressed) {
        popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public BaseCenterDialog dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public BaseCenterDialog hasShadowBg(boolean hasShadowBg) {
        popupInfo.hasShadowBg = hasShadowBg;
        return this;
    }

    /**
     * Whether the screen behind the dialog is blurred while it shows (Android 12 and later).
     */
    public BaseCenterDialog hasBlurBg(boolean hasBlurBg) {
        // Only stored here; the blur is applied in onShow.
        this.hasBlurBg = hasBlurBg;
        return this;
    }

    @Override
    public void onShow() {
        super.onShow();
        // RenderEffect is available only from API 31 (S).
        if (hasBlurBg && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Activity activity = findHostActivity(mContext);
            if (activity != null) {
                blurredView = activity.findViewById(android.R.id.content);
                // Blur radius of 20 px on both axes; CLAMP repeats the edge pixels beyond the
                // bounds.
                blurredView.setRenderEffect(RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP));
            }
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (blurredView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurredView.setRenderEffect(null);
            // Cleared so that a later dismissal, without a new blur, does nothing.
            blurredView = null;
        }
    }

    private static Activity findHostActivity(Context context) {
        // Walks down base contexts until an Activity is found; an application context ends the
        // walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /***
     * 函数click
     */
    public abstract void onBindClink(View v);

    /***
     * 布局文件
     */
    public abstract int setLayoutId();

    /***
     * 数据初始化
     */
    public abstract void iniData();

    /***
     * 初始化viewModel的id
     */
    public abstract int initViewModeId();

}
