/*
 * Drives a progress bar from the progress LiveData of an UpdateProgressDialog. setDialog and the
 * LiveData callback only mark bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the current value, keeps the LiveData registration on the current dialog and sets the bar.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class DialogProgressBindingImpl extends DialogProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The progress text has an id but no binding expression, so it is found by id into slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProgress, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the collected array: 0 root layout, 1 progress bar, 2 progress text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which lies in the 0x7 mask, so the first pass writes the bar once.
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
            setDialog((com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in the 0x7 mask, so a new dialog re-reads its progress and moves the LiveData
     * registration.
     */
    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog Dialog) {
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
                return onChangeDialogProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids other than 0 are ignored and request no rebind.
     */
    public final boolean onChangeDialogProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> DialogProgress, int fieldId) {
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
            // Clearing under the lock keeps updates that arrive during binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer dialogProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dialogProgress = null;
        int dialogProgressGetValueSafeUnbox = 0;
        com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog dialog = mDialog;

        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.progress
                    dialogProgress = dialog.progress;
                }
                // Observes the progress LiveData under id 0; a null dialog or LiveData drops the
                // registration.
                updateLiveDataRegistration(0, dialogProgress);

                // A null dialog, LiveData or value leaves the Integer null, and safeUnbox turns
                // that into 0, so the bar shows 0 instead of failing on unboxing; a LiveData
                // holding 42 sets progress 42.
                if (dialogProgress != null) {
                    // read dialog.progress.getValue()
                    dialogProgressGetValue = dialogProgress.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.progress.getValue())
                dialogProgressGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogProgressGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every flag bit is inside 0x7, so any pending change, including invalidateAll,
            // rewrites the bar.
            this.progressBar.setProgress(dialogProgressGetValueSafeUnbox);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.progress
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
