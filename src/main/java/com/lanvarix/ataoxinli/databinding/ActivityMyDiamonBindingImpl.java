/*
 * Binds the diamond screen to a MyDiamondViewModel using four dirty bits: item list, diamond
 * count, view model and a full invalidation. Changes in the item list and in the LiveData diamond
 * count arrive through onFieldChange. A new model arrives through setViewModel. executeBindings
 * reads and clears the bits under the lock, re-reads only the inputs whose mask matched,
 * re-registers observables, and then updates the title, the close button, the page-change command
 * and the pager adapter.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class ActivityMyDiamonBindingImpl extends ActivityMyDiamonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_coin, 5);
        sViewsWithIds.put(R.id.tv_coin_title, 6);
        // The radio group and its two buttons have no expressions; they fill slots 7 to 9 so they
        // can be passed positionally to the base constructor.
        sViewsWithIds.put(R.id.rgTab, 7);
        sViewsWithIds.put(R.id.rb_acquire, 8);
        sViewsWithIds.put(R.id.rb_consume, 9);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ActivityMyDiamonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 to 4 come from tagged views with expressions, and 5 to 9
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityMyDiamonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration ids 0 (items) and 1 (diamondCount) used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.bgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask below contains it, so the first pass
                // sets every view.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.lanvarix.ataoxinli.ui.view.MyDiamondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.MyDiamondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so a new model refreshes all
            // model-derived views but not the constant background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers must match the ids given to updateRegistration and
                // updateLiveDataRegistration; any other id returns false.
                return onChangeListItems(((androidx.databinding.ObservableArrayList<com.module.base.base.ItemViewModel>) object), fieldId);
            case 1 :
                return onChangeStringLiveDataDiamondCount(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeListItems(androidx.databinding.ObservableArrayList<com.module.base.base.ItemViewModel> ListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 marks the list dirty. The bit 0x1 falls only in mask 0xd, so
                    // a list change rebinds the pager adapter alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringLiveDataDiamondCount(androidx.lifecycle.MutableLiveData<java.lang.String> StringLiveDataDiamondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that updates made mid-pass schedule a fresh
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvarix.ataoxinli.ui.adapter.ViewPagerBindingAdapter viewModelPagerAdapter = null;
        com.module.base.binding.command.BindingCommand viewModelMOnClickFinish = null;
        java.lang.String viewModelDiamondCountGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.module.base.base.ItemViewModel> viewModelItemBinding = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiamondCount = null;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> viewModelPageChangeCommand = null;
        androidx.databinding.ObservableArrayList<com.module.base.base.ItemViewModel> viewModelItems = null;
        com.lanvarix.ataoxinli.ui.view.MyDiamondViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model plus invalidate; the page-change and finish commands are plain
            // fields, so only these bits re-read them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageChangeCommand
                        viewModelPageChangeCommand = viewModel.pageChangeCommand;
                        // read viewModel.mOnClickFinish
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // The list, pager adapter and item binding are read together because the
                    // single setAdapter call at the end needs all three.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.pagerAdapter
                        viewModelPagerAdapter = viewModel.pagerAdapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Switches the list listener to the current list; a null view model
                    // unregisters it and passes a null list to the adapter.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diamondCount
                        viewModelDiamondCount = viewModel.diamondCount;
                    }
                    updateLiveDataRegistration(1, viewModelDiamondCount);


                    // A null LiveData or a null value leaves the title text null.
                    if (viewModelDiamondCount != null) {
                        // read viewModel.diamondCount.getValue()
                        viewModelDiamondCountGetValue = viewModelDiamondCount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The colour and corner radii are fixed arguments, applied only on a full
            // invalidation.
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.bgView, -8879155);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.bgView, 0, 0, 0, 18, 18);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMOnClickFinish, false);
            // Only the page-selected slot receives a command; the scroll and scroll-state slots
            // stay null.
            com.module.base.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelPageChangeCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: diamondCount posts a value, onFieldChange(1) sets 0x2, 0x2 & 0xe is
            // non-zero, the value is read again and written to titleView; 0x2 & 0xc is zero, so
            // the commands are not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDiamondCountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing the view model's own pager adapter lets it be used in place of a default
            // one; the final null argument is left unset.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.diamondCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
