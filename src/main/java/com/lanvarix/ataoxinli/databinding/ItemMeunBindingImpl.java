/*
 * Shows a menu entry's icon and name and attaches a click command to the row's root layout. Each
 * setter records a dirty bit and requests a rebind. executeBindings clears the bits under the lock
 * and refreshes only the views they select. No styling is set here, but invalidateAll still uses
 * bit 0x4 so that both masks match on a full refresh.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMeunBindingImpl extends ItemMeunBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 view slots are the root at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMeunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set. It is inside both 0x5 and 0x6, so the first pass binds the icon,
        // name and click command before any setter runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 2 are accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (4 == variableId) {
            setItemClick((com.module.base.callback.ItemClick) variable);
        }
        else if (2 == variableId) {
            setMenuBean((com.lanvarix.ataoxinli.bean.AppMeunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.module.base.callback.ItemClick itemClick) {
        // Bit 0x1 reaches only the click command, through mask 0x5.
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMenuBean(@Nullable com.lanvarix.ataoxinli.bean.AppMeunBean menuBean) {
        // Bit 0x2 reaches only the icon and name, through mask 0x6.
        this.mMenuBean = menuBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a setter call made during binding
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuBeanMenuName = null;
        com.lanvarix.ataoxinli.bean.AppMeunBean menuBean = mMenuBean;
        java.lang.String menuBeanIconUrl = null;
        com.module.base.callback.ItemClick itemClick = mItemClick;
        com.module.base.binding.command.BindingCommand itemClickItemClickCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The command is read from itemClick at bind time, so a null ItemClick leaves the
                // root with a null command.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClickCommand = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null menu bean the name and icon URL stay null, so the text is cleared
                // and a null URL goes to the image adapter.
                if (menuBean != null) {
                    // read menuBean.menuName
                    menuBeanMenuName = menuBean.getMenuName();
                    // read menuBean.iconUrl
                    menuBeanIconUrl = menuBean.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.iconImageView, menuBeanIconUrl, 0, 0, false, false, false, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, menuBeanMenuName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClickCommand, false);
        }
    }
    // dirty flag: 0x1 itemClick, 0x2 menuBean, 0x4 one-time bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
