package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one diamond price row: the PayDiamondBean gives the diamond count and the amount, and the
 * ItemClick feeds the root layout's click command.
 */
public class ItemDiamondPayBindingImpl extends ItemDiamondPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDiamondPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the diamond count, the amount and the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDiamondPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.module.base.widget.MyTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the row's bean and 5 its click, the ids PayDialog and the list view model bind.
        if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.base.callback.ItemClick click = mClick;
        com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean bean = mBean;
        com.module.base.binding.command.BindingCommand clickItemClick = null;
        java.lang.String beanDiamond = null;
        java.lang.String beanAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (click != null) {
                // read click.itemClick
                clickItemClick = click.itemClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read String.valueOf(bean.diamond)
                beanDiamond = java.lang.String.valueOf(bean.getDiamond());
                // read bean.amount
                beanAmount = bean.getAmount();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickItemClick, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, beanAmount);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: click
        0x2L: bean
        0x4L: rebind everything
    */
}
