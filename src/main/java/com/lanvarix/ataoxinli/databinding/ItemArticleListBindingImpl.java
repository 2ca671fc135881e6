/*
 * Binds an article list row: the click command comes from an ItemClick, and the cover image,
 * title, author and price come from an ArticleListBean. A positive price shows the price text in
 * one view and hides a second view. A price of zero or less, or a missing bean, does the reverse.
 * Each setter sets one dirty bit under the object lock and requests a rebind, and executeBindings
 * takes and clears those bits and updates only the views tied to them. Fixed backgrounds and
 * corner radii for the two price views are applied only on a full rebind.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.module.base.callback.ItemClick;

public class ItemArticleListBindingImpl extends ItemArticleListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout and the views in slots 4 and 5 are referenced only by this subclass. The
     * root receives the click command, and the other two switch visibility on the price.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.module.base.widget.MyTextView mboundView5;

    public ItemArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. The casts in the next constructor depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.authorView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.base.widget.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it lies in the 0x5 and 0x6 masks and is also the styling
                // mask, so the next pass updates every view.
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
        // Ids 5 and 1 are click and bean. Other ids store nothing and return false.
        if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBean(@Nullable ArticleListBean Bean) {
        this.mBean = Bean;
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
            // Reading and clearing under the setters' lock means a setter running during this pass
            // either lands in this snapshot or sets a bit that triggers the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAuthorName = null;
        java.lang.String beanArticleTitle = null;
        java.lang.String stringValueOfInt = null;
        com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean bean = mBean;
        com.module.base.callback.ItemClick click = mClick;
        boolean intGreaterThanZero = false;
        int beanArticlePrice = 0;
        java.lang.String beanMainPic = null;
        com.module.base.binding.command.BindingCommand clickItemClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (click != null) {
                // read click.itemClick
                clickItemClick = click.itemClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the price stays 0 and the strings stay null, so the row takes the
            // same visibility branch as a zero price.
            if (bean != null) {
                // read bean.authorName
                beanAuthorName = bean.getAuthorName();
                // read bean.articleTitle
                beanArticleTitle = bean.getArticleTitle();
                // read bean.articlePrice
                beanArticlePrice = bean.getArticlePrice();
                // read bean.mainPic
                beanMainPic = bean.getMainPic();
            }


            // read String.valueOf(bean.articlePrice)
            stringValueOfInt = java.lang.String.valueOf(beanArticlePrice);


            // read bean.articlePrice > 0
            intGreaterThanZero = (beanArticlePrice) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickItemClick, false);
        }
        // Example: price 12 gives stringValueOfInt "12" and intGreaterThanZero true, so
        // mboundView4 gets false and mboundView5 gets true with text "12". A price of 0 flips both
        // flags, and mboundView5 still receives "0".
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, beanMainPic, 0, 0, false, false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.mboundView4, !intGreaterThanZero);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.mboundView5, intGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, beanAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanArticleTitle);
        }
        // These styles depend on no variable, so only the 0x4 bit from invalidateAll reapplies
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView4, -2837);
            com.module.base.binding.viewadapter.view.ViewAdapter.setRadius(this.mboundView4, 50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView5, -1052417);
            com.module.base.binding.viewadapter.view.ViewAdapter.setRadius(this.mboundView5, 50, 0, 0, 0, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: click
        0x2L: bean
        0x4L: rebind everything
    */
}
