/*
 * Binds a ContentDisclosureDialog to its layout: the dialog's observed svContent string is parsed
 * as HTML into tvContent, and its scroll, click and check commands are attached to the scroll
 * view, both buttons and the checkbox. setDialog and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Bit 1 marks a content change, bit 2 a new dialog and bit 4
 * a full refresh from invalidateAll.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.widget.MaxHeightScrollView;
import com.lanvarix.ataoxinli.widget.dialog.ContentDisclosureDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.scrollview.ViewAdapter;

public class DialogContentDisclosurBindingImpl extends DialogContentDisclosurBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits (1 content, 2 dialog, 4 everything), read and written under the instance
     * lock everywhere except the constructor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tv_content_1 is located by resource ID into slot 6 rather than by a binding tag, which
        // is why its tag is not cleared below.
        sparseIntArray.put(R.id.tv_content_1, 6);
    }

    public DialogContentDisclosurBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven view slots: 0 is the root, 1 to 5 are tagged views and 6 is the view found by ID.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public DialogContentDisclosurBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field slot, used for the svContent LiveData; the array indices decide which
        // view lands in which field, so they must match the layout's slot numbering.
        super(dataBindingComponent, view, 1, (MaxHeightScrollView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (CheckBox) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(view);
        // The -1 set above is replaced by 4 here, so the first executeBindings applies everything
        // even before a dialog is set, with null commands and null text.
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 11, the same ID setDialog notifies, is accepted; any other ID returns
        // false to report it was not handled.
        if (11 != variableId) {
            return false;
        }
        setDialog((ContentDisclosureDialog) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered with svContent in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSvContent((MutableLiveData) object, fieldId);
    }

    public final boolean onChangeSvContent(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only a whole-value change (field ID 0) marks the content dirty; returning true asks the
        // framework for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setDialog(@Nullable ContentDisclosureDialog contentDisclosureDialog) {
        // The dialog is stored before bit 2 is set, so the next executeBindings reads the new
        // object; requestRebind then schedules that pass.
        this.mDialog = contentDisclosureDialog;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData liveData;
        Spanned spanned;
        BindingCommand<ViewAdapter.NestScrollDataWrapper> scrollCommand;
        BindingCommand<Boolean> checkCommand;
        BindingCommand<View> clickCommand;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set while binding runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentDisclosureDialog contentDisclosureDialog = this.mDialog;
        if ((dirtyFlags & 7) != 0) {
            if (contentDisclosureDialog != null) {
                liveData = contentDisclosureDialog.svContent;
            } else {
                liveData = null;
            }
            // Re-registering slot 0 moves observation to the current dialog's svContent, or drops
            // it when the dialog is null, so later content changes set bit 1.
            updateLiveDataRegistration(0, liveData);
            String content = liveData != null ? (String) liveData.getValue() : null;
            // Null content (no dialog or no value yet) gives no text.
            spanned = content != null ? Html.fromHtml(content) : null;
            // Commands are read only when the dialog changed or a full refresh is pending; on a
            // content-only change (flags 1) they stay null, but they are also not applied below,
            // because 1 & 6 is 0.
            if ((6 & dirtyFlags) == 0 || contentDisclosureDialog == null) {
                checkCommand = null;
                scrollCommand = null;
                clickCommand = null;
            } else {
                scrollCommand = contentDisclosureDialog.scrollDataWrapper;
                checkCommand = contentDisclosureDialog.checkClick;
                clickCommand = contentDisclosureDialog.onClick;
            }
        } else {
            spanned = null;
            scrollCommand = null;
            checkCommand = null;
            clickCommand = null;
        }
        // Mask 6 covers bits 2 and 4: a new dialog or a full refresh rewires the scroll listener,
        // both buttons (which share one click command) and the checkbox.
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onScrollChangeCommand(this.scrollView, scrollCommand);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, clickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, clickCommand, false);
            com.module.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, checkCommand);
        }
        // Mask 7 includes the content bit, so the text is refreshed on any pending change; for
        // example, flags 1 skips the command block and only sets tvContent.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, spanned);
        }
    }
}
