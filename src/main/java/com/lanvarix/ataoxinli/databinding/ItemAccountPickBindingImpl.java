/*
 * Binds an account-pick list row. It puts an item click command on the row's root layout, and
 * fills an image and two text views from an AccountsPickBean. Each setter stores its variable,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose inputs changed. The constructor clears the
 * view tags, registers the root and calls invalidateAll, so the first pass refreshes everything.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class ItemAccountPickBindingImpl extends ItemAccountPickBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 must match the ImageView cast from bindings[4] in the three-argument constructor.
        sViewsWithIds.put(R.id.iv_account_state, 4);
    }

    public ItemAccountPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 5-slot array. The casts in the next constructor
        // depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAccountPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that data binding used to locate these views while mapping.
        this.ivSelected.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. 0x4 alone is enough because
                // it lies in both the 0x5 and 0x6 masks in executeBindings, so the next pass
                // updates every view.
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
        // Ids 5 and 1 are the click and bean variables. Any other id stores nothing and returns
        // false.
        if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
        this.itemClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Both the property notification and the rebind request use the bit set just above, so the
        // next pass sees the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean Bean) {
        this.accountPick = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reads and clears the flags under the same lock the setters use. A setter that runs
            // during this pass either lands in this snapshot or sets a bit that triggers the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.base.callback.ItemClick click = this.itemClick;
        com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean bean = this.accountPick;
        java.lang.String beanUserName = null;
        java.lang.String beanUserCode = null;
        java.lang.String stringFormatAccountPickId = null;
        java.lang.String beanHeadPicture = null;
        com.module.base.binding.command.BindingCommand clickItemClick = null;

        // Example: after only setBean, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the click command is
        // neither re-read nor reapplied. 0x2 & 0x6 is nonzero, so the text and image branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (click != null) {
                // read click.itemClick
                clickItemClick = click.itemClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the three strings stay null, and the format below still runs with a
            // null user code.
            if (bean != null) {
                // read bean.userName
                beanUserName = bean.getUserName();
                // read bean.userCode
                beanUserCode = bean.getUserCode();
                // read bean.headPicture
                beanHeadPicture = bean.getHeadPicture();
            }

            // read String.format(tvName.getResources().getString(R.string.account_pick_id), bean.userCode)
            stringFormatAccountPickId = java.lang.String.format(tvName.getResources().getString(R.string.account_pick_id), beanUserCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickItemClick, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox(true) yields true. The other arguments are fixed constants passed to the
            // image adapter.
            com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.ivSelected, beanHeadPicture, 0, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), false, false, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringFormatAccountPickId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanUserName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: click
        0x2L: bean
        0x4L: rebind everything
    */
}
