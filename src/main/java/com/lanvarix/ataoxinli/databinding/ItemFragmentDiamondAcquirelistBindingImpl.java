/*
 * Drives a refreshable list screen made of a status container at the root, a SmartRefreshLayout
 * and a RecyclerView, all fed from a DiamondAcquireViewModel. setViewModel and the three
 * observable callbacks each set one dirty bit. executeBindings tests the collected bits against
 * masks, so each group of views is rebound only when its inputs changed. executeBindings also
 * registers listeners on the status, message and items observables, which sends later changes back
 * into onFieldChange as local ids 0, 1 and 2.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFragmentDiamondAcquirelistBindingImpl extends ItemFragmentDiamondAcquirelistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView mboundView0;

    public ItemFragmentDiamondAcquirelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are pulled: index 0 is the status root, 1 the refresh layout and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFragmentDiamondAcquirelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching the updateRegistration ids 0 to 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (com.module.base.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x10. Every mask in executeBindings (0x1b,
                // 0x18, 0x1c) contains that bit, so a full rebind follows.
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
        // Only id 11 is accepted. Any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.DiamondAcquireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.DiamondAcquireViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced. That bit is in all three masks, so
            // every view is rebound from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 is the status int, 1 the message
        // string and 2 the item list. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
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
            // The flags are taken and zeroed under the lock, so a change that arrives during the
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatus = 0;
        java.lang.String viewModelMessage = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        com.lanvarix.ataoxinli.ui.view.DiamondAcquireViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelStatus1 = null;
        com.module.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.module.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage1 = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.module.base.binding.command.BindingCommand viewModelOnReloadClick = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers status, message, view model and invalidate, but not items. A list change
            // alone (0x4) therefore skips this block.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelStatus1 = viewModel.viewStatus;
                        // read viewModel.viewStatusStr
                        viewModelMessage1 = viewModel.viewStatusStr;
                        // read viewModel.onReloadClick
                        viewModelOnReloadClick = viewModel.onReloadClick;
                    }
                    // These calls sit outside the null check, so slots 0 and 1 are re-registered
                    // against the current view model's observables every time this block runs.
                    updateRegistration(0, viewModelStatus1);
                    updateRegistration(1, viewModelMessage1);

                // Without a view model or an observable, the status stays 0 and the message stays
                // null, and those defaults reach setViewStatus.
                if (viewModelStatus1 != null) {
                    // read viewModel.viewStatus.get()
                    viewModelStatus = viewModelStatus1.get();
                }

                if (viewModelMessage1 != null) {
                    // read viewModel.viewStatusStr.get()
                    viewModelMessage = viewModelMessage1.get();
                }
            }
            // The commands and the animator are plain fields, not observables. Only a new view
            // model or invalidateAll (0x18) rereads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.itemAnimator
                        viewModelItemAnimator = viewModel.itemAnimator;
                    }
            }
            // Example: an items change sets 0x4. 0x4 & 0x1c is 4, while 0x4 & 0x1b and 0x4 & 0x18
            // are both 0, so only the adapter below is rebuilt.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.setRefreshAndLoadMoreCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The status, reload command and message reach the root view together, and both int
            // arguments are always 0 here.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewStatus(this.mboundView0, viewModelStatus, viewModelOnReloadClick, ((int) 0), ((int) 0), viewModelMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus
        flag 1 (0x2L): viewModel.viewStatusStr
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
