/*
 * Binds a heart-test screen's layout to a HeartTestViewModel. The constructors locate the views
 * and mark everything dirty. setModel and the onChange handlers record what changed as bits in
 * mDirtyFlags. executeBindings later reads the model and pushes its values into the status view,
 * the recycler view and the refresh layout. mDirtyFlags is only touched under the instance lock,
 * so a change that arrives while a rebind runs waits for the next pass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class FragmentHeartTestBindingImpl extends FragmentHeartTestBinding  {

    /**
     * No layouts are included; sViewsWithIds gives mapBindings a slot for a view that has an id
     * but no binding expression, here tv_title in slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // dirty bits: 0x1 statusCode, 0x2 statusText, 0x4 items, 0x8 view model, 0x10 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView mboundView1;

    public FragmentHeartTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 come from the layout's tagged views and 4 from the tv_title entry
        // above, and the second constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHeartTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching slot ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.MyMultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, even
        // before a model is set.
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
        // 11 is the id setModel also reports through notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (11 == variableId) {
            setModel((com.lanvarix.ataoxinli.ui.view.HeartTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x8, so the rebind it requests reads the new reference;
     * the model's observables are subscribed only later, in executeBindings.
     */
    public void setModel(@Nullable com.lanvarix.ataoxinli.ui.view.HeartTestViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 statusCode, 1 statusText, 2
        // items. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInt(androidx.databinding.ObservableInt ModelStatusCode, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports when set; any other id is
        // ignored.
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
    public final boolean onChangeField(androidx.databinding.ObservableField<java.lang.String> ModelStatusText, int fieldId) {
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
    /**
     * List listeners report every insert, removal or replacement with fieldId 0, so any change to
     * items sets 0x4.
     */
    public final boolean onChangeList(androidx.databinding.ObservableList ModelItems, int fieldId) {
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
        // Takes and clears the flags in one locked step, then works from the copy without holding
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvarix.ataoxinli.ui.view.HeartTestViewModel Model = viewModel;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> ModelRetryCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ModelCardAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind ModelItemBinding = null;
        androidx.databinding.ObservableInt ModelStatusCode = null;
        androidx.databinding.ObservableField<java.lang.String> ModelStatusText = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator ModelItemAnimator = null;
        com.module.base.binding.command.BindingCommand ModelOnRefreshCommand = null;
        com.module.base.binding.command.BindingCommand ModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList ModelItems = null;
        int modelStatusCodeGet = 0;
        java.lang.String modelStatusTextGet = null;

        // Each mask names the bits that affect one group of model fields: 0x1b the status values,
        // 0x1c the list, 0x18 only a new model or full invalidation. Example: an items change sets
        // 0x4 alone, and 0x4 & 0x1b is 0, so only the 0x1c branch reads and later calls
        // setAdapter.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    if (Model != null) {
                        // read Model.statusCode
                        ModelStatusCode = Model.statusCode;
                        // read Model.statusText
                        ModelStatusText = Model.statusText;
                        // read Model.retryCommand
                        ModelRetryCommand = Model.retryCommand;
                    }
                    // Subscribes to the current observables; with a null model these are null,
                    // which drops the earlier subscription in that slot.
                    updateRegistration(0, ModelStatusCode);
                    updateRegistration(1, ModelStatusText);


                    // With no model the code stays 0 and the text null, and these defaults still
                    // reach setStatus.
                    if (ModelStatusCode != null) {
                        // read Model.statusCode.get()
                        modelStatusCodeGet = ModelStatusCode.get();
                    }
                    if (ModelStatusText != null) {
                        // read Model.statusText.get()
                        modelStatusTextGet = ModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read Model.cardAdapter
                        ModelCardAdapter = Model.cardAdapter;
                        // read Model.itemBinding
                        ModelItemBinding = Model.itemBinding;
                        // read Model.items
                        ModelItems = Model.items;
                    }
                    updateRegistration(2, ModelItems);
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
        // The write phase reuses the read-phase masks, so a view is updated only when the values
        // read for it were refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setStatus(this.mboundView1, modelStatusCodeGet, ModelRetryCommand, 0, 0, modelStatusTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, ModelItemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ModelOnRefreshCommand, ModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ModelItemBinding), ModelItems, ModelCardAdapter, null, null, null);
        }
    }
}
