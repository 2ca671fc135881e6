/*
 * Holds the captcha dialog's status view and web view, both found by id under a root
 * ConstraintLayout, with no values bound from code. setVariable accepts the dialog variable but
 * setDialog discards it, and executeBindings only clears the dirty mask. As a result,
 * invalidateAll only marks the binding as pending until the next pass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.widget.dialog.CapthcaDialog;
import com.module.base.widget.MyMultipleStatusView;

public class DialogCaptchaBindingImpl extends DialogCaptchaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both child views are mapped by id into slots 1 and 2, matching the casts in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views

    @NonNull

    public final ConstraintLayout mboundView0;

    public DialogCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the status view at 1 and the web view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyMultipleStatusView) bindings[1]
            , (DWebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value only makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 11 even though setDialog keeps nothing, so callers see the variable
        // as accepted.
        if (11 == variableId) {
            setDialog((CapthcaDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the dialog, so the value is not kept.
    public void setDialog(@Nullable CapthcaDialog Dialog) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the mask under the lock just ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
