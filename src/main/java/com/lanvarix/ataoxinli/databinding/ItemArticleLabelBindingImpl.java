/*
 * Binds a label string to the single text view of an article label row, and gives that view a
 * fixed stroke and corner radius. setLabel sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2, the full-rebind bit. executeBindings takes and clears the bits under the
 * object lock. It sets the text when either bit is present and reapplies the fixed styling only on
 * a full rebind.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArticleLabelBindingImpl extends ItemArticleLabelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 2 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemArticleLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
               mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the label variable. Other ids store nothing and return false.
        if (2 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and clearing the flags under the setters' lock keeps a concurrent setLabel from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;

        // Example: after only setLabel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the text
        // updates. 0x1 & 0x2 is 0, so the styling below is skipped because it does not depend on
        // the label.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.setStroke(this.labelView, 1, -5985321);
            com.module.base.binding.viewadapter.view.ViewAdapter.setRadius(this.labelView, 4, 0, 0, 0, 0);
        }
    }
    /* flag mapping
        0x1L: label
        0x2L: rebind everything
    */
}
