/*
 * Binds the login layout's views to a LoginViewModel. The constructor takes the views found in the
 * inflated layout, and each LiveData in the view model is watched under a local field id; a value
 * change or setViewModel sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock, reads the LiveData values whose bits are
 * set and pushes them to the views. Two EditTexts also work the other way: inverse listeners copy
 * typed text back into imageCode and phone. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this), so bits set from other threads are not lost
 * between reading and clearing.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.module.base.binding.command.BindingCommand;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding  {

    /**
     * Null, so mapBindings has no included layouts to handle.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put into these fixed slots 14-21 of
        // the bindings array; the other slots are filled from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_phone, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.view_bg_imgcode, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.Placeholder, 18);
        sViewsWithIds.put(R.id.iv_sj, 19);
        sViewsWithIds.put(R.id.tv_toast_agreement, 20);
        sViewsWithIds.put(R.id.group_agreement, 21);
    }
    /**
     * Slot 0, the layout root; the parent has no field for it, so it is held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etAccount and copies its text into viewModel.imageCode. If
        // mViewModel or imageCode is null the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.imageCode.getValue()
            //         is viewModel.imageCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imageCode != null
            boolean viewModelImageCodeJavaLangObjectNull = false;
            // viewModel.imageCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCode = null;
            // viewModel
            com.lanvarix.ataoxinli.ui.view.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelImageCode = viewModel.imageCode;

                viewModelImageCodeJavaLangObjectNull = (viewModelImageCode) != (null);
                if (viewModelImageCodeJavaLangObjectNull) {




                    // setValue stores the value at once; LiveData requires it to be called on the
                    // main thread, where text-change callbacks arrive.
                    viewModelImageCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword, writing into viewModel.phone; setTextWatcher attaches both
     * listeners only on a full rebind.
     */
    public androidx.databinding.InverseBindingListener inputInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.lanvarix.ataoxinli.ui.view.LoginBaseViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks root and fills a 22-slot array with the tagged
     * views plus the id-mapped views from sViewsWithIds.
     */
    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids, one for each observed LiveData (0-7 in
        // onFieldChange). The slots are cast to the view types the parent expects, so the layout
        // and these indices must agree or a cast fails here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Placeholder) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The binding tags were needed only to find the views; clearing them leaves each view's
        // tag free for other use.
        this.ivLogo.setTag(null);
        this.cbRememberPassword.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.groupPassword.setTag(null);
        this.ivEyeToggle.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivClearPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvRegister.setTag(null);
        this.tvLogin.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Requests a full rebind, so the first executeBindings sets every value and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits instead of adding to them; this is enough
                // because every block in executeBindings tests a mask that includes 0x200.
                mDirtyFlags = 0x200L;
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
            // 11 is the only variable id accepted, the same id setViewModel passes to
            // notifyPropertyChanged. Any other id changes nothing and returns false, so the caller
            // can tell that the variable is not handled here.
            if (11 == variableId) {
                setViewModel((com.lanvarix.ataoxinli.ui.view.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every recomputation mask except the watcher-only 0x200 one, so a new
            // view model refreshes every value, command and LiveData registration on the next
            // pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id each LiveData was registered under in executeBindings:
        // 0 imageCode, 1 phone, 2 loginEnabled, 3 imageCodeUrl, 4 countryCode, 5 mActTitle, 6
        // imageCodeVisible, 7 loginType. The helper for id n sets bit 1 << n; an id outside 0-7
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingFlag((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a changed LiveData value; returning true lets the base class schedule a
     * rebind, and other field ids are ignored. Each onChangeViewModel method below has this same
     * shape.
     */
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: viewModel.phone.setValue("abc") arrives through local field 1 and sets 0x2. The
     * next pass runs only the blocks whose masks contain 0x2, updating etPassword and
     * ivClearAccount.
     */
    public final boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingFlag(MutableLiveData<Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Bits are cleared before the view model is read, so a change made during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.Object viewModelTitleGetValue = null;
        java.lang.String viewModelImageCodeUrlGetValue = null;
        java.lang.String viewModelImageCodeGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        com.lanvarix.ataoxinli.ui.view.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCodeUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        MutableLiveData<Integer> viewModelLoginType = null;
        java.lang.Integer viewModelLoginTypeGetValue = null;
        MutableLiveData<Boolean> viewModelChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledGetValueJavaLangBooleanFalse = false;
        BindingCommand viewModelAgreementCheckCommand = null;
        BindingCommand viewModelmOnClick = null;
        boolean viewModelPhoneTextJavaLangStringNullViewModelPhoneTextJavaLangStringEmpty = false;
        boolean viewModelCheckedGetValueBoolean0 = false;
        boolean viewModelLoginTypeGetValue0 = false;

        // Each read block runs when its field's bit, 0x100 or 0x200 is set. With a null view model
        // the LiveData and its value stay null, and the defaults below apply.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCode
                    viewModelImageCode = viewModel.imageCode;
                }

                // Points local field 0 at the current imageCode, so changes to a new view model's
                // LiveData are the ones that reach onFieldChange.
                updateLiveDataRegistration(0, viewModelImageCode);


                if (viewModelImageCode != null) {
                    // read viewModel.imageCode.getValue()
                    viewModelImageCodeGetValue = viewModelImageCode.getValue();
                }
        }
        // The commands are plain fields rather than LiveData, so they are read again only when the
        // view model changes or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementCheckCommand
                    viewModelAgreementCheckCommand = viewModel.agreementCheckCommand;
                    // read viewModel.mOnClick
                    viewModelmOnClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }

                updateLiveDataRegistration(4, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
        }
        // Example: a phone value of null or "" makes TextUtils.isEmpty true, so the visibility
        // flag for ivClearAccount is false; "abc" makes it true.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }

                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.phone.getValue())
                viewModelPhoneTextJavaLangStringNullViewModelPhoneTextJavaLangStringEmpty = !android.text.TextUtils.isEmpty(viewModelPhoneGetValue);
        }
        // Example: a loginType value of null unboxes to 0, so the flag is true; 0 also gives true,
        // and 1 gives false.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }

                updateLiveDataRegistration(7, viewModelLoginType);


                if (viewModelLoginType != null) {
                    // read viewModel.loginType.getValue()
                    viewModelLoginTypeGetValue = viewModelLoginType.getValue();
                }


                // read (viewModel.loginType.getValue() ?? 0) == 0
                viewModelLoginTypeGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeGetValue) == 0;
        }
        // A null loginEnabled value unboxes to false, so ivLogo stays disabled until the view
        // model supplies true.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelEnabled = viewModel.loginEnabled;
                }

                updateLiveDataRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.loginEnabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read viewModel.loginEnabled.getValue() ?? false
                viewModelEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mActTitle
                    viewModelTitle = viewModel.mActTitle;
                }

                updateLiveDataRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.mActTitle.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // A null imageCodeVisible value unboxes to false before it is passed on for groupPassword.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCodeVisible
                    viewModelChecked = viewModel.imageCodeVisible;
                }

                updateLiveDataRegistration(6, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.imageCodeVisible.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // read viewModel.imageCodeVisible.getValue() ?? false
                viewModelCheckedGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCodeUrl
                    viewModelImageCodeUrl = viewModel.imageCodeUrl;
                }

                updateLiveDataRegistration(3, viewModelImageCodeUrl);


                if (viewModelImageCodeUrl != null) {
                    // read viewModel.imageCodeUrl.getValue()
                    viewModelImageCodeUrlGetValue = viewModelImageCodeUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                this.ivLogo.setEnabled(viewModelEnabledGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // One mOnClick command is attached to seven views, and the checkbox gets
            // agreementCheckCommand. A null view model passes null commands here.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLogo, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbRememberPassword, viewModelAgreementCheckCommand);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEyeToggle, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClearAccount, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClearPassword, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegister, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelmOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgreement, viewModelmOnClick, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The same loginType flag goes to all four views, so they change together.
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.cbRememberPassword, viewModelLoginTypeGetValue0);
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvForgotPassword, viewModelLoginTypeGetValue0);
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvLogin, viewModelLoginTypeGetValue0);
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPrivacy, viewModelLoginTypeGetValue0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // etAccount shows the imageCode value, registered under local field 0 and bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelImageCodeGetValue);
        }
        // The watchers are attached only on the full-rebind bit. The listeners read mViewModel
        // when they fire, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputInverseBindingListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // etPassword shows the phone value, and ivClearAccount gets the non-empty flag worked
            // out above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPhoneGetValue);
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivClearAccount, viewModelPhoneTextJavaLangStringNullViewModelPhoneTextJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.groupPassword, viewModelCheckedGetValueBoolean0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // ivClearPassword gets the image at imageCodeUrl, together with ic_img_code_error and
            // fixed trailing arguments; safeUnbox(Boolean.TRUE) is just true.
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivClearPassword, viewModelImageCodeUrlGetValue, R.mipmap.ic_img_code_error, 0, false, false, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), 0, 0, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // tvRegister shows the countryCode value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, viewModelCountryCodeGetValue);
        }

        // The value is cast to Integer, so mActTitle must hold an Integer or null; any other type
        // throws ClassCastException during this pass.
        if ((dirtyFlags & 0x320L) != 0) {

                // mActTitle holds a string resource id (or null for no title).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelTitleGetValue != null ? this.tvAgreement.getResources().getText((java.lang.Integer) viewModelTitleGetValue) : null);



        }
    }
    // dirty flags: bits 0-7 follow the local field ids in onFieldChange,
    // bit 8 is viewModel itself, bit 9 forces a full rebind
    public long mDirtyFlags = -1L;
}
