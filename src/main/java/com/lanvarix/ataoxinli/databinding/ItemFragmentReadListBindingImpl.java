/*
 * Binds a PurchasedOrCollectViewModel to a screen made of a status view, a refresh layout and a
 * RecyclerView, using an adapter supplied by the view model for the list. Setters and observable
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * the bits, reads the needed view model fields and updates only the views those bits select.
 * Status code, status text and item list are observed through slots 0, 1 and 2.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel;

public class ItemFragmentReadListBindingImpl extends ItemFragmentReadListBinding  {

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

    public ItemFragmentReadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bound views come back in the order status view, refresh layout, RecyclerView,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFragmentReadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved here, one each for viewStatus, viewStatusStr and
        // items.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (com.module.base.widget.MyMultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a full first bind; mDirtyFlags becomes 0x10, a bit that every mask in
        // executeBindings includes.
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
            // Bindings stay pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the view model; any other id is left unset and reported back as false.
        if (11 == variableId) {
            setViewModel((PurchasedOrCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PurchasedOrCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 marks every view model read as stale, since 0x8 is part of each of the
            // masks 0x1b, 0x18 and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here matches the one given to updateRegistration in executeBindings, so
        // a change reaches the handler for its own type.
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
        // A change to the item list sets 0x4, which executeBindings turns into a fresh adapter
        // setup through mask 0x1c.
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
            // The flags are taken and reset in one locked step, so bits set by a concurrent change
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStatusGet = 0;
        androidx.databinding.ObservableInt viewModelViewStatus = null;
        java.lang.String viewModelViewStatusStrGet = null;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> viewModelOnReloadClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewStatusStr = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.module.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        com.module.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1c selects items, view model and full invalidate. Example: after setViewModel
            // the flags are 0x8, and 0x8 & 0x1c, 0x8 & 0x1b and 0x8 & 0x18 are all nonzero, so
            // every group of fields is read from the new view model.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Keeps the item list observed in slot 2 even when the view model now holds a
                    // different list instance.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                        // read viewModel.viewStatusStr
                        viewModelViewStatusStr = viewModel.viewStatusStr;
                        // read viewModel.onReloadClick
                        viewModelOnReloadClick = viewModel.onReloadClick;
                    }
                    // The status observables are re-registered before their values are read, so
                    // later changes to them come back as bits 0x1 and 0x2.
                    updateRegistration(0, viewModelViewStatus);
                    updateRegistration(1, viewModelViewStatusStr);


                    // With no view model, the status stays 0 and the text stays null.
                    if (viewModelViewStatus != null) {
                        // read viewModel.viewStatus.get()
                        viewModelViewStatusGet = viewModelViewStatus.get();
                    }
                    if (viewModelViewStatusStr != null) {
                        // read viewModel.viewStatusStr.get()
                        viewModelViewStatusStrGet = viewModelViewStatusStr.get();
                    }
            }
            // The item animator and refresh commands are not observed, so only bits 0x8 and 0x10
            // lead to re-reading them.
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
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The view model's own adapter is passed along with its item binding and item list;
            // with no view model, all three are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The status view receives the code, reload command and status text in one call, so a
            // change to any of them resends all three.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewStatus(this.mboundView0, viewModelViewStatusGet, viewModelOnReloadClick, 0, 0, viewModelViewStatusStrGet);
        }
    }
    // dirty flags: 0x1 viewModel.viewStatus, 0x2 viewModel.viewStatusStr, 0x4 viewModel.items,
    // 0x8 viewModel, 0x10 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
