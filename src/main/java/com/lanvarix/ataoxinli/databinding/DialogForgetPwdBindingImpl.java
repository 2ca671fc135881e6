/*
 * Binds a ForgetPasswordDialog to its layout by attaching the dialog's onClick command to the
 * close, cancel and confirm views. No LiveData is observed, so the only dirty bits come from
 * setDialog (bit 1) or invalidateAll (bit 2). executeBindings reapplies the command whenever
 * either bit is set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.widget.dialog.ForgetPasswordDialog;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

public class DialogForgetPwdBindingImpl extends DialogForgetPwdBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tv_forget_pwd is found by resource ID into slot 4 and has no binding tag to clear.
        sparseIntArray.put(R.id.tv_forget_pwd, 4);
    }

    public DialogForgetPwdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five view slots: the root, three tagged views and tv_forget_pwd.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public DialogForgetPwdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, so the constructor's first pass applies the click
            // command even before a dialog is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setDialog((ForgetPasswordDialog) variable);
        return true;
    }

    public void setDialog(@Nullable ForgetPasswordDialog forgetPasswordDialog) {
        this.mDialog = forgetPasswordDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Typed as BaseCenterDialog, which the assignment shows ForgetPasswordDialog extends;
        // onClick is read through that type.
        BaseCenterDialog dialog = this.mDialog;
        // Mask 3 covers both bits; when the dialog is null, all three views receive a null
        // command.
        BindingCommand clickCommand = ((dirtyFlags & 3) == 0 || dialog == null) ? null : dialog.onClick;
        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.onClickCommand(this.ivClose, clickCommand, false);
            ViewAdapter.onClickCommand(this.tvCancel, clickCommand, false);
            ViewAdapter.onClickCommand(this.tvConfirm, clickCommand, false);
        }
    }
}
