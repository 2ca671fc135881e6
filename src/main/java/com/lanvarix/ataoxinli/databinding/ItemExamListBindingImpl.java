/*
 * Binds one list row: a title bean supplies the TextView text and the option list, and a child
 * view model supplies the adapter and item binding for the nested RecyclerView. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes those bits and
 * updates only the views they affect. No observable fields are watched, so only setter calls or
 * invalidateAll cause updates.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExamListBindingImpl extends ItemExamListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemExamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views, which the other constructor casts as index 0 the root
        // LinearLayout, 1 the TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemExamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x4 lies inside both the 0x5 and 0x7 masks, so
                // the next pass rebinds the text and the adapter, and the all-ones start value is
                // replaced.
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
        // Id 1 goes to setBean and id 11 goes to setModel. Any other id returns false and stores
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean) variable);
        }
        else if (11 == variableId) {
            setModel((com.lanvarix.ataoxinli.ui.view.ExamViewModel.ChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean bean) {
        // The field is written before the flag, so the next executeBindings reads the new bean.
        // Listeners are then notified and a rebind is requested.
        this.titleBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setModel(@Nullable com.lanvarix.ataoxinli.ui.view.ExamViewModel.ChildViewModel model) {
        this.childViewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean titleBean = this.titleBean;
        java.util.List beanOptionsList = null;
        com.lanvarix.ataoxinli.ui.view.ExamViewModel.ChildViewModel childViewModel = this.childViewModel;
        java.lang.String beanContent = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterOptionChooseTypeAdapter = null;
        com.lanvarix.ataoxinli.ui.view.ExamViewModel.ChildViewModel.MyOnItemBind itemBindingOptionChooseTypeViewBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (childViewModel != null) {
                    // read childViewModel.optionAdapter
                    adapterOptionChooseTypeAdapter = childViewModel.optionAdapter;
                    // read childViewModel.optionItemBind
                    itemBindingOptionChooseTypeViewBinding = childViewModel.optionItemBind;
                }



                if (titleBean != null) {
                    // read bean.optionsList
                    beanOptionsList = titleBean.getOptionsList();
                    // Example: after only setModel the flags are 0x2, and 0x2 & 0x5 is 0. The text
                    // is left alone, while the adapter below still rebinds with the current
                    // options list.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read bean.content
                        beanContent = titleBean.getContent();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or bean passes a null item binding, list or adapter into this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBindingOptionChooseTypeViewBinding), beanOptionsList, adapterOptionChooseTypeAdapter, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
