/*
 * Binds this layout's views to a MyRecordViewModel through a bitmask of dirty flags that records
 * which inputs have changed. setViewModel, invalidateAll and the four observed fields (status
 * code, showCollected live data, status text and item list) set bits, the last through
 * onFieldChange. executeBindings reads and clears the mask, then pushes only the affected values
 * into the title bar, status view, refresh layout and list. Every read and write of mDirtyFlags
 * happens under the object's lock, while view updates run outside it on the snapshot.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.R;
import com.module.base.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding  {

    /**
     * There are no included layouts and no views kept only by id, so mapBindings receives null for
     * both tables.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.module.base.widget.TitleView titleView;
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView multipleStatusView;

    public ActivityMyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views into an array: indexes 0 to 2 feed this
        // class's fields, and 3 and 4 give the refresh layout and list passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, which onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        this.linearLayout.setTag(null);
        this.titleView = (com.module.base.widget.TitleView) bindings[1];
        this.titleView.setTag(null);
        this.multipleStatusView = (com.module.base.widget.MyMultipleStatusView) bindings[2];
        this.multipleStatusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until some input
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced; 0x20 lies inside
                // every update mask, so the next executeBindings still rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, but the constructor's invalidateAll narrows it
            // to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.MyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.MyRecordViewModel ViewModel) {
        this.mviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside every mask in executeBindings, so a new view model rebinds
            // every view and re-registers each observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 status code, 1
        // showCollected, 2 status text, 3 items; an unknown id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return updateIntDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return updateLiveDataDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return updateStringDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return updateListDirty((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean updateIntDirty(androidx.databinding.ObservableInt object, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // untouched, and the three methods below keep the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean updateLiveDataDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean updateStringDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean updateListDirty(ObservableList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-update
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt state = null;
        androidx.databinding.ObservableField<java.lang.String> errorMessage = null;
        OnItemBind itemBinding = null;
        int stateGetValue = 0;
        BindingCommand<Integer> retryCommand = null;
        java.lang.String errorMessageGetValue = null;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand mOnClickFinish = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showCollected = null;
        java.lang.Boolean showCollectedGetValue1 = null;
        RecyclerView.ItemAnimator itemAnimator = null;
        java.lang.String titleViewResourcesGetStringShowCollectedTitleViewRes = null;
        ObservableList items = null;
        boolean showCollectedGetValue2 = false;
        com.lanvarix.ataoxinli.ui.view.MyRecordViewModel viewModel = mviewModel;

        // 0x3f covers bits 0x1 through 0x20; when none is set nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is view model, invalidateAll, status text and status code; if only statusCode
            // changes, the mask is 0x1, so just this block and setViewState run.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        state = viewModel.statusCode;
                        errorMessage = viewModel.statusText;
                        retryCommand = viewModel.retryCommand;
                    }
                    // Registration runs even when the view model is null, so a listener on the
                    // previous observable is dropped rather than left attached.
                    updateRegistration(0, state);
                    updateRegistration(2, errorMessage);


                    if (state != null) {
                        stateGetValue = state.get();
                    }
                    if (errorMessage != null) {
                        errorMessageGetValue = errorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        itemAnimator = viewModel.itemAnimator;
                        onRefreshCommand = viewModel.onRefreshCommand;
                        onLoadMoreCommand = viewModel.onLoadMoreCommand;
                        mOnClickFinish = viewModel.mOnClickFinish;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        showCollected = viewModel.showCollected;
                    }
                    updateLiveDataRegistration(1, showCollected);


                    if (showCollected != null) {
                        showCollectedGetValue1 = showCollected.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset showCollected yields
                    // the has_buy_content title while true yields my_collection.
                    showCollectedGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(showCollectedGetValue1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(showCollectedGetValue2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    titleViewResourcesGetStringShowCollectedTitleViewRes = titleView.getResources().getString(showCollectedGetValue2?(R.string.my_collection):(R.string.has_buy_content));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        itemBinding = viewModel.itemBinding;
                        items = viewModel.items;
                    }
                    updateRegistration(3, items);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.titleView.setTitle(titleViewResourcesGetStringShowCollectedTitleViewRes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These four values are plain fields with no observer, so they are pushed only when
            // the view model is replaced or everything is invalidated.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, mOnClickFinish, null, null, false, false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, itemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The status view receives the current code, retry command and message together, so a
            // change to either observable resends all three.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewState(this.multipleStatusView, stateGetValue, retryCommand, 0, 0, errorMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs for mask 0x38: new view model, invalidateAll, or the items list changing, which
            // reaches updateListDirty because the list is registered under id 3.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, null, null, null, null);
        }
    }
    /* dirty flags:
        0x1L: viewModel.state
        0x2L: viewModel.showCollected
        0x4L: viewModel.errorMessage
        0x8L: viewModel.items
        0x10L: viewModel
        0x20L: invalidateAll
        0x40L / 0x80L: showCollected false / true
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
