/*
 * Binds the coin screen to a MyCoinViewModel through a 64-bit dirty mask. One bit each covers the
 * status code, gold count, status text, exchange flag, item list, the view model itself and a full
 * invalidation. Observable and LiveData callbacks set their bit in onFieldChange. setViewModel
 * sets the view-model bit, and executeBindings reads and clears the mask, then refreshes only the
 * views whose inputs changed. Every dirty-mask access is guarded by the object's lock, while view
 * work happens outside the lock.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class ActivityMyCoinBindingImpl extends ActivityMyCoinBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 hold views that no expression touches; they are mapped only so they can be
        // passed to the base constructor.
        sViewsWithIds.put(R.id.iv_bg_coin, 8);
        sViewsWithIds.put(R.id.tv_coin_title, 9);
        sViewsWithIds.put(R.id.tv_exchange_title, 10);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is the close button, and mboundView5 is the status view; neither has an id-based
     * field in the base class, so they are kept here.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final com.module.base.widget.MyMultipleStatusView mboundView5;

    public ActivityMyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 to 7 come from tagged views with expressions, and 8 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityMyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable that executeBindings registers under ids 0 to 4
        // and that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.bgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.module.base.widget.MyMultipleStatusView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.exchangeView.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view already cast and untagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; each block in executeBindings checks a mask that
                // includes it, so a full rebind refreshes every view.
                mDirtyFlags = 0x40L;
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
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.MyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.MyCoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask checked in executeBindings, so a new view model, or
            // null, re-reads all inputs and re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        // Id 11 is the same variable id that setVariable accepts, so listeners on this binding
        // learn of the new view model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration or updateLiveDataRegistration, so
        // case numbers must match those ids: 0 is statusCode, 1 goldCount, 2 statusText, 3
        // showExchange and 4 items.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableIntStatusCode(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeStringLiveDataGoldCount(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeObservableFieldStatusText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeBooleanLiveDataShowExchange(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeListItems(((androidx.databinding.ObservableList) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableIntStatusCode(androidx.databinding.ObservableInt ObservableIntStatusCode, int fieldId) {
        // Only fieldId 0 marks the status code dirty; other field ids return false and no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringLiveDataGoldCount(androidx.lifecycle.MutableLiveData<java.lang.String> StringLiveDataGoldCount, int fieldId) {
        // Sets bit 0x2, which only the 0x62 mask tests among the partial masks, so a gold-count
        // update refreshes just the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableFieldStatusText(androidx.databinding.ObservableField<java.lang.String> ObservableFieldStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanLiveDataShowExchange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveDataShowExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListItems(androidx.databinding.ObservableList ListItems, int fieldId) {
        // Any fieldId 0 change on the list sets 0x10, which re-reads itemBinding as well as items
        // and rebinds the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that arrive during this pass set new bits
            // and cause another rebind.
            mDirtyFlags = 0;
        }
        int viewModelStatusCodeGet = 0;
        androidx.databinding.ObservableInt viewModelStatusCode = null;
        com.module.base.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGoldCount = null;
        androidx.databinding.ObservableList viewModelItems = null;
        java.lang.String viewModelGoldCountGetValue = null;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> viewModelRetryCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lanvarix.ataoxinli.bean.httpbean.PictureFrameListBean> viewModelItemBinding = null;
        boolean viewModelShowExchangeGetValue = false;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        com.module.base.binding.command.BindingCommand viewModelMOnClickFinish = null;
        com.module.base.binding.command.BindingCommand viewModelMOnClick = null;
        com.module.base.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowExchange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        // Read once into a local so one pass sees a single view model even if setViewModel runs
        // concurrently.
        com.lanvarix.ataoxinli.ui.view.MyCoinViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; the inner masks then narrow which reads happen. For example,
        // flags 0x2 pass only the 0x62 test, not 0x65, 0x60, 0x70 or 0x68.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is status code (0x1), status text (0x4), view model (0x20) and invalidate
            // (0x40); the retry command is read here so setStatus gets all its arguments together.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusCode
                        viewModelStatusCode = viewModel.statusCode;
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
                    // Re-registering with the current observable switches the listener to it. With
                    // a null view model both values are null, so the views fall back to code 0 and
                    // null text.
                    updateRegistration(0, viewModelStatusCode);
                    updateRegistration(2, viewModelStatusText);


                    if (viewModelStatusCode != null) {
                        // read viewModel.statusCode.get()
                        viewModelStatusCodeGet = viewModelStatusCode.get();
                    }
                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            // The commands and the item animator are plain fields, so only a new view model or a
            // full invalidation (0x60) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAnimator
                        viewModelItemAnimator = viewModel.itemAnimator;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.mOnClickFinish
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goldCount
                        viewModelGoldCount = viewModel.goldCount;
                    }
                    // A LiveData registration follows the binding's lifecycle owner when one is
                    // set; a null gold count leaves the title text null.
                    updateLiveDataRegistration(1, viewModelGoldCount);


                    if (viewModelGoldCount != null) {
                        // read viewModel.goldCount.getValue()
                        viewModelGoldCountGetValue = viewModelGoldCount.getValue();
                    }
            }
            // Items and itemBinding are read together because the adapter call below needs both;
            // the mask 0x70 is the items bit plus the view-model bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showExchange
                        viewModelShowExchange = viewModel.showExchange;
                    }
                    updateLiveDataRegistration(3, viewModelShowExchange);


                    if (viewModelShowExchange != null) {
                        // read viewModel.showExchange.getValue()
                        viewModelShowExchangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExchange.getValue());
                    }
            }
        }
        // The background colour and corner radii are constants, so they are applied only on a full
        // invalidation and never for a model change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.bgView, -2771346);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.bgView, 0, 0, 0, 18, 18);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView2 runs the finish command, and exchangeView runs mOnClick; the trailing
            // false is passed to the click adapter unchanged.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMOnClickFinish, false);
            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exchangeView, viewModelMOnClick, false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The two zero arguments sit between the retry command and the status text; the status
            // view receives the code and text read under mask 0x65.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setStatus(this.mboundView5, viewModelStatusCodeGet, viewModelRetryCommand, 0, 0, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The four trailing nulls leave the adapter's optional collaborators unset, so only
            // the item binding and list drive the recycler.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGoldCountGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The exchange view's visibility follows showExchange only; the item list and the gold
            // count do not affect it.
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.exchangeView, viewModelShowExchangeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusCode
        flag 1 (0x2L): viewModel.goldCount
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.showExchange
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
