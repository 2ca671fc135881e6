/*
 * Binds an article row, showing cover image, title, author and price from an ArticleListBean and
 * attaching the row's click command from an ItemClick. Click and bean each own a dirty bit, 0x1
 * and 0x2, while invalidateAll uses 0x8 for a full rebind. executeBindings tests click against 0x9
 * and bean against 0xa, so a full rebind runs both branches. A view model can be passed through
 * setVariable, but it sets no bit and changes no view.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.module.base.callback.ItemClick;

public class ItemArticleListPurchasedorcollectBindingImpl extends ItemArticleListPurchasedorcollectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is kept only here. It is the view that receives the click command.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleListPurchasedorcollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. The casts in the next constructor depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemArticleListPurchasedorcollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.authorView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x9 and the 0xa mask, so the next pass refreshes every
                // view. No setter in this class sets 0x4.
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
        if (5 == variableId) {
            setClick((com.module.base.callback.ItemClick) variable);
        }
        else if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel) variable);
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
    // The layout declares a view model but binds nothing from it.
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock keeps a concurrent setClick or setBean from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAuthorName = null;
        java.lang.String beanArticleTitle = null;
        java.lang.String stringValueOfInt = null;
        com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean bean = mBean;
        com.module.base.callback.ItemClick click = mClick;
        int beanArticlePrice = 0;
        java.lang.String beanMainPic = null;
        com.module.base.binding.command.BindingCommand clickItemClick = null;

        // Example: setClick alone leaves 0x1. 0x1 & 0x9 is nonzero, so the click command is
        // re-read and reapplied. 0x1 & 0xa is 0, so the bean views are untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            if (click != null) {
                // read click.itemClick
                clickItemClick = click.itemClick;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null bean leaves the strings null and the price 0, so priceView is given "0".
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
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickItemClick, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The image URL and all three texts are applied together whenever the bean bit or the
            // full-rebind bit is pending.
            com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.coverImage, beanMainPic, 0, 0, false, false, false, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, beanAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringValueOfInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanArticleTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: click
        0x2L: bean
        0x8L: rebind everything
    */
}
