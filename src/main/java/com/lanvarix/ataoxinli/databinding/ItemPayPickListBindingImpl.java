/*
 * Binds a PayChannelBean and an ItemClick to a payment-channel row. Each setter ORs its own bit
 * into mDirtyFlags (0x1 for the channel, 0x2 for the click) and requests a rebind. executeBindings
 * takes a snapshot of the mask, clears it, and updates only the views whose inputs changed: the
 * icon and name for the channel, and the root's click command for the ItemClick. invalidateAll
 * sets bit 0x4, which both groups test, so the first pass after construction updates everything.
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

import com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.image.ViewAdapter;
import com.module.base.callback.ItemClick;

public class ItemPayPickListBindingImpl extends ItemPayPickListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are reached through the mapping tags that the constructor clears, so no
        // id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPayPickListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPayPickListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.channelIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.channelNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in both masks below, 0x5 and
                // 0x6.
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
        // variable id 1: payChannel, 5: itemClick
        if (1 == variableId) {
            setPayChannel((PayChannelBean) variable);
        }
        else if (5 == variableId) {
            setItemClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayChannel(@Nullable PayChannelBean PayChannel) {
        this.mPayChannel = PayChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Sets bit 0x2 only, so a new click handler leaves the icon and name untouched on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observed internally, so edits inside the bean need a new setPayChannel
        // call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String payChannelGetChannelName = null;
        String payChannelGetChannelIcon = null;
        PayChannelBean payChannel = mPayChannel;
        ItemClick itemClick = mItemClick;
        BindingCommand itemClickItemClick2 = null;

        // Example: after only setItemClick, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so this block
        // is skipped and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null channel leaves both strings null, so the icon and name are set from null
                // values.
                if (payChannel != null) {
                    // read payChannel.getChannelName()
                    payChannelGetChannelName = payChannel.getChannelName();
                    // read payChannel.getChannelIcon()
                    payChannelGetChannelIcon = payChannel.getChannelIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null ItemClick yields a null command, which is still passed to onClickCommand.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick2 = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the icon string varies with the bean; the remaining arguments are fixed.
            ViewAdapter.setImageUrl(this.channelIconView, payChannelGetChannelIcon, 0, 0, false, false, false, 0, 0, 0);
            TextViewBindingAdapter.setText(this.channelNameView, payChannelGetChannelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name is fully qualified because the imported image ViewAdapter already owns the
            // short name.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClick2, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payChannel
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
