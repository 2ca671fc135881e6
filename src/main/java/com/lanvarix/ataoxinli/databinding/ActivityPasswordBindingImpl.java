/*
 * Binds the password screen's views to a PasswordViewModel. LiveData values flow into the two
 * EditTexts, their hints, two icons' visibility, the back icon's enabled state and the title bar,
 * and typed text flows back through two inverse listeners. Each observed source owns one bit of
 * mDirtyFlags: newPassword 0x1, submitEnabled 0x2, password 0x4, mode 0x8 and mActTitle 0x10, with
 * 0x20 for a new view model and 0x40 for a full invalidation. Change callbacks and setViewModel
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose mask overlaps them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for this layout; mPasswordViewModel and the view fields it writes are declared
 * in ActivityPasswordBinding.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because the layout has no included layouts and no extra views
        // looked up by id, so mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs after each edit of passwordInput and copies the current text into
        // viewModel.password. mPasswordViewModel is read at call time, so the listener follows a
        // later setViewModel without being installed again.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel viewModel = mPasswordViewModel;

            // With no view model, or no password LiveData, the typed text is not stored anywhere.
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // setValue must run on the main thread, where text watchers are called. The
                    // change comes back through onChangePasswordText as bit 0x4; the rebind's
                    // TextViewBindingAdapter.setText then finds equal text and leaves the field
                    // and cursor alone, so the round trip does not loop.
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as firstTextListener, but copies confirmInput's text into viewModel.newPassword, which
     * returns as bit 0x1.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel viewModel = mPasswordViewModel;

            if (viewModel != null) {
                viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Inflation path: mapBindings walks the view tree and fills a seven-slot array indexed by each
     * view's binding tag before the main constructor runs.
     */
    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange (ids 0 to 4). Array slots 1 to 6 go to the base class view fields, and
        // slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.module.base.widget.TitleView) bindings[1]
            );
        // Clears the tags that mapBindings used for lookup on each bound view.
        this.backImage.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.visibilityImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags the root so this binding can be found again from its root view.
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every update mask in executeBindings contains
     * 0x40, so this still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the all-ones start value of mDirtyFlags before the
     * constructor replaces it.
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

    /**
     * Only variable id 11, the view model, is known; any other id returns false and nothing
     * changes. The cast throws ClassCastException if id 11 carries another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x20 is set, so the next pass reads and registers the
     * new model's LiveData fields.
     */
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel ViewModel) {
        this.mPasswordViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own id 11 property that the variable changed, before
        // the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 newPassword, 1 submitEnabled, 2 password, 3 mode, 4 mActTitle.
     * Any other slot returns false, meaning nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelActTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true, so a rebind is scheduled; any other fieldId
     * returns false and leaves the flags as they are.
     */
    public final boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2 for submitEnabled.
     */
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for password.
     */
    public final boolean onChangePasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for mode.
     */
    public final boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10 for mActTitle.
     */
    public final boolean onChangeViewModelActTitle(androidx.lifecycle.MutableLiveData ViewModelActTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values only for dirty sources, then pushes them to the views. Each block's mask is
     * its source bit plus 0x20 and 0x40. For example, typing in confirmInput sets only 0x1, so
     * only the 0x61 blocks run, and hints, title and click handlers are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        PasswordViewModel viewModel = mPasswordViewModel;
        String viewModelNewPasswordValue = null;
        boolean viewModelNewPasswordNotEmpty = false;
        boolean viewModelSubmitEnabledBoolean = false;
        String viewModelPasswordValue = null;
        boolean viewModelPasswordNotEmpty = false;
        String confirmHint = null;
        String passwordHint = null;
        BindingCommand viewModelOnClick = null;
        Object viewModelActTitleValue = null;

        // 0x7f is the union of every bit that the blocks below test.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                // Moves the slot 0 observer onto the current newPassword LiveData and off any
                // earlier one; passing null only removes it. This registration is what later
                // routes changes into onFieldChange.
                updateLiveDataRegistration(0, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordValue = viewModelNewPassword.getValue();
                }
                // A null or empty value gives false, which hides visibilityImage below.
                viewModelNewPasswordNotEmpty = !TextUtils.isEmpty(viewModelNewPasswordValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the back icon
                // stays disabled until submitEnabled holds true.
                viewModelSubmitEnabledBoolean = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
                viewModelPasswordNotEmpty = !TextUtils.isEmpty(viewModelPasswordValue);
            }
            long modeFlags = dirtyFlags & 0x68L;
            if (modeFlags != 0) {
                MutableLiveData<Integer> viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateLiveDataRegistration(3, viewModelMode);
                // A null mode unboxes to 0, so only an explicit 2 selects set_pwd_2 and set_pwd_3.
                // Mode 1 or null gives set_pwd_4 for passwordInput and set_pwd_5 for confirmInput.
                boolean viewModelModeIsTwo = ViewDataBinding.safeUnbox(viewModelMode != null ? viewModelMode.getValue() : null) == 2;
                if (modeFlags != 0) {
                    if (viewModelModeIsTwo) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                confirmHint = this.confirmInput.getResources().getString(viewModelModeIsTwo ? R.string.set_pwd_3 : R.string.set_pwd_5);
                passwordHint = this.passwordInput.getResources().getString(viewModelModeIsTwo ? R.string.set_pwd_2 : R.string.set_pwd_4);
            }
            // Title and click command share one block. Because 0x60 is inside 0x70,
            // viewModelOnClick is always filled before the 0x60 click block below uses it.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelActTitle = null;
                if (viewModel != null) {
                    // read viewModel.mActTitle
                    viewModelActTitle = viewModel.mActTitle;
                    // read viewModel.mOnClick
                    viewModelOnClick = viewModel.mOnClick;
                }
                // Slot 4 observes mActTitle. mOnClick is a plain field and is not observed, so a
                // new command object reaches the three icons only on a 0x20 or 0x40 pass.
                updateLiveDataRegistration(4, viewModelActTitle);
                if (viewModelActTitle != null) {
                    viewModelActTitleValue = viewModelActTitle.getValue();
                }
            }
        }
        // Only the back icon's enabled state follows submitEnabled.
        if ((dirtyFlags & 0x62L) != 0) {
            this.backImage.setEnabled(viewModelSubmitEnabledBoolean);
        }
        // The same mOnClick command is attached to all three icons, so a tap on any of them
        // reaches the one command.
        if ((dirtyFlags & 0x60L) != 0) {
                ViewAdapter.onClickCommand(this.backImage, viewModelOnClick, false);
                ViewAdapter.onClickCommand(this.visibilityImage, viewModelOnClick, false);
                ViewAdapter.onClickCommand(this.secondImage, viewModelOnClick, false);
        }
        // Hints change only when mode, the view model or everything is dirty.
        if ((dirtyFlags & 0x68L) != 0) {
            this.passwordInput.setHint(passwordHint);
            this.confirmInput.setHint(confirmHint);
        }
        // passwordInput's text and secondImage's visibility both come from password; secondImage
        // shows only while the password is not empty.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
            ViewAdapter.setVisible(this.secondImage, viewModelPasswordNotEmpty);
        }
        // Text watchers are installed only on a full invalidation, since they read
        // mPasswordViewModel at call time.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        // confirmInput's text and visibilityImage's visibility both come from newPassword.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelNewPasswordValue);
            ViewAdapter.setVisible(this.visibilityImage, viewModelNewPasswordNotEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // The title value is cast to Integer, so mActTitle must hold an Integer or null.
                // mOnClick fills two of the command positions.
                com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, (java.lang.Integer) viewModelActTitleValue, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), false, false, (com.module.base.binding.command.BindingCommand) viewModelOnClick, null, (com.module.base.binding.command.BindingCommand) viewModelOnClick, false, false, false, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
