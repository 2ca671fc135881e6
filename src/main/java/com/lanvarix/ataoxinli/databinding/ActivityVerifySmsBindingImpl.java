/*
 * Binds a VerifySmsViewModel to an SMS verification screen. Replacing the view model, or a change
 * in one of its observed LiveData fields codeFilled, countryCode and email, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits and updates only the views
 * affected. codeFilled controls whether backView is enabled, and countryCode and email are
 * formatted into sendText. The two click commands go to backView and the title view.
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
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.view.verify.VerifySmsViewModel;
import com.lanvarix.ataoxinli.widget.VerifyEditText;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

public class ActivityVerifySmsBindingImpl extends ActivityVerifySmsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title, et_sms and tv_send have ids but no expressions; they take array slots 4, 5 and
        // 6, which the constructor casts by index.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_sms, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityVerifySmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the views with expressions at 1 to 3, and the id-only views
        // at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityVerifySmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observation slots match the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (VerifyEditText) bindings[5]
            , (TitleView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.backView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask in executeBindings (0x1f, 0x19, 0x1e, 0x18), so a full
                // pass rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Only id 11, the id setViewModel reports, is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((VerifySmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerifySmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask below contains 0x8, so a new view model re-reads all three LiveData
            // fields and both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is codeFilled, slot 1 countryCode and slot 2 email, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeFilled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCodeFilled(MutableLiveData<Boolean> ViewModelCodeFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountryCode(MutableLiveData<String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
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
            // The bits are copied and cleared under the lock, so changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifySmsViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelCodeFilled = null;
        MutableLiveData<String> viewModelCountryCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeFilledGetValue = false;
        MutableLiveData<String> viewModelEmail = null;

        BindingCommand viewModelMOnClickFinish = null;
        String stringFormatUserSendmsgPhoneViewModelCountryCodeViewModelEmail = null;
        BindingCommand viewModelMOnClick = null;
        String viewModelCountryCodeGetValue = null;
        String viewModelEmailGetValue = null;
        Boolean viewModelCodeFilledGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // Example: codeFilled posts a value, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero while
            // 0x1e and 0x18 give zero, so only backView's enabled state is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.codeFilled
                        viewModelCodeFilled = viewModel.codeFilled;
                }
                updateLiveDataRegistration(0, viewModelCodeFilled);

                if (viewModelCodeFilled != null) {
                    // read viewModel.codeFilled.value
                    viewModelCodeFilledGetValue = viewModelCodeFilled.getValue();
                }

                // safeUnbox turns a null Boolean into false, whether the view model, the LiveData
                // or its value is missing, so backView is enabled only for an actual true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCodeFilledGetValue = ViewDataBinding.safeUnbox(viewModelCodeFilledGetValue);
            }
            // Country code and email feed one formatted string, so a change to either bit (0x2 or
            // 0x4) re-reads both and rebuilds it.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(1, viewModelCountryCode);
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.value
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }

                // Either argument can be null when the view model or the value is absent; the
                // format still runs.
                stringFormatUserSendmsgPhoneViewModelCountryCodeViewModelEmail = String.format(sendText.getResources().getString(R.string.user_sendmsg_phone), viewModelCountryCodeGetValue, viewModelEmailGetValue);
            }
            // The commands are re-read only when the view model was replaced or everything was
            // invalidated; with a null view model both stay null.
            if ((dirtyFlags & 0x18L) != 0 && viewModelJavaLangObjectNull) {

                        // read viewModel.mOnClickFinish
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.backView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeFilledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // backView gets mOnClick, while the title view below gets mOnClickFinish.
            ViewAdapter.onClickCommand(this.backView, viewModelMOnClick, false);
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0,
                0, false, 0, false, 0, 0,
                0, 0, false, false, false,
                viewModelMOnClickFinish, null, null, false, false, false,
                0, 0, 0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.sendText, stringFormatUserSendmsgPhoneViewModelCountryCodeViewModelEmail);
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeFilled
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
