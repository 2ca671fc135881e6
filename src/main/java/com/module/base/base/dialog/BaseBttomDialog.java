/*
 * Bottom popup that wraps itself in an XPopup BasePopupView built in the constructor from the
 * overridable enableDrag, hasShadowBg and enableOnBackPressed hooks. When XPopup initializes the
 * view, init binds the inflated layout, exposes the dialog to it under initViewModeId and calls
 * iniData. show and dismiss notify the optional show/dismiss callback, and dismiss also unbinds
 * and later destroys the wrapper.
 */
package com.module.base.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.module.base.binding.command.BindingCommand;
import com.module.base.callback.IDialogOnClick;
import com.module.base.callback.IDialogSelectOnClick;
import com.module.base.callback.IDialogShowDismissCallBack;

/**
 * 基类底部弹窗
 */
public abstract class BaseBttomDialog<V extends ViewDataBinding> extends BottomPopupView {
    public IDialogOnClick iDialog;
    public IDialogSelectOnClick iDialogSelectOnClick;
    public IDialogShowDismissCallBack iDialogShowDismissCallBack;
    public BasePopupView basePopupView;
    public Context mContext;
    public V mBinding;
    private boolean isShow;

    public BaseBttomDialog(@NonNull Context context) {
        this(context, true);
    }

    public BaseBttomDialog(@NonNull Context context, boolean isTouch) {
        super(context);
        mContext = context;
        // These hooks run during construction, so overrides execute before subclass fields are
        // initialized; isTouch decides whether an outside tap dismisses the popup.
        basePopupView = new XPopup.Builder(context)
                .enableDrag(enableDrag())
                .hasShadowBg(hasShadowBg())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(isTouch)
                .dismissOnBackPressed(enableOnBackPressed())
                .asCustom(this);
    }

    public boolean hasShadowBg() {
        return true;
    }

    /**
     * Makes a bare View carrying the given id, without attaching it to any parent.
     */
    public View createView(int id) {
        View view = new View(mContext);
        view.setId(id);
        return view;
    }

    @Override
    public int getImplLayoutId() {
        return setLayoutId();
    }

    @Override
    public void init() {
        super.init();
        // The layout from setLayoutId must be a data-binding layout; mBinding is available to
        // subclasses from iniData onward.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setVariable(initViewModeId(), this);
        iniData();
    }


    /**
     * Click command for the layout that forwards each view to onBindClink.
     */
    public BindingCommand<View> onClick = new BindingCommand<>(v -> {
        onBindClink(v);
    });

    public boolean enableDrag() {
        return true;
    }

    public boolean enableOnBackPressed() {
        return true;
    }


    public BaseBttomDialog setDialogBtnOnClick(IDialogOnClick iDialog) {
        this.iDialog = iDialog;
        return this;
    }

    public BaseBttomDialog setDialogShowDismissCallBack(IDialogShowDismissCallBack iDialogShowDismissCallBack) {
        this.iDialogShowDismissCallBack = iDialogShowDismissCallBack;
        return this;
    }

    @Override
    public BasePopupView show() {
        // isShow guards only the wrapper's show, so repeat calls do not show it again, but the
        // show callback fires and super.show runs on each call.
        if (!isShow) {
            isShow = true;
            basePopupView.show();
        }
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onShow(basePopupView);
        }
        return super.show();
    }

    @Override
    public void dismiss() {
        if (iDialogShowDismissCallBack != null) {
            iDialogShowDismissCallBack.onDismiss(basePopupView);
        }
        if (mBinding != null)
            mBinding.unbind();
        // Unbinding happens at once, while destruction is posted 200 ms later; the inner null
        // check stops a second posted task from destroying twice.
        if (basePopupView != null) basePopupView.postDelayed(() -> {
            if (basePopupView!=null) {
                basePopupView.destroy();
                basePopupView = null;
            }
        }, 200);
        super.dismiss();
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
