/*
 * Binds a web page layout that has view ids but no binding expressions. The constructor casts the
 * root LinearLayout and the title, status and web views out of a four-slot array. setVariable
 * still accepts id 11 and reports it as set, so code that binds a view model here does not fail,
 * but no view depends on it.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lanvarix.ataoxinli.R;
import com.module.base.base.BaseViewModel;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

public class CommWebviewLayoutBindingImpl extends CommWebviewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.c_webview, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public CommWebviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommWebviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, which is why onFieldChange has nothing to route; slots 1 to 3
        // come from the id table above.
        super(bindingComponent, root, 0
            , (DWebView) bindings[3]
            , (MyMultipleStatusView) bindings[2]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no expressions, this bit only makes hasPendingBindings report true until
                // the next pass clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions, so the view model is not kept
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it ends the pending state that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // 0x2L: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
