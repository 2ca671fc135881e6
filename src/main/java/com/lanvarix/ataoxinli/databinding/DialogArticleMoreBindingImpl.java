/*
 * Binds the article "more" dialog's two text views, report and share, to an
 * ArticleDetailMoreDialog. setDialog stores the dialog and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes a snapshot of the mask, applies constant
 * styling when 0x2 is set, and binds the dialog's onClick command to both views when either bit is
 * set. With no observable fields, the command is reread only when the dialog is set or everything
 * is invalidated.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.ArticleDetailMoreDialog;
import com.module.base.base.dialog.BaseBttomDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

public class DialogArticleMoreBindingImpl extends DialogArticleMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so all three slots are filled through tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogArticleMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, share at 1 and report at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogArticleMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.report.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because both masks in executeBindings include it.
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
        // 11 is the dialog's variable id, the same one setDialog passes to notifyPropertyChanged.
        if (11 == variableId) {
            setDialog((ArticleDetailMoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable ArticleDetailMoreDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand dialogOnClick = null;
        // The dialog is held as a BaseBttomDialog, the type onClick is read from. A null dialog
        // leaves the command null, and that null is still passed to both views.
        BaseBttomDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
        }
        // Styling runs only on a full refresh because it uses constant values.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewAdapter.setSolidColor(this.report, -1);
                ViewAdapter.setCornerRadius(this.report, 8, 0, 0, 0, 0);
                ViewAdapter.setSolidColor(this.share, -1);
                ViewAdapter.setCornerRadius(this.share, 8, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewAdapter.onClickCommand(this.report, dialogOnClick, false);
                ViewAdapter.onClickCommand(this.share, dialogOnClick, false);
        }
    }
    // flag mapping
        // flag 0 (0x1L): dialog
        // flag 1 (0x2L): null
    // flag mapping end


}
