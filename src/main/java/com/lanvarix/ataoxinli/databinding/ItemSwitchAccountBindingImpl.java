/*
 * Binds a LoginUserBean and an ItemClick to an account row. setItemClick sets bit 0x1 and
 * setLoginUser sets bit 0x2, while invalidateAll sets 0x4, which both masks 0x5 and 0x6 include.
 * executeBindings takes a snapshot of the mask and clears it. It loads the avatar and name when
 * the user or a full refresh is pending, and attaches the click and long-click commands to the
 * root when the ItemClick or a full refresh is pending.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.image.ViewAdapter;
import com.module.base.callback.ItemClick;

public class ItemSwitchAccountBindingImpl extends ItemSwitchAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state image has no binding expression, so it is found by id and placed in slot 3.
        // The constructor passes it as the state view and does not clear its tag.
        sViewsWithIds.put(R.id.iv_state, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 avatar, 2 name, 3 state image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, included in both masks 0x5 and 0x6 tested by executeBindings.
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
        // variable id 5: itemClick, 1: loginUser
        if (5 == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (1 == variableId) {
            setLoginUser((LoginUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginUser(@Nullable LoginUserBean LoginUser) {
        this.mLoginUser = LoginUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 affects only the command group, so replacing the ItemClick does not reload
            // the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observed internally, so edits inside the user bean need another
        // setLoginUser call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand itemClickLongClick0 = null;
        BindingCommand itemClickItemClick1 = null;
        String loginUserGetAvatar = null;
        ItemClick itemClick = mItemClick;
        LoginUserBean loginUser = mLoginUser;
        String loginUserGetUserName4 = null;

        // Example: after only setLoginUser, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the commands
        // are not reattached. A null ItemClick yields null for both commands.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemClick != null) {
                    // read itemClick.onItemLongClick
                    itemClickLongClick0 = itemClick.onItemLongClick;
                    // read itemClick.itemClick
                    itemClickItemClick1 = itemClick.itemClick;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves avatar and name null; the image call still runs and receives
                // a null URL together with the ic_head resource.
                if (loginUser != null) {
                    // read loginUser.getAvatar()
                    loginUserGetAvatar = loginUser.getAvatar();
                    // read loginUser.getUserName()
                    loginUserGetUserName4 = loginUser.getUserName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox(Boolean.TRUE) is simply true, and the remaining trailing arguments are
            // fixed.
            ViewAdapter.setImageUrl(this.avatarView, loginUserGetAvatar, R.mipmap.ic_head, 0, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0);
            TextViewBindingAdapter.setText(this.nameView, loginUserGetUserName4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both commands go to the root layout, so the whole row responds rather than a single
            // child view.
            com.module.base.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, itemClickLongClick0);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClick1, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): loginUser
        flag 2 (0x4L): null
    flag mapping end*/
}
