/*
 * Binds one row of a record list. A MyRecordBean supplies the cover, title and author and decides
 * whether a status label or a price is shown, and an ItemClick supplies the command put on the
 * root layout. Setters store the value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, derives the label's text, colors and
 * visibility from the paid flag and the price, and writes only the views the bits select. Constant
 * corner radii and the price background are applied only on a pass carrying the one-time bit.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;

public class ItemMyRecordBindingImpl extends ItemMyRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.module.base.widget.MyTextView mboundView5;

    public ItemMyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots; the other constructor reads bindings[0] through
        // bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover, slot 3 the author text and slot 2 the title text. Slots 0, 4 and 5
        // (the root, the status label and the price) are kept here.
        super(bindingComponent, root, 0
            , (com.module.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.authorTextView.setTag(null);
        this.coverImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.base.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set. It is inside both 0x5 and 0x6, so the first pass binds everything,
        // and a null record then shows as free: paymented false and price 0.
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
        // Only ids 1 and 5 are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setRecordBean((com.lanvarix.ataoxinli.bean.httpbean.MyRecordBean) variable);
        }
        else if (5 == variableId) {
            setItemClick((com.module.base.callback.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.MyRecordBean recordBean) {
        this.mRecordBean = recordBean;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x5 and refreshes the cover, texts, label and price
            // but not the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.module.base.callback.ItemClick itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x6 and reaches only the root's click command.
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
            // Copying and clearing in one locked step keeps a setter that runs during binding from
            // having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView4VISIBLEViewGONE = 0;
        int mboundView4Color = 0;
        java.lang.String mboundView4AndroidStringReadPurchasedTitleMboundView4AndroidStringFree = null;
        boolean recordBeanPaymented = false;
        int mboundView5VISIBLEViewGONE = 0;
        int mboundView4BackgroundColor = 0;
        java.lang.String authorTextViewRecordBeanAuthorName = null;
        java.lang.String recordBeanMainPic = null;
        int recordBeanArticlePrice = 0;
        boolean recordBeanArticlePriceEquals0 = false;
        boolean recordBeanPaymentedOrFree = false;
        java.lang.String titleTextViewRecordBeanArticleTitle = null;
        com.lanvarix.ataoxinli.bean.httpbean.MyRecordBean recordBean = mRecordBean;
        java.lang.String recordBeanArticlePriceString = null;

        com.module.base.callback.ItemClick itemClick = mItemClick;
        com.module.base.binding.command.BindingCommand itemClickItemClickCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // For a null record, paymented stays false, articlePrice stays 0, and the author,
            // title and cover URL stay null.
            if (recordBean != null) {
                // read recordBean.paymented
                recordBeanPaymented = recordBean.isPaymented();
                // read recordBean.articlePrice
                recordBeanArticlePrice = recordBean.getArticlePrice();
                // read recordBean.authorName
                authorTextViewRecordBeanAuthorName = recordBean.getAuthorName();
                // read recordBean.mainPic
                recordBeanMainPic = recordBean.getMainPic();
                // read recordBean.articleTitle
                titleTextViewRecordBeanArticleTitle = recordBean.getArticleTitle();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(recordBeanPaymented) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }


                // read recordBean.paymented ? purchased label background : free label background
                mboundView4BackgroundColor = ((recordBeanPaymented) ? (-1118209) : (-2837));
                // read recordBean.paymented ? purchased label text color : free label text color
                mboundView4Color = ((recordBeanPaymented) ? (-9998430) : (-1010620));
                // read recordBean.paymented ? @string/read_purchased_title : @string/free
                mboundView4AndroidStringReadPurchasedTitleMboundView4AndroidStringFree = mboundView4.getResources().getString((recordBeanPaymented) ? (R.string.read_purchased_title) : (R.string.free));


                // read recordBean.articlePrice == 0
                recordBeanArticlePriceEquals0 = (recordBeanArticlePrice) == (0);
                // read recordBean.paymented || recordBean.articlePrice == 0
                recordBeanPaymentedOrFree = recordBeanPaymented || recordBeanArticlePriceEquals0;
        if((dirtyFlags & 0x5L) != 0) {
            if(recordBeanPaymentedOrFree) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
        }


                // label shown for purchased or free articles, price shown otherwise
                mboundView4VISIBLEViewGONE = ((recordBeanPaymentedOrFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The price view is always the inverse of the label. Unpaid at price 25 hides the
                // label and shows "25". Unpaid at price 0, or paid at any price, shows the label
                // and hides the price.
                mboundView5VISIBLEViewGONE = ((recordBeanPaymentedOrFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read String.valueOf(recordBean.articlePrice)
                recordBeanArticlePriceString = String.valueOf(recordBeanArticlePrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The command is read at bind time, so a null ItemClick gives the root a null
                // command.
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClickCommand = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, authorTextViewRecordBeanAuthorName);
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.coverImageView, recordBeanMainPic, 0, 0, false, false, false, 0, 0, 0);
            // The label's text and colors follow paymented alone, while its visibility follows
            // paymented or a zero price. An unpaid record priced 0 therefore shows the label with
            // the free string and the unpaid colors.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringReadPurchasedTitleMboundView4AndroidStringFree);
            this.mboundView4.setTextColor(mboundView4Color);
            this.mboundView4.setVisibility(mboundView4VISIBLEViewGONE);
            // The label background is rewritten on every record change because it depends on
            // paymented. mboundView5's background is constant and is set only in the one-time
            // block.
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView4, mboundView4BackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordBeanArticlePriceString);
            this.mboundView5.setVisibility(mboundView5VISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextViewRecordBeanArticleTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickItemClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so the corner radii and the price background are not
            // reapplied when only the record or the click changes.
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView4, 50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView5, -1052417);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView5, 50, 0, 0, 0, 0);
        }
    }
    // dirty flag: 0x1 recordBean, 0x2 itemClick, 0x4 one-time bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
