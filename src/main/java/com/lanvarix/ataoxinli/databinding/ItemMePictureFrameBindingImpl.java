/*
 * Fills a picture-frame row from a MyPictureFrameListBean and puts a click command on the root
 * layout. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * select. The background view's color and corner radius are set only on a pass that carries the
 * one-time bit.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMePictureFrameBindingImpl extends ItemMePictureFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMePictureFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots; the other constructor reads bindings[0] through
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMePictureFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the head image, slots 3 and 4 are the title and expiry texts, and slot 1 is
        // the background view; slot 0, the root layout, is kept here as mboundView0.
        super(bindingComponent, root, 0
            , (com.module.base.widget.MySkinHeadImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.headImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.expireTextView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set. Both masks 0x5 and 0x6 include it, so the first pass binds
        // every view even with no variables set, giving null strings and a null command.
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
        // Only ids 5 and 1 are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (5 == variableId) {
            setItemClick((com.module.base.callback.ItemClick) variable);
        }
        else if (1 == variableId) {
            setPictureFrameBean((com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.module.base.callback.ItemClick itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            // Here bit 0x1 is the click, the reverse of the record row. Through mask 0x5 it
            // selects only the click-command block, leaving the image and texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPictureFrameBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean pictureFrameBean) {
        this.mPictureFrameBean = pictureFrameBean;
        synchronized(this) {
            // Bit 0x2 selects the head image and both texts through mask 0x6.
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
        // Snapshot-and-clear under the lock keeps a setter that runs during binding from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pictureFrameBeanItemTitle = null;
        java.lang.String pictureFrameBeanExpireStr = null;
        java.lang.String pictureFrameBeanImgPath = null;
        com.module.base.callback.ItemClick itemClick = mItemClick;
        com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean pictureFrameBean = mPictureFrameBean;
        com.module.base.binding.command.BindingCommand itemClickItemClickCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The command is read from the ItemClick's itemClick field at bind time. A later
                // change to that field is not seen until setItemClick is called again or the row
                // is invalidated.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClickCommand = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves all three strings null, so both texts are cleared and
                // setHeadImage receives a null path.
                if (pictureFrameBean != null) {
                    // read pictureFrameBean.expireStr
                    pictureFrameBeanExpireStr = pictureFrameBean.getExpireStr();
                    // read pictureFrameBean.itemTitle
                    pictureFrameBeanItemTitle = pictureFrameBean.getItemTitle();
                    // read pictureFrameBean.imgPath
                    pictureFrameBeanImgPath = pictureFrameBean.getImgPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.module.base.binding.viewadapter.myskinheadimageview.ViewAdapter.setHeadImage(this.headImageView, 0, pictureFrameBeanImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, pictureFrameBeanItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTextView, pictureFrameBeanExpireStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When itemClick is null, the root layout receives a null command.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the one-time bit, so this color and radius are set once per
            // invalidateAll, not on each bean change.
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.backgroundView, -263173);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.backgroundView, 8, 0, 0, 0, 0);
        }
    }
    // dirty flag: 0x1 itemClick, 0x2 pictureFrameBean, 0x4 one-time bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
