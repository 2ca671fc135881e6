/*
 * Binds the splash layout, which holds only its root ConstraintLayout and observes nothing. It
 * still follows the dirty-flag cycle: invalidateAll sets bit 0x2, requestRebind schedules
 * executeBindings, and that pass just clears the flags because no views need updating.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root. There are no id-only views, so viewsWithIds is null.
        this(bindingComponent, root, mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)1, (ViewDataBinding.IncludedLayouts)includedLayouts, (SparseIntArray)viewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no registration ids exist.
        super((DataBindingComponent)bindingComponent, root, (int)0);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // With no registrations, every change notification is declined.
        return false;
    }

    // The splash layout binds nothing from the view model.
    public void setViewModel(@Nullable SplashViewModel splashViewModel) {
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Id 11 is accepted and reported as handled even though setViewModel stores nothing; other
        // ids return false.
        if (11 == n) {
            this.setViewModel((SplashViewModel)object);
            return true;
        }
        return false;
    }

}
