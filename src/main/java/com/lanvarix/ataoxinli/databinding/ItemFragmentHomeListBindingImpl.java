/*
 * Binds an ArticleListViewModel to a list screen made of a status view, a refresh layout and a
 * RecyclerView. Setting the view model, or a change in one of its three observed values (status
 * code, status text, item list), ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The three
 * observables are registered in local slots 0, 1 and 2, and onFieldChange maps each slot back to
 * its own bit.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.ArticleListViewModel;

public class ItemFragmentHomeListBindingImpl extends ItemFragmentHomeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView mboundView0;

    public ItemFragmentHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for the three bound views and returns them by index:
        // 0 the status view, 1 the refresh layout, 2 the RecyclerView, which the other constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFragmentHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Each tag is cleared once its view is held in a field, so the view no longer carries its
        // binding marker.
        this.recyclerView.setTag(null);
        this.mboundView0 = (com.module.base.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything: it replaces the all-ones start value of
        // mDirtyFlags with 0x10, which matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every binding block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the initial all-ones value, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the view model, is accepted; a value of another type fails the
        // cast, and any other id returns false so the caller knows it was not consumed.
        if (11 == variableId) {
            setViewModel((ArticleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArticleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x1b, 0x18 and 0x1c, so a new view model rebinds every view
            // and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 status, 1 status text, 2 item
        // list; returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any property change
    public final boolean onChangeObservableInt(androidx.databinding.ObservableInt ViewModelViewStatus, int fieldId) {
        // Other field ids are ignored and return false, leaving the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelViewStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives while binding
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStatusGet = 0;
        androidx.databinding.ObservableInt viewModelViewStatus = null;
        java.lang.String viewModelViewStatusStrGet = null;
        com.module.base.binding.command.BindingCommand viewModelOnReloadClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewStatusStr = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        com.module.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.module.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        // Read once so every branch of this pass sees the same view model; if it is null, the
        // locals keep their null or zero defaults and those are pushed to the views.
        com.module.base.base.ItemListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1b covers status, status text, view model and full invalidate but not the
            // item list. Example: if only viewStatus changed, dirty is 0x1; 0x1 & 0x1b is nonzero,
            // so the status values are re-read, while 0x1 & 0x18 and 0x1 & 0x1c are zero, leaving
            // the animator, refresh commands and adapter alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                        // read viewModel.viewStatusStr
                        viewModelViewStatusStr = viewModel.viewStatusStr;
                        // read viewModel.onReloadClick
                        viewModelOnReloadClick = viewModel.onReloadClick;
                    }
                    // Re-registering on every such pass keeps the listeners on whichever
                    // observable instances the current view model holds.
                    updateRegistration(0, viewModelViewStatus);
                    updateRegistration(1, viewModelViewStatusStr);


                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.get()
                        viewModelViewStatusGet = viewModelViewStatus.get();
                    }
                    if (viewModelViewStatusStr != null) {
                        // read viewModel.viewStatusStr.get()
                        viewModelViewStatusStrGet = viewModelViewStatusStr.get();
                    }
            }
            // The animator and commands are plain fields, not observables, so only a new view
            // model or a full invalidate refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemAnimator
                        viewModelItemAnimator = viewModel.itemAnimator;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 2 listens to the item list, so list changes come back as bit 0x4.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, viewModelItemAnimator);
            // The refresh and load-more commands are handed to the refresh layout together.
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item binding and item list are applied together whenever either may have
            // changed; no custom adapter is passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The status code, reload command and status text go to the status view in one call,
            // so a change to any of the three resends all of them.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewStatus(this.mboundView0, viewModelViewStatusGet, viewModelOnReloadClick, 0, 0, viewModelViewStatusStrGet);
        }
    }
    // dirty flags: 0x1 viewModel.viewStatus, 0x2 viewModel.viewStatusStr, 0x4 viewModel.items,
    // 0x8 viewModel, 0x10 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
