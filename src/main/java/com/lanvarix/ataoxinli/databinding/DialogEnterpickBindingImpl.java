/*
 * Binds an EnterPickDialog to its layout: three observed LiveData strings fill the email, phone
 * and title text views, and the dialog's click command is attached to both icons. setDialog and
 * the LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and touches only the views whose inputs changed. Bits 1, 2 and 4
 * mark email, title and phone changes, bit 8 a new dialog and bit 16 a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.widget.dialog.EnterPickDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

public class DialogEnterpickBindingImpl extends DialogEnterpickBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits; the initial -1 is replaced by 16 when invalidateAll runs at the end of
     * the constructor.
     */
    public long mDirtyFlags;

    public DialogEnterpickBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six tagged view slots and no views found by ID, since sViewsWithIds is null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public DialogEnterpickBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three local field slots, one per observed LiveData: 0 email, 1 title, 2 phone. The view
        // order is bindings[2] ivEmail, [4] ivPhone, [3] tvEmail, [5] tvPhone, [1] tvTitle.
        super(dataBindingComponent, view, 3, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.ivEmail.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTitle.setTag(null);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setDialog((EnterPickDialog) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which text changed, and it must match the index passed to
        // updateLiveDataRegistration in executeBindings.
        if (localFieldId == 0) {
            return onChangeEmail((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangePhone((MutableLiveData) object, fieldId);
    }

    /**
     * Each of the three handlers sets only its own bit, so only the matching text view is
     * rewritten; field IDs other than 0 are ignored.
     */
    public final boolean onChangeEmail(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePhone(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void setDialog(@Nullable EnterPickDialog enterPickDialog) {
        // Bit 8 is part of every mask in executeBindings, so a new dialog re-reads all three
        // LiveData values and the click command.
        this.mDialog = enterPickDialog;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData emailData;
        String email;
        LiveData titleData;
        String title;
        LiveData phoneData;
        BindingCommand<View> clickCommand;
        String phone;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EnterPickDialog enterPickDialog = this.mDialog;
        // 31 is the union of all bits; with none set, every value stays null and no view is
        // touched below.
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is 16|8|1: the email is re-read and its registration renewed only when the
            // email, the dialog or everything changed. For example, flags 2 (title only) fail
            // masks 25 and 28, so email and phone are neither re-read nor rewritten.
            if ((dirtyFlags & 25) != 0) {
                if (enterPickDialog != null) {
                    emailData = enterPickDialog.email;
                } else {
                    emailData = null;
                }
                // Registering slot 0 routes later email changes back through onFieldChange; a null
                // dialog passes null, which drops the observation.
                updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (enterPickDialog != null) {
                    titleData = enterPickDialog.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (enterPickDialog != null) {
                    phoneData = enterPickDialog.phone;
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(2, phoneData);
                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            // The click command depends only on the dialog, so mask 24 leaves out the three text
            // bits.
            if ((dirtyFlags & 24) == 0 || enterPickDialog == null) {
                clickCommand = null;
            } else {
                clickCommand = enterPickDialog.onClick;
            }
        } else {
            phone = null;
            clickCommand = null;
            email = null;
            title = null;
        }
        if ((dirtyFlags & 24) != 0) {
            ViewAdapter.onClickCommand(this.ivEmail, clickCommand, false);
            ViewAdapter.onClickCommand(this.ivPhone, clickCommand, false);
        }
        // Each text view is written under the same mask that guarded its read, so a value left
        // null because its bit was clear is never written out.
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvEmail, email);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
