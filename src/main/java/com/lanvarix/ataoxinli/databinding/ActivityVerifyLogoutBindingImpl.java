/*
 * Binds a logout-verification screen's views to a LogoutVerifyViewModel and a LoginUserBean.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views they touch. Three view-model
 * LiveData fields are observed through registration slots 0 to 2. inputChangeListener pushes edits
 * in etCode back into the view model's phone LiveData, so that field works in both directions.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.ui.view.verify.LogoutVerifyViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.MyGradientRoundButton;
import com.module.base.widget.TitleView;

public class ActivityVerifyLogoutBindingImpl extends ActivityVerifyLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed at fixed slots of the bindings
        // array: tv_title1 at 8 and view_line at 9. The constructor casts those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    // Writes the text of etCode back into viewModel.phone
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelPhoneJavaLangObjectNull = false;
            LogoutVerifyViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelPhone1 = null;
            boolean viewModelJavaLangObjectNull = false;
            String callbackArg0 = TextViewBindingAdapter.getTextString(etCode);

            // The edit is written only when both the view model and its phone LiveData exist; if
            // either is null the typed text is dropped without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone1 = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone1) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone1.setValue(callbackArg0);
                }
            }
        }
    };

    public ActivityVerifyLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, from the inflated root and the id
        // table; the next constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, the number of LiveData observation slots used by
        // updateLiveDataRegistration and onFieldChange. The view casts are positional, so their
        // order must match the parent constructor's parameters.
        super(bindingComponent, root, 3
            , (MyGradientRoundButton) bindings[7]
            , (EditText) bindings[6]
            , (TitleView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[9]
            );
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvTip.setTag(null);
        this.tvPhone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits collapse to 0x20 alone. 0x20
                // overlaps every mask in executeBindings (0x37, 0x31, 0x32, 0x30, 0x34, 0x28), so
                // a full pass refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Id 9 routes to loginUser and id 11 to viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setLoginUser((LoginUserBean) variable);
        }
        else if (11 == variableId) {
            setViewModel((LogoutVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginUser(@Nullable LoginUserBean LoginUser) {
        // Only bit 0x8 is marked here; views change in executeBindings, so several setter calls
        // can be served by one pass.
        this.mLoginUser = LoginUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LogoutVerifyViewModel ViewModel) {
        // Every mask that reads view-model data contains 0x10, so replacing the view model
        // re-reads all three LiveData fields and rebinds the click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindData((MutableLiveData<BindDataBean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBindData(MutableLiveData<BindDataBean> ViewModelBindData, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the bit; returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryCode(MutableLiveData<String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginUserBean loginUser = mLoginUser;
        String viewModelTelepone = null;
        MutableLiveData<BindDataBean> viewModelBindData = null;
        MutableLiveData<String> viewModelCountryCode = null;
        LogoutVerifyViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPhone = null;

        String stringFormatUserLogoutDesc3LoginUserGetEmail = null;
        String stringFormatUserLogoutDesc4ViewModelTeleponeF = null;
        BindingCommand viewModelMOnClick = null;
        boolean viewModelJavaLangObjectNull = false;
        BindDataBean viewModelBindDataValue = null;
        boolean loginUserJavaLangObjectNull = false;
        String viewModelPhoneValue = null;
        String loginUserUserCode = null;
        String loginUserUserName = null;
        String viewModelCountryCodeValue = null;
        String stringFormatUserLogoutDesc2LoginUserUserCode = null;

        // 0x37 is the view-model bits 0x1, 0x2, 0x4 and 0x10 plus invalidateAll 0x20; a change to
        // loginUser alone (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: only bindData changed, so dirtyFlags is 0x1. 0x1 & 0x31 is nonzero while
            // the other masks give zero, so only tvSend's text is rebuilt.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.bindData
                        viewModelBindData = viewModel.bindData;
                    }
                    // Registering even a null LiveData drops the observer held in slot 0, for
                    // example after the view model is cleared.
                    updateLiveDataRegistration(0, viewModelBindData);

                    if (viewModelBindData != null) {
                        // read viewModel.bindData.value
                        viewModelBindDataValue = viewModelBindData.getValue();
                    }
                    if (viewModelBindDataValue != null) {
                        viewModelTelepone = viewModelBindDataValue.getHideTelepone();
                    }

                stringFormatUserLogoutDesc4ViewModelTeleponeF = String.format(tvSend.getResources().getString(R.string.user_logout_desc4), viewModelTelepone);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                    }
                    updateLiveDataRegistration(1, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.value
                        viewModelCountryCodeValue = viewModelCountryCode.getValue();
                    }
                }
            if ((dirtyFlags & 0x30L) != 0 && viewModelJavaLangObjectNull) {

                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 2 observes phone, whose value is shown in etCode and is also written by
                    // inputChangeListener.
                    updateLiveDataRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
                }
        }
        // 0x28 is the loginUser bit plus invalidateAll. A null user leaves name and code null, but
        // both strings are still formatted.
        if ((dirtyFlags & 0x28L) != 0) {

                loginUserJavaLangObjectNull = (loginUser) != (null);

                if(loginUserJavaLangObjectNull) {
                        loginUserUserName = loginUser.getUserName();
                        loginUserUserCode = loginUser.getUserCode();
                }
                stringFormatUserLogoutDesc3LoginUserGetEmail = String.format(tvEmail.getResources().getString(R.string.user_logout_desc3), loginUserUserName);
                stringFormatUserLogoutDesc2LoginUserUserCode = String.format(tvPhone.getResources().getString(R.string.user_logout_desc2), loginUserUserCode);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btnSubmit, the title view and tvTip all receive the same mOnClick command, which is
            // null when there is no view model.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelMOnClick, false);
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, R.string.setting_logout, null, 0, 0,
                0, false, 0, false, 0, 0,
                0, 0, false, false, false,
                viewModelMOnClick, null, null, false, false, false,
                0, 0, 0);
            ViewAdapter.onClickCommand(this.tvTip, viewModelMOnClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. That keeps
            // a value just written back by inputChangeListener from being set again.
            TextViewBindingAdapter.setText(this.etCode, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on the invalidateAll bit, not on each phone change.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, inputChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvTip, viewModelCountryCodeValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, stringFormatUserLogoutDesc2LoginUserUserCode);
            TextViewBindingAdapter.setText(this.tvEmail, stringFormatUserLogoutDesc3LoginUserGetEmail);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvSend, stringFormatUserLogoutDesc4ViewModelTeleponeF);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindData
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): loginUser
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
