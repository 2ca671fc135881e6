/*
 * Binds a picture-frame bean, a selected flag and a click listener to a frame row. Setters OR
 * their bit into mDirtyFlags (0x1 selected, 0x2 frame, 0x4 listener) and request a rebind, and
 * invalidateAll sets 0x8. executeBindings takes a snapshot of the mask and clears it. It then
 * derives visibilities from the selected flag, text and image from the frame, and the effective
 * click listener from both the flag and the listener. It writes only the view groups whose mask
 * bits are set. Bits above 0x8 are added only to the local copy during a pass and never persist in
 * the field.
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
import com.lanvarix.ataoxinli.bean.httpbean.PictureFrameListBean;
import com.module.base.binding.viewadapter.myskinheadimageview.ViewAdapter;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.MyTextView;

public class ItemPictureFrameBindingImpl extends ItemPictureFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the seven bound views are all reached through layout tags, so no id table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPictureFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 divider, 2 head image, 3 title, 4 expiry, 5 icon, 6 badge, 7 gold
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPictureFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MySkinHeadImageView) bindings[2]
            , (ImageView) bindings[5]
            , (MyTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.headImageView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goldView.setTag(null);
        this.badgeText.setTag(null);
        this.titleText.setTag(null);
        this.expirationText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every block runs, because 0xd, 0x9, 0xa and 0x8 all contain
                // it. The fixed gold-label and divider styling is applied only on this bit.
                mDirtyFlags = 0x8L;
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
        // variable id 3: selected, 1: pictureFrame, 5: itemClick
        if (3 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (1 == variableId) {
            setPictureFrame((PictureFrameListBean) variable);
        }
        else if (5 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPictureFrame(@Nullable PictureFrameListBean PictureFrame) {
        this.mPictureFrame = PictureFrame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClickListener = ItemClick;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xd group, so swapping the listener recomputes the root's
            // click target without touching text or visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed internally, so changes inside the frame bean need another
        // setPictureFrame call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedVisibleGone = 0;
        int selectedGoneVisible = 0;
        int selectedInvisibleVisible = 0;
        boolean safeUnboxSelected0 = false;
        View.OnClickListener selectedNullItemClick = null;
        Boolean selected = mSelected;
        String pictureFrameGetItemTitle = null;
        int pictureFrameGetValidityTime = 0;
        boolean pictureFrameValidityForever = false;
        PictureFrameListBean pictureFrame = mPictureFrame;
        String pictureFrameGetImgPath = null;
        String goldViewText = null;
        String expirationTextValue = null;
        View.OnClickListener itemClick = mItemClickListener;

        // 0xd combines selected, listener and full refresh; the selected flag and the listener
        // together decide the effective click listener.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(selected)
                safeUnboxSelected0 = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxSelected0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxSelected0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxSelected0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: when selected is true, the icon and badge are VISIBLE, the head image,
                // title and expiry are GONE, and the gold label is INVISIBLE so it keeps its
                // space. When false, the icon and badge are GONE and the head image, title, expiry
                // and gold label are VISIBLE.
                if((dirtyFlags & 0x9L) != 0) {
                    // read selected ? View.VISIBLE : View.GONE
                    selectedVisibleGone = ((safeUnboxSelected0) ? (View.VISIBLE) : (View.GONE));
                    // read selected ? View.GONE : View.VISIBLE
                    selectedGoneVisible = ((safeUnboxSelected0) ? (View.GONE) : (View.VISIBLE));
                    // read selected ? View.INVISIBLE : View.VISIBLE
                    selectedInvisibleVisible = ((safeUnboxSelected0) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                // a selected frame is not clickable
                selectedNullItemClick = ((safeUnboxSelected0) ? (null) : (itemClick));
        }
        // 0xa combines frame and full refresh. A null frame leaves validity 0, gold 0, and a null
        // image path and title, so the gold label reads "0".
        if ((dirtyFlags & 0xaL) != 0) {
                int pictureFrameGetGold = 0;

                if (pictureFrame != null) {
                    // read pictureFrame.getValidityTime()
                    pictureFrameGetValidityTime = pictureFrame.getValidityTime();
                    // read pictureFrame.getGold()
                    pictureFrameGetGold = pictureFrame.getGold();
                    // read pictureFrame.getImgPath()
                    pictureFrameGetImgPath = pictureFrame.getImgPath();
                    // read pictureFrame.getItemTitle()
                    pictureFrameGetItemTitle = pictureFrame.getItemTitle();
                }
                // read pictureFrame.getValidityTime() == -1
                pictureFrameValidityForever = pictureFrameGetValidityTime == -1;
                if((dirtyFlags & 0xaL) != 0) {
                    if(pictureFrameValidityForever) {
                            // Sets 0x800 for a frame that never expires and 0x400 otherwise; only
                            // the 0x400 bit is tested again, to decide whether the formatted
                            // string is built.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                goldViewText = String.valueOf(pictureFrameGetGold);
        }

        // Reached only for a finite validity inside a frame update. Example: a validity of 7
        // passes Integer 7 to the picture_frame_expiration_time format.
        if ((dirtyFlags & 0x400L) != 0) {
                // read @string/picture_frame_expiration_time
                expirationTextValue = String.format(expirationText.getResources().getString(R.string.picture_frame_expiration_time), Integer.valueOf(pictureFrameGetValidityTime));
        }
        // For a frame that never expires, the fixed forever string replaces the value; otherwise
        // the formatted value from the step above stays. The else branch only clears the local
        // value, since the expiry view is written solely inside a frame-group update.
        if ((dirtyFlags & 0xaL) != 0) {
            if (pictureFrameValidityForever) {
                // read @string/picture_frame_forever
                expirationTextValue = expirationText.getResources().getString(R.string.picture_frame_forever);
            }
        }
        else {
            expirationTextValue = null;
        }
        // Visibilities change only when selected or a full refresh is pending, never on a frame
        // change alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headImageView.setVisibility(selectedGoneVisible);
            this.iconView.setVisibility(selectedVisibleGone);
            this.goldView.setVisibility(selectedInvisibleVisible);
            this.badgeText.setVisibility(selectedVisibleGone);
            this.titleText.setVisibility(selectedGoneVisible);
            this.expirationText.setVisibility(selectedGoneVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The image, gold, title and expiry are written together whenever the frame or a full
            // refresh is pending.
            ViewAdapter.setImageUrl(this.headImageView, 0, pictureFrameGetImgPath);
            TextViewBindingAdapter.setText(this.goldView, goldViewText);
            TextViewBindingAdapter.setText(this.titleText, pictureFrameGetItemTitle);
            TextViewBindingAdapter.setText(this.expirationText, expirationTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs also when only selected changed, so toggling selection swaps the root's
            // listener between null and the stored one without a new setItemClick call.
            this.mboundView0.setOnClickListener(selectedNullItemClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed styling that only a full refresh applies; later setter calls never repeat it.
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.goldView, -1052417);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.goldView, 50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.dividerView, -263173);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.dividerView, 8, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): pictureFrame
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 10 (0x400L): pictureFrame.getValidityTime() != -1
        flag 11 (0x800L): pictureFrame.getValidityTime() == -1
    flag mapping end*/
}
