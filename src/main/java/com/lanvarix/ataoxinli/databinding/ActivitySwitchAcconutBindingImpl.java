/*
 * Binds the account-switching screen's views to its view model: each rebind loads the account list
 * into the recycler view and wires the title's finish command and the text view's click command. A
 * single dirty bitmask, guarded by the object lock, links the steps: 0x1 means the watched account
 * list changed, 0x2 means the view model was replaced, and 0x4 means a full redraw. setViewModel
 * and onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits and updates just the views those bits cover.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivitySwitchAcconutBindingImpl extends ActivitySwitchAcconutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll view's id to slot 4 of the bindings array, so mapBindings finds that view by
     * its id rather than by a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MaxHeightScrollView, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySwitchAcconutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySwitchAcconutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanvarix.ataoxinli.widget.MaxHeightScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.module.base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; the scroll view was found by its
        // id instead, so it is not touched here.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Leaves a full redraw pending, so the first executeBindings applies every binding even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone; every mask tested in executeBindings includes 0x4,
     * so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than the view model's, so the caller learns this layout has
     * no such variable; a non-null object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.SwitchAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then reads no view model fields and passes nulls on. Bit
     * 0x2 makes the next pass refresh both the list and the commands.
     */
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.SwitchAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals that the whole LiveData value changed, sets bit 0x1 and
     * returns true; any other field id is ignored.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean>> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingRecyclerViewAdapter<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean> viewModelAdapter = null;
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean> viewModelDataGetValue = null;
        com.lanvarix.ataoxinli.ui.view.SwitchAccountViewModel viewModel = this.viewModel;
        com.module.base.binding.command.BindingCommand viewModelOnClickFinish = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean>> viewModelData = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean> viewModelItemBinding = null;
        com.module.base.binding.command.BindingCommand viewModelOnClick = null;

        // Takes a snapshot and clears it under the lock, so a change that lands while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x7 means any change touches the list. For example, a new account list alone gives
        // flags 0x1: 0x1 & 0x7 is nonzero, so the list is rebound, while 0x1 & 0x6 is zero, so the
        // title and click commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.accountList
                    viewModelData = viewModel.accountList;
                }

                // Re-registering on every pass moves the observer to the current view model's
                // LiveData; with a null view model this passes null and stops watching the old
                // one.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.accountList.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelOnClickFinish = viewModel.mOnClickFinish;
                    // read viewModel.mOnClick
                    viewModelOnClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelDataGetValue, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title text comes from the switch_title resource and the finish command from the
            // view model; the same pass binds the text view to mOnClick.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.setTitleView(this.titleView, R.string.switch_title, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelOnClickFinish, null, null, false, false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, viewModelOnClick, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
