/*
 * Binds a home screen layout to a HomeViewModel. The constructor maps four tagged views and marks
 * all bindings dirty. setModel and the three onChange handlers set bits in mDirtyFlags under the
 * instance lock. executeBindings reads only the model fields whose bits are set and passes them to
 * the status view, the refresh layout and the recycler view. The list is a MergeObservableList
 * bound through an OnItemBindClass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.ui.view.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 statusCode, 0x2 items, 0x4 statusText, 0x8 view model, 0x10 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 2 and 3 go to the superclass as refresh layout and recycler view, while 0
        // and 1 stay here as the root and the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; slot n sets dirty bit 1 << n, so statusText in slot 2 sets 0x4
        // and items in slot 1 sets 0x2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs every branch, since each branch mask in executeBindings
        // contains 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Accepts only id 11, the same id setModel announces; a wrong type for that id fails in
        // the cast.
        if (11 == variableId) {
            setModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning before flagging 0x8 guarantees the requested rebind sees the new model;
     * observables of the old model stay subscribed until executeBindings replaces them.
     */
    public void setModel(@Nullable HomeViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot used at registration; unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInt(androidx.databinding.ObservableInt ModelStatusCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * MergeObservableList is an ObservableList, so its listener reports every structural change
     * with fieldId 0.
     */
    public final boolean onChangeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField(androidx.databinding.ObservableField<java.lang.String> ModelStatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen together under the lock, so bits set during this run are not
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel Model = viewModel;
        java.lang.String modelStatusTextGet = null;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> ModelRetryCommand = null;
        androidx.databinding.ObservableInt ModelStatusCode = null;
        androidx.databinding.ObservableField<java.lang.String> ModelStatusText = null;
        int modelStatusCodeGet = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator ModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ModelAdapter = null;
        com.module.base.binding.command.BindingCommand ModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> ModelItemBinding = null;
        com.module.base.binding.command.BindingCommand ModelOnRefreshCommand = null;

        // 0x1d covers statusCode, statusText, the model and full invalidation; 0x1a covers items,
        // the model and full invalidation; 0x18 covers only the last two. Example: a statusText
        // set raises 0x4, 0x4 & 0x1d is nonzero so the status is re-read, while 0x4 & 0x1a and 0x4
        // & 0x18 are 0, leaving the adapter and commands untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (Model != null) {
                        // read Model.statusCode
                        ModelStatusCode = Model.statusCode;
                        // read Model.statusText
                        ModelStatusText = Model.statusText;
                        // read Model.retryCommand
                        ModelRetryCommand = Model.retryCommand;
                    }
                    // Re-registers both status observables; when the model is null the null
                    // arguments remove the old listeners.
                    updateRegistration(0, ModelStatusCode);
                    updateRegistration(2, ModelStatusText);


                    if (ModelStatusCode != null) {
                        // read Model.statusCode.get()
                        modelStatusCodeGet = ModelStatusCode.get();
                    }
                    if (ModelStatusText != null) {
                        // read Model.statusText.get()
                        modelStatusTextGet = ModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read Model.items
                        ModelItems = Model.items;
                        // read Model.adapter
                        ModelAdapter = Model.adapter;
                        // read Model.itemBinding
                        ModelItemBinding = Model.itemBinding;
                    }
                    // Listening to items in slot 1 is what routes later list edits back through
                    // onChangeList.
                    updateRegistration(1, ModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (Model != null) {
                        // read Model.itemAnimator
                        ModelItemAnimator = Model.itemAnimator;
                        // read Model.onRefreshCommand
                        ModelOnRefreshCommand = Model.onRefreshCommand;
                        // read Model.onLoadMoreCommand
                        ModelOnLoadMoreCommand = Model.onLoadMoreCommand;
                    }
            }
        }
        // Runs whenever either status value or the model changed, sending code, retry command and
        // text together.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setStatus(this.mboundView1, modelStatusCodeGet, ModelRetryCommand, 0, 0, modelStatusTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, ModelItemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ModelOnRefreshCommand, ModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // toItemBinding wraps the model's OnItemBindClass, and the list and adapter are handed
            // to the recycler view in one call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ModelItemBinding), ModelItems, ModelAdapter, null, null, null);
        }
    }
}
