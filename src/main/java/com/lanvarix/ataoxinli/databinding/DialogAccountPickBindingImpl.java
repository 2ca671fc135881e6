/*
 * Binds an account-picking dialog to its layout, which holds a RecyclerView of accounts, a close
 * image and two text views. Setting the dialog, or a change in one of its three observed LiveData
 * fields, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask matches. Each LiveData is registered in its
 * own slot, so its updates come back through onFieldChange.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAccountPickBindingImpl extends DialogAccountPickBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: title first, 0x2: account list, 0x4: title, 0x8: dialog, 0x10: invalidate all
    public long dirtyFlags = -1L;

    /**
     * Locates the five views of the inflated layout, at indices 0 to 4, and hands the array to the
     * main constructor.
     */
    public DialogAccountPickBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    public DialogAccountPickBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes: 0 for the first title, 1
        // for the account list and 2 for the title.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Each view's tag is cleared once the view is held in its field, because mapBindings
        // needed the tags only to find the views.
        this.recyclerView.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because 0x10 lies inside every mask
                // in executeBindings and so forces every view to refresh.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and passed to setDialog. Any other id returns false, so
        // the caller can tell the variable was not applied.
        if (11 == variableId) {
            setDialog((com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new dialog, or the same one set again, re-reads all
            // its fields and refreshes all four views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListAccountsPickBean((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleFirst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleFirst, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the bit and returns true,
        // which leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListAccountsPickBean(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>> ViewModelListAccountsPickBean, int fieldId) {
        // A new list value sets 0x2, which only mask 0x1a contains, so the adapter and list are
        // rebound while the texts and the close click stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // 0x4 matches only mask 0x1c, so just confirmText is refreshed: with dirtyFlags 0x4, 0x4 &
        // 0x1a, 0x4 & 0x18 and 0x4 & 0x19 are all 0, and 0x4 & 0x1c is 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean> AdapterItemBind = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleFirst = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>> ViewModelListAccountsPickBean = null;
        java.lang.String ViewModelTitleFirstGetValue = null;
        java.lang.String ViewModelTitleGetValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean> ViewModelListAccountsPickBeanJavaUtilListAccountsPickBeanViewModelTitleGetValue = null;
        com.module.base.binding.command.BindingCommand DialogOnClick = null;
        // The dialog is read once into a local, so every read below uses the same object even if
        // setDialog runs meanwhile.
        com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog Dialog = this.dialog;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (Dialog != null) {
                    // read Dialog.adapter
                    Adapter = Dialog.adapter;
                    // read Dialog.listAccountsPickBean
                    ViewModelListAccountsPickBean = Dialog.listAccountsPickBean;
                    // read Dialog.itemBinding
                    AdapterItemBind = Dialog.itemBinding;
                }

                // Registration runs even when the value is null, so slot 1 follows the current
                // list LiveData, or observes nothing when the dialog or its list is null.
                updateLiveDataRegistration(1, ViewModelListAccountsPickBean);

                if (ViewModelListAccountsPickBean != null) {
                    // read Dialog.listAccountsPickBean.getValue()
                    ViewModelListAccountsPickBeanJavaUtilListAccountsPickBeanViewModelTitleGetValue = ViewModelListAccountsPickBean.getValue();
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                if (Dialog != null) {
                    // read Dialog.onClick
                    DialogOnClick = Dialog.onClick;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (Dialog != null) {
                    // read Dialog.mTitleFirst
                    ViewModelTitleFirst = Dialog.mTitleFirst;
                }

                updateLiveDataRegistration(0, ViewModelTitleFirst);

                if (ViewModelTitleFirst != null) {
                    // read Dialog.mTitleFirst.getValue()
                    ViewModelTitleFirstGetValue = ViewModelTitleFirst.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Dialog != null) {
                    // read Dialog.title
                    ViewModelTitle = Dialog.title;
                }

                updateLiveDataRegistration(2, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read Dialog.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null dialog, the item binding, list and adapter are all passed as null. The
            // trailing nulls leave the remaining optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(AdapterItemBind), ViewModelListAccountsPickBeanJavaUtilListAccountsPickBeanViewModelTitleGetValue, Adapter, null
                  , null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The close image runs the dialog's onClick command. No LiveData feeds mask 0x18, so
            // this is rebound only for a new dialog or a full invalidation.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, DialogOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleFirstGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, ViewModelTitleGetValue);
        }
    }
}
