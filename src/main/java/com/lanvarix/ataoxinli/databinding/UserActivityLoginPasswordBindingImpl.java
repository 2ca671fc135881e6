/*
 * Binds the password-login screen's views to a LoginPasswordViewModel. Five LiveData fields of the
 * view model (password, loginEnabled, countryCode, phone, passwordNotEmpty) are watched through
 * local slots 0–4. Each change sets one bit in mDirtyFlags and schedules a rebind, and
 * executeBindings then copies only the flagged values into the views. The two
 * InverseBindingListener fields work the other way, writing phoneEdit and passwordEdit text back
 * into the view model's MutableLiveData. A view model has to be set through setViewModel or
 * setVariable before any value or click command reaches the views; until then every read yields
 * null or false.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.view.LoginBaseViewModel;
import com.lanvarix.ataoxinli.ui.view.LoginPasswordViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

/**
 *
 * @Description ：密码登录布局 xml实现
 */
public class UserActivityLoginPasswordBindingImpl extends UserActivityLoginPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to array slots 12–15. mapBindings
        // fills these slots, and the constructor passes them to the base class as the background
        // and line views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_phone, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.view_bg_pwd, 14);
        sViewsWithIds.put(R.id.view_line2, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on phoneEdit; copies the
        // current text into viewModel.phone. It does nothing when no view model is set or its
        // phone LiveData is null. The write sets bit 0x8, and the rebind that follows writes the
        // same text back to phoneEdit, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            // viewModel
            LoginBaseViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for the password field: passwordEdit text goes into viewModel.password,
        // which comes back as bit 0x1 and refreshes only passwordEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            // viewModel
            LoginPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 password, 0x2 loginEnabled, 0x4 countryCode, 0x8 phone, 0x10
     * passwordNotEmpty, 0x20 view model replaced, 0x40 full refresh. The all-ones start value is
     * narrowed to 0x40 by the constructor's invalidateAll, and 0x40 alone still selects every
     * update block in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UserActivityLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1–11 are the views with binding expressions, and 12–15
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public UserActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots handled in onFieldChange (0–4). The arguments are
        // positional, so their order must match the base constructor's parameter list.
        super(bindingComponent, root, 5
            , (ImageView) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[13]
            , (View) bindings[15]
            );
        // Clear the tags that mapBindings used to find these views, so no binding markers stay on
        // them after mapping.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.headerActionImage.setTag(null);
        this.headerImage.setTag(null);
        this.clearPhoneImage.setTag(null);
        this.imageCodeView.setTag(null);
        this.passwordEyeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLabel.setTag(null);
        this.footerText.setTag(null);
        this.passwordLabel.setTag(null);
        // Attach this binding to the root view, then schedule the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed: 0x40 alone matches every mask in
        // executeBindings, so no pending work is lost.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x40 from construction, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 是否绑定了数据
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled. The cast throws ClassCastException if the object is not
        // a LoginPasswordViewModel, and any other id returns false without changing the binding.
        if (11 == variableId) {
            setViewModel((LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 绑定数据
     */
    public void setViewModel(@Nullable LoginPasswordViewModel ViewModel) {
        // Bit 0x20 makes executeBindings re-read every view-model field and re-register all five
        // LiveData slots against the new object, or drop them when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the binding itself are told the view model changed; requestRebind only
        // schedules executeBindings and does not run it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * 数据绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a LiveData slot to its dirty bit. The slot numbers must agree with the
        // updateLiveDataRegistration calls: 0 password, 1 loginEnabled, 2 countryCode, 3 phone, 4
        // passwordNotEmpty. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // fieldId 0 is the whole-value change id. Only that id sets the bit and returns true, and
        // true tells the caller to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x2 drives loginButton's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Read and reset the flags under the lock, so any change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every block in this pass sees the same
        // object.
        LoginPasswordViewModel viewModel = mViewModel;
        String viewModelPasswordGet;
        boolean viewModelEnabledGet;
        BindingCommand<String> viewModelOnPasswordChanged;
        BindingCommand viewModelOnClick;
        String viewModelHintGet;
        String viewModelPhoneGet;
        boolean viewModelPhoneNotEmpty;
        boolean viewModelLoadingGet;

        // 0x7f covers every bit; when none is set, the else branch gives all locals their default
        // values.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each block runs when its own bit, 0x20 (new view model) or 0x40 (full refresh) is
            // set. Example: a phone edit sets only 0x8, so mask 0x68 matches and only the phone
            // block runs, while the password, hint and button blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.password.getValue()
                LiveData<String> viewModelPassword = (viewModel != null) ? viewModel.password : null;
                // Registering slot 0 routes this LiveData's changes to onFieldChange. Passing null
                // removes the earlier registration, which is what happens when the view model is
                // replaced by null.
                updateLiveDataRegistration(0, viewModelPassword);
                viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.getValue() : null;
            } else {
                viewModelPasswordGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.enabled.getValue()
                LiveData<Boolean> viewModelEnabled = (viewModel != null) ? viewModel.loginEnabled : null;
                updateLiveDataRegistration(1, viewModelEnabled);
                // safeUnbox turns a null Boolean into false, so the button stays disabled while
                // loginEnabled holds no value.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledGet = false;
            }
            // The commands are plain fields, not LiveData, so they refresh only when the view
            // model is set or on a full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onPasswordChanged
                viewModelOnPasswordChanged = viewModel.onPasswordChanged;
                // read viewModel.mOnClick
                viewModelOnClick = viewModel.mOnClick;
            } else {
                viewModelOnPasswordChanged = null;
                viewModelOnClick = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.hint.getValue()
                LiveData<String> viewModelHint = (viewModel != null) ? viewModel.countryCode : null;
                // Slot 2 observes countryCode, whose value becomes phoneLabel's text.
                updateLiveDataRegistration(2, viewModelHint);
                viewModelHintGet = (viewModelHint != null) ? viewModelHint.getValue() : null;
            } else {
                viewModelHintGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.phone.getValue()
                LiveData<String> viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                updateLiveDataRegistration(3, viewModelPhone);
                viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.getValue() : null;
                // This flag is the visible value for clearPhoneImage: null or "" gives false, and
                // "138" gives true.
                viewModelPhoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGet);
            } else {
                viewModelPhoneNotEmpty = false;
                viewModelPhoneGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.loading.getValue()
                LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.passwordNotEmpty : null;
                // Slot 4 observes passwordNotEmpty, which decides imageCodeView's visibility.
                updateLiveDataRegistration(4, viewModelLoading);
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGet = false;
            }
        } else {
            viewModelLoadingGet = false;
            viewModelPasswordGet = null;
            viewModelPhoneNotEmpty = false;
            viewModelOnPasswordChanged = null;
            viewModelEnabledGet = false;
            viewModelHintGet = null;
            viewModelPhoneGet = null;
            viewModelOnClick = null;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // A null loginEnabled value has already been unboxed to false, so the button is
            // disabled in that case.
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All nine clickable views below receive the same mOnClick command, which is null
            // while no view model is set.
            ViewAdapter.onClickCommand(this.loginButton, viewModelOnClick, false);
            // onPasswordChanged is attached as an extra text-change listener on passwordEdit,
            // separate from the two-way watcher installed under 0x40.
            com.module.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.passwordEdit, viewModelOnPasswordChanged);
            ViewAdapter.onClickCommand(this.headerActionImage, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.headerImage, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.clearPhoneImage, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.imageCodeView, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.passwordEyeImage, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.phoneLabel, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.footerText, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.passwordLabel, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so an edit that came from phoneEdit is not written back again.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
            ViewAdapter.setVisible(this.clearPhoneImage, viewModelPhoneNotEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The two-way watchers are installed only on a full refresh, such as the one from the
            // constructor. They read mViewModel at the moment they fire, so a later setViewModel
            // needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // imageCodeView's visibility follows passwordNotEmpty, and a null value counts as
            // false.
            ViewAdapter.setVisible(this.imageCodeView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // phoneLabel shows countryCode; a null value is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.phoneLabel, viewModelHintGet);
        }
    }
}
