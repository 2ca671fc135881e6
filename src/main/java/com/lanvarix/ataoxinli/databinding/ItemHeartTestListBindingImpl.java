/*
 * Fills a heart test list item from a HeartTestBean and wires its container click to an ItemClick.
 * setBean and setClick each set their own bit in mDirtyFlags, and executeBindings rebinds only the
 * views tied to the bits it finds. No observables are watched, so a changed bean shows only after
 * it is set again or the binding is invalidated. Fixed background colours and corner radii are
 * applied only on a full invalidate, which the constructor triggers once.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;

public class ItemHeartTestListBindingImpl extends ItemHeartTestListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.module.base.widget.MyTextView mboundView5;

    public ItemHeartTestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are located: 0 the container, 1 the image, 2 the name text, 3 the test
        // count text, 4 a text shown only when the bean is not chargeable, and 5 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHeartTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, since nothing here is watched for changes; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.module.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.image.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.base.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.testCountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // A full invalidate sets only 0x4, yet masks 0x5 and 0x6 both include it, so the first
        // pass binds the click, the bean and the fixed styling.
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
        // Id 5 is the click handler and id 1 the bean; any other id returns false.
        if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HeartTestBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 selects the bean block through mask 0x6 without touching the click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.base.callback.ItemClick click = mClick;
        com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean bean = mBean;
        com.module.base.binding.command.BindingCommand clickItemClick = null;
        int beanGetTestCount = 0;
        java.lang.String beanMainPic = null;
        boolean beanIsChargeabled = false;
        boolean beanIsChargeabledBooleanFalse = false;
        int beanPrice = 0;
        java.lang.String stringValueOfBeanPrice = null;
        java.lang.String beanName = null;
        java.lang.String javaLangStringBeanIsChargeabledXnewlineResourcesGetStringBeanGetTestCount = null;

        // Mask 0x5 matches a new click handler or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
                if (click != null) {
                    // read click.itemClick
                    clickItemClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // When bean is null, the defaults stay: count 0, not chargeable, price 0, and a
                // null picture and name.
                if (bean != null) {
                    // read bean.getTestCount()
                    beanGetTestCount = bean.getTestCount();
                    // read bean.isChargeabled()
                    beanIsChargeabled = bean.isChargeabled();
                    // read bean.getMainPic()
                    beanMainPic = bean.getMainPic();
                    // read bean.getName()
                    beanName = bean.getName();
                    // read bean.getPrice()
                    beanPrice = bean.getPrice();
                }
            // read @string/test_count formatted with bean.getTestCount()
            javaLangStringBeanIsChargeabledXnewlineResourcesGetStringBeanGetTestCount = this.testCountText.getResources().getString(R.string.test_count, beanGetTestCount);
            // read !beanIsChargeabled
            beanIsChargeabledBooleanFalse = !beanIsChargeabled;
            // read String.valueOf(beanPrice)
            stringValueOfBeanPrice = java.lang.String.valueOf(beanPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layout, clickItemClick, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, beanMainPic, 0, 0, false, false, false, 0, 0, 0);
            // The two views show exactly one of the pair: view 4 when the bean is not chargeable,
            // and view 5 with the price when it is.
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.mboundView4, beanIsChargeabledBooleanFalse);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.mboundView5, beanIsChargeabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCountText, javaLangStringBeanIsChargeabledXnewlineResourcesGetStringBeanGetTestCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
        // Because this block tests mask 0x4 alone, the styling runs only on a full invalidate, not
        // when the bean or click changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView4, -2837);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView4, 50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView5, -1052417);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView5, 50, 0, 0, 0, 0);
        }
    }
    // dirty flags: 0x1 click, 0x2 bean, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
