/*
 * Binds an account pick dialog: the list shows the dialog's listAccountsPickBean LiveData value
 * with the dialog's own adapter and itemBinding, and the button, the cancel image and the text
 * action all run the same onClick command. setDialog and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * parts whose bits are set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class DialogRegisterPickBindingImpl extends DialogRegisterPickBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title is found by id into slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRegisterPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the collected array: 0 root, 1 cancel image, 2 list, 3 action button, 4 text
        // action, 5 title; the other constructor casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogRegisterPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for listAccountsPickBean under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.recyclerView.setTag(null);
        this.tvAction.setTag(null);
        this.tvCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnterOut.setTag(null);
        setRootTag(root);
        // 0x4 is in both masks, so the first pass binds the list and all three click handlers.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the dialog variable
        if (11 == variableId) {
            setDialog((com.lanvarix.ataoxinli.widget.dialog.RegisterHintDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so a new dialog re-reads adapter, itemBinding, list and onClick
     * and moves the LiveData registration to the new dialog.
     */
    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.RegisterHintDialog Dialog) {
        this.mDialog = Dialog;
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
                // Local id 0 matches updateLiveDataRegistration(0, ...) in executeBindings; true
                // asks for a rebind.
                return onChangeDialogListAccountsPickBean((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialogListAccountsPickBean(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>> DialogListAccountsPickBean, int fieldId) {
        // field id 0 means the whole object changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during binding for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean> dialogListAccountsPickBeanGetValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter dialogAdapter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean>> dialogListAccountsPickBean = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dialogItemBinding = null;
        com.module.base.binding.command.BindingCommand<View> dialogOnClick = null;
        com.lanvarix.ataoxinli.widget.dialog.RegisterHintDialog dialog = mDialog;

        // Adapter, itemBinding and list are read together because setAdapter takes them together;
        // they are re-read when the list LiveData, the dialog or the whole binding changes.
        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.adapter
                    dialogAdapter = dialog.adapter;
                    // read dialog.listAccountsPickBean
                    dialogListAccountsPickBean = dialog.listAccountsPickBean;
                    // read dialog.itemBinding
                    dialogItemBinding = dialog.itemBinding;
                }
                // A null dialog or LiveData drops the registration and leaves list, adapter and
                // itemBinding null.
                updateLiveDataRegistration(0, dialogListAccountsPickBean);

                if (dialogListAccountsPickBean != null) {
                    // read dialog.listAccountsPickBean.getValue()
                    dialogListAccountsPickBeanGetValue = dialogListAccountsPickBean.getValue();
                }
        }
        // Worked case: a LiveData update alone gives flags 0x1, and 0x1 & 0x6 is 0, so the click
        // handlers keep their current command.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The dialog's own ItemBinding and adapter are passed straight in; the plain List
            // value is not itself observed, so new items arrive only as a new LiveData value.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dialogItemBinding, dialogListAccountsPickBeanGetValue, dialogAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // All three clickable views share the single onClick command.
                    com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, dialogOnClick, false);
                    com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, dialogOnClick, false);
                    com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEnterOut, dialogOnClick, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.listAccountsPickBean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
