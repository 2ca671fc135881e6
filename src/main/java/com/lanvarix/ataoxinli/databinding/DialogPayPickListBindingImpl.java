/*
 * Binds a payment-channel pick dialog: the list shows the dialog's payChannelList LiveData value
 * through its itemBinding, and the action text runs the dialog's onClick command. setDialog and
 * the LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and updates only the parts whose bits are set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class DialogPayPickListBindingImpl extends DialogPayPickListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title has no binding expression and is found by id into slot 3.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayPickListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the collected array: 0 root, 1 list, 2 action text, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogPayPickListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for payChannelList under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which both masks in executeBindings contain, so the first pass binds the
        // list and the click command.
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
            setDialog((com.lanvarix.ataoxinli.widget.dialog.PayPickListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so a new dialog rebinds the list and the click command and moves
     * the LiveData registration to the new dialog's payChannelList.
     */
    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.PayPickListDialog Dialog) {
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
                // Local id 0 is the slot registered in executeBindings; true asks the base class
                // for a rebind.
                return onChangeDialogPayChannelList((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialogPayChannelList(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean>> DialogPayChannelList, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps a change made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean> dialogPayChannelListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean>> dialogPayChannelList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemBinding = null;
        com.module.base.binding.command.BindingCommand dialogOnClick = null;
        com.lanvarix.ataoxinli.widget.dialog.PayPickListDialog dialog = mDialog;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.payChannelList
                    dialogPayChannelList = dialog.payChannelList;
                    // read dialog.itemBinding
                    itemBinding = dialog.itemBinding;
                }
                // Observes payChannelList under id 0; a null dialog or LiveData drops the
                // registration and leaves the list value null.
                updateLiveDataRegistration(0, dialogPayChannelList);

                if (dialogPayChannelList != null) {
                    // read dialog.payChannelList.getValue()
                    dialogPayChannelListGetValue = dialogPayChannelList.getValue();
                }
        }
        // Worked case: a LiveData update alone gives flags 0x1, and 0x1 & 0x6 is 0, so onClick is
        // not re-read or rebound; only setAdapter runs with the new list.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The plain List from the LiveData is not itself observed, so the adapter is refreshed
            // only when the LiveData publishes a value, which sets bit 0x1.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), dialogPayChannelListGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // The dialog's onClick command is attached to the action text.
                    com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, dialogOnClick, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.payChannelList
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
