/*
 * Concrete binding that pushes a UrlPickBean and an ItemClick into the URL pick item views. Each
 * setter stores its input, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, reads only the inputs whose bits are set, and applies the
 * title text, the status visibility and the root click command. Bit 0x1 is the bean, 0x2 the click
 * and 0x4 a full refresh, so the masks 0x5 and 0x6 mean "bean or everything" and "click or
 * everything".
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;

public class ItemUrlPickBindingImpl extends ItemUrlPickBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pick icon is looked up by its ID, and it lands in slot 3. mapBindings fills the
        // other slots from the layout's binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds.put(R.id.iv_pick, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUrlPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the status and 3 the pick icon, matching the
        // casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUrlPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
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
        // Ids 1 and 5 are the ones setBean and setClick notify with. Any other id changes nothing
        // and returns false.
        if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps the bits already pending, so a bean and a click set before one rebind are
            // both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String beanTitle = null;
        boolean beanIsCanUse = false;
        com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean bean = mBean;
        com.module.base.callback.ItemClick click = mClick;
        com.module.base.binding.command.BindingCommand itemClickItemClick = null;
        boolean viewEnableInv = false;

        // Example: after setBean alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the click block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the title stays null and canUse stays false, so the value
                // later passed to isVisible for tvStatus is true.
                if (bean != null) {
                    // read bean.isCanUse()
                    beanIsCanUse = bean.isCanUse();
                    // read bean.getTitle()
                    beanTitle = bean.getTitle();
                }


                // read !beanIsCanUse
                viewEnableInv = !beanIsCanUse;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (click != null) {
                    // read click.itemClick
                    itemClickItemClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null click hands the root view a null command.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClick, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvStatus, viewEnableInv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
