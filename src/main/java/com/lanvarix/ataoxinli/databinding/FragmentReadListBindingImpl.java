/*
 * Binds the read-list screen's ViewPager to a ReadTabListViewModel. The constructor maps six views
 * and calls invalidateAll, which sets bit 0x4; setViewModel sets bit 0x2. A whole-list change of
 * the view model's items arrives through onFieldChange in slot 0 and sets bit 0x1. executeBindings
 * takes the bits under the lock and reads the pager adapter, item binding and items for any of the
 * three bits. It reads the tab select command only for 0x2 or 0x4, then applies both to viewPager.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;
import com.module.base.base.ItemViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.viewpager.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentReadListBindingImpl extends FragmentReadListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–5 hold the views without binding expressions; mapBindings fills a six-entry
        // array, so slots 0 and 1 remain for the root layout and the ViewPager.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rgTab, 3);
        sViewsWithIds.put(R.id.rb_collect, 4);
        sViewsWithIds.put(R.id.rb_pay, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentReadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentReadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 for the items list.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks, 0x7 and 0x6, so a full refresh re-reads and re-applies
            // everything.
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
        boolean variableSet = true;
        // 11 is the view model's variable id; other ids return false without storing anything.
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.ReadTabListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.ReadTabListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new or null view model rebinds the pager adapter and
            // the scroll command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((ObservableArrayList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemList(ObservableArrayList<ItemViewModel> ItemList, int fieldId) {
        // Only fieldId 0, a whole-list change, sets bit 0x1. That bit is in mask 0x7 but not 0x6,
        // so an items change rebinds the adapter without touching the scroll command.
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
        // Copying and zeroing the flags under the lock keeps changes reported during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ItemViewModel> itemList = null;
        BindingCommand tabSelectCommand = null;
        OnItemBind<ItemViewModel> itemBinding = null;
        com.lanvarix.ataoxinli.ui.view.ReadTabListViewModel viewModel = mViewModel;
        com.lanvarix.ataoxinli.ui.adapter.ViewPagerBindingAdapter viewPagerAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewPagerAdapter = viewModel.viewPagerAdapter;
                    itemBinding = viewModel.itemBinding;
                    itemList = viewModel.items;
                }
            // Registers the current items list in slot 0 and drops any earlier one. It is null
            // when no view model is set.
            updateRegistration(0, itemList);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    tabSelectCommand = viewModel.tabSelectCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view model's own viewPagerAdapter is handed to setAdapter along with the item
            // binding and list.
            BindingCollectionAdapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemBinding(itemBinding), itemList, viewPagerAdapter, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tabSelectCommand fills the second of three command arguments, and the other two are
            // null.
            ViewAdapter.onPageScrollStateChangedCommand(this.viewPager, null, tabSelectCommand, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
