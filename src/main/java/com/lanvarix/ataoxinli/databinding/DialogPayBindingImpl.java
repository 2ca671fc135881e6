/*
 * Binds a pay dialog layout to a PayDialog: a root panel, a balance text, a multi-state status
 * view, a pull-to-refresh wrapper and a list. setDialog and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the dialog members whose bits are set, re-registers listeners on the observables it reads,
 * and pushes the values into the views. Observable changes come back through onFieldChange with
 * the local ids 0 to 3 that executeBindings registered, so those ids, the switch cases and the
 * flag bits must stay in step.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class DialogPayBindingImpl extends DialogPayBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; the title is found by its id and stored in
     * slot 5 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.module.base.widget.MyTextView mboundView1;

    /**
     * Walks root once and collects the six bound views into an array, indexed as the other
     * constructor casts them: 0 root panel, 1 balance text, 2 status view, 3 refresh layout, 4
     * list, 5 title.
     */
    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.module.base.widget.MyMultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view, leaving the
        // views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the invalidateAll bit, replacing the all-ones initial value, so the first
        // executeBindings also applies the fixed colours and corner radii that run under bit 0x20
        // alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, and 0x20 is inside every mask tested in executeBindings,
     * so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings, which resets the flags to zero.
     */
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
            setDialog((com.lanvarix.ataoxinli.widget.dialog.PayDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the dialog sets bit 0x10, which is in every mask except the fixed-styling one, so
     * all dialog-derived values and listener registrations are redone; a null dialog leaves every
     * read value null or 0.
     */
    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.PayDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the dialog property changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 viewStatus, 1 viewStatusStr, 2 surplus, 3 items. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDialogViewStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogSurplus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDialogItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id is ignored and returns false, so no rebind is requested for it.
     */
    public final boolean onChangeDialogViewStatus(androidx.databinding.ObservableInt DialogViewStatus, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDialogViewStatusStr(androidx.databinding.ObservableField<java.lang.String> DialogViewStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDialogSurplus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DialogSurplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDialogItems(androidx.databinding.ObservableList DialogItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogSurplusGetResourcesGetStringRStringMyShellDialogSurplusGetValue = null;
        androidx.databinding.ObservableList dialogItems = null;
        int dialogViewStatusInt0 = 0;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator recyclerViewLineManagerVertical = null;
        com.module.base.binding.command.BindingCommand dialogOnRefreshCommand = null;
        com.module.base.binding.command.BindingCommand<java.lang.Integer> dialogOnReloadClick = null;
        java.lang.String dialogViewStatusStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dialogSurplus = null;
        java.lang.Integer dialogSurplusGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemBinding = null;
        com.module.base.binding.command.BindingCommand dialogOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> dialogViewStatusStr = null;
        com.lanvarix.ataoxinli.widget.dialog.PayDialog dialog = mDialog;
        androidx.databinding.ObservableInt dialogViewStatus = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each inner mask is one observable's bit plus 0x10 and 0x20; for example a surplus
            // update alone gives flags 0x4, which passes only the 0x34 test, so only the balance
            // text is recomputed.
            if ((dirtyFlags & 0x33L) != 0) {
                if (dialog != null) {
                    // read dialog.viewStatus
                    dialogViewStatus = dialog.viewStatus;
                    // read dialog.viewStatusStr
                    dialogViewStatusStr = dialog.viewStatusStr;
                    // read dialog.onReloadClick
                    dialogOnReloadClick = dialog.onReloadClick;
                }
                // Registers listeners on the current status observables under ids 0 and 1,
                // replacing any held for an earlier dialog; a null value drops the listener.
                updateRegistration(0, dialogViewStatus);
                updateRegistration(1, dialogViewStatusStr);

                // With no dialog or no observable the status stays 0 and the text null, and these
                // defaults still reach setViewStatus below.
                if (dialogViewStatus != null) {
                    // read dialog.viewStatus.get()
                    dialogViewStatusInt0 = dialogViewStatus.get();
                }
                if (dialogViewStatusStr != null) {
                    // read dialog.viewStatusStr.get()
                    dialogViewStatusStrGet = dialogViewStatusStr.get();
                }
            }
            // Item animator and the refresh and load-more commands are plain fields, not observed,
            // so they are re-read only when the dialog is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (dialog != null) {
                    // read dialog.itemAnimator
                    recyclerViewLineManagerVertical = dialog.itemAnimator;
                    // read dialog.onRefreshCommand
                    dialogOnRefreshCommand = dialog.onRefreshCommand;
                    // read dialog.onLoadMoreCommand
                    dialogOnLoadMoreCommand = dialog.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (dialog != null) {
                    // read dialog.itemBinding
                    itemBinding = dialog.itemBinding;
                    // read dialog.items
                    dialogItems = dialog.items;
                }
                // Watches the items list under id 3, so edits to the list set bit 0x8 and re-run
                // setAdapter.
                updateRegistration(3, dialogItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (dialog != null) {
                    // read dialog.surplus
                    dialogSurplus = dialog.surplus;
                }
                // LiveData registration under id 2; a null LiveData or value leaves
                // dialogSurplusGetValue null, which is still passed into the my_shell format.
                updateLiveDataRegistration(2, dialogSurplus);

                if (dialogSurplus != null) {
                    // read dialog.surplus.getValue()
                    dialogSurplusGetValue = dialogSurplus.getValue();
                }

                // Formats through the text view's resources with the boxed surplus as the only
                // format argument.
                dialogSurplusGetResourcesGetStringRStringMyShellDialogSurplusGetValue = this.mboundView1.getResources().getString(R.string.my_shell, dialogSurplusGetValue);
            }
        }
        // Fixed styling that reads no dialog value, so it runs only on a full invalidation such as
        // the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView0, -1);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView0, 0, 24, 24, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView1, -460545);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView1, 50, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogSurplusGetResourcesGetStringRStringMyShellDialogSurplusGetValue);
        }
        // The status view gets the state, reload command and status text in one call, so a change
        // to any one of them re-applies all three.
        if ((dirtyFlags & 0x33L) != 0) {
                    com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewStatus(this.statusView, dialogViewStatusInt0, dialogOnReloadClick, 0, 0, dialogViewStatusStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, recyclerViewLineManagerVertical);
                    com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, dialogOnRefreshCommand, dialogOnLoadMoreCommand);
        }
        // toItemBinding wraps the dialog's OnItemBind; the ObservableList itself is handed over,
        // and the four nulls add no custom adapter or extras.
        if ((dirtyFlags & 0x38L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), dialogItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.viewStatus
        flag 1 (0x2L): dialog.viewStatusStr
        flag 2 (0x4L): dialog.surplus
        flag 3 (0x8L): dialog.items
        flag 4 (0x10L): dialog
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
