/*
 * Binds the phone verification screen to a PhoneVerifyViewModel. Seven LiveData fields (title,
 * nextAble, imgCodeUrl, countryCode, imgCode, phone, imgCodeVisible) are watched through local
 * slots 0–6. Each change sets one bit in mDirtyFlags and schedules executeBindings, which reads
 * and applies only the flagged values. Two InverseBindingListener fields copy etCode and etPhone
 * text back into imgCode and phone. A view model has to be set through setViewModel or setVariable
 * before any value, click command or title command reaches the views.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.view.PhoneVerifyViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

/**
 * 短信验证
 */
public class UserActivityPhoneVerifyBindingImpl extends UserActivityPhoneVerifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two background views have no binding expressions and go to slots 8 and 9, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.view_bg_phone, 8);
        sViewsWithIds.put(R.id.view_bg_imgcode, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etCode's text into viewModel.imgCode on each text change, and skips the write
        // when there is no view model or no imgCode LiveData. The write sets bit 0x10, and the
        // rebind that follows writes the same text back to etCode, which the adapter ignores
        // because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.imgCode.getValue()
            //         is viewModel.imgCode.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imgCode != null
            boolean viewModelImgCodeJavaLangObjectNull = false;
            // viewModel.imgCode
            MutableLiveData<String> viewModelImgCode = null;
            // viewModel
            PhoneVerifyViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImgCode = viewModel.imgCode;

                viewModelImgCodeJavaLangObjectNull = (viewModelImgCode) != (null);
                if (viewModelImgCodeJavaLangObjectNull) {

                    viewModelImgCode.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etPhone into viewModel.phone, which comes back as bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;
            // viewModel
            PhoneVerifyViewModel viewModel = mViewModel;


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
    /**
     * Bits: 0x1 title, 0x2 nextAble, 0x4 imgCodeUrl, 0x8 countryCode, 0x10 imgCode, 0x20 phone,
     * 0x40 imgCodeVisible, 0x80 view model replaced, 0x100 full refresh. The all-ones start value
     * is narrowed to 0x100 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public UserActivityPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1–7 are the views with expressions, and 8–9 are the background
        // views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public UserActivityPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the LiveData slots 0–6 handled in onFieldChange. Each argument position
        // matches a base constructor parameter; for example, viewBgImgcode receives bindings[9],
        // the slot that sViewsWithIds gives R.id.view_bg_imgcode.
        super(bindingComponent, root, 7
                , (ImageView) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (Group) bindings[6]
                , (ImageView) bindings[5]
                , (TitleView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[9]
                , (View) bindings[8]
        );
        // Clear the tags that mapBindings relied on to find each view.
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.groupImgCode.setTag(null);
        this.ivImgCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvHint.setTag(null);
        // Attach this binding to the root view, then schedule the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone satisfies every mask in executeBindings, so overwriting the flags loses
            // no pending work.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled. A wrong object type makes the cast throw ClassCastException, and
        // any other id returns false.
        if (11 == variableId) {
            setViewModel((PhoneVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 绑定数据
     */
    public void setViewModel(@Nullable PhoneVerifyViewModel ViewModel) {
        // Bit 0x80 forces every field to be re-read and each LiveData slot to be re-registered
        // against the new object, or unregistered when it is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * 数据绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateLiveDataRegistration calls in executeBindings.
        // Example: typing in etPhone updates phone, the change arrives as slot 5, bit 0x20 is set,
        // and only the blocks masked with 0x1a0 run again.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelImgCodeUrl((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelImgCode((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelImgCodeVisible((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change id. Only that id sets bit 0x1 and returns true,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Bit 0x2 drives btnSubmit's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelImgCodeUrl(MutableLiveData<String> ViewModelImgCodeUrl, int fieldId) {
        // Bit 0x4 reloads the image in ivImgCode.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        // Bit 0x8 refreshes tvHint's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelImgCode(MutableLiveData<String> ViewModelImgCode, int fieldId) {
        // Bit 0x10 refreshes etCode's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Bit 0x20 refreshes etPhone's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelImgCodeVisible(MutableLiveData<Boolean> ViewModelImgCodeVisible, int fieldId) {
        // Bit 0x40 toggles groupImgCode's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and reset the bits under the lock, so changes arriving during this pass set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneVerifyViewModel viewModel = mViewModel;
        boolean viewModelSubmitEnabledGet;
        String viewModelHintGet;
        String viewModelImgCodeGet;
        BindingCommand viewModelOnClick;
        String viewModelPhoneGet;
        boolean viewModelImgCodeVisibleGet;
        String viewModelTitleGet;
        BindingCommand viewModelOnClickFinish;
        String viewModelImgCodeUrlGet;

        // 0x1ff is every bit. Each block below also runs on 0x80 (new view model) or 0x100 (full
        // refresh), which gives masks such as 0x181 for the title.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The title and the finish command are read together, so a title change also re-reads
            // mOnClickFinish. A null view model leaves both null.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.title.getValue() and viewModel.mOnClickFinish
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                    viewModelOnClickFinish = viewModel.mOnClickFinish;
                } else {
                    viewModelTitle = null;
                    viewModelOnClickFinish = null;
                }
                // Slot 0 routes title changes to onFieldChange; passing null drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelTitle);
                viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleGet = null;
                viewModelOnClickFinish = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.submitEnabled.getValue()
                LiveData<Boolean> viewModelSubmitEnabled = (viewModel != null) ? viewModel.nextAble : null;
                // Slot 1 observes nextAble, which drives btnSubmit's enabled state; safeUnbox maps
                // a null value to false.
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            } else {
                viewModelSubmitEnabledGet = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.imgCodeUrl.getValue()
                LiveData<String> viewModelImgCodeUrl = (viewModel != null) ? viewModel.imgCodeUrl : null;
                updateLiveDataRegistration(2, viewModelImgCodeUrl);
                viewModelImgCodeUrlGet = (viewModelImgCodeUrl != null) ? viewModelImgCodeUrl.getValue() : null;
            } else {
                viewModelImgCodeUrlGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.hint.getValue()
                LiveData<String> viewModelHint = (viewModel != null) ? viewModel.countryCode : null;
                // Slot 3 observes countryCode, which is shown in tvHint.
                updateLiveDataRegistration(3, viewModelHint);
                viewModelHintGet = (viewModelHint != null) ? viewModelHint.getValue() : null;
            } else {
                viewModelHintGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.imgCode.getValue()
                LiveData<String> viewModelImgCode = (viewModel != null) ? viewModel.imgCode : null;
                updateLiveDataRegistration(4, viewModelImgCode);
                viewModelImgCodeGet = (viewModelImgCode != null) ? viewModelImgCode.getValue() : null;
            } else {
                viewModelImgCodeGet = null;
            }
            // mOnClick is a plain field that is not observed, so it refreshes only on 0x80 or
            // 0x100.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.mOnClick
                viewModelOnClick = viewModel.mOnClick;
            } else {
                viewModelOnClick = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.phone.getValue()
                LiveData<String> viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                updateLiveDataRegistration(5, viewModelPhone);
                viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.getValue() : null;
            } else {
                viewModelPhoneGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.imgCodeVisible.getValue()
                LiveData<Boolean> viewModelImgCodeVisible = (viewModel != null) ? viewModel.imgCodeVisible : null;
                updateLiveDataRegistration(6, viewModelImgCodeVisible);
                // A null imgCodeVisible value unboxes to false, which hides the group.
                viewModelImgCodeVisibleGet = ViewDataBinding.safeUnbox(viewModelImgCodeVisible != null ? viewModelImgCodeVisible.getValue() : null);
            } else {
                viewModelImgCodeVisibleGet = false;
            }
        } else {
            viewModelImgCodeVisibleGet = false;
            viewModelSubmitEnabledGet = false;
            viewModelPhoneGet = null;
            viewModelImgCodeGet = null;
            viewModelOnClick = null;
            viewModelHintGet = null;
            viewModelTitleGet = null;
            viewModelImgCodeUrlGet = null;
            viewModelOnClickFinish = null;
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            this.btnSubmit.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // btnSubmit, ivImgCode and tvHint share the same mOnClick command, which is null while
            // no view model is set.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.ivImgCode, viewModelOnClick, false);
            ViewAdapter.onClickCommand(this.tvHint, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // On the first full bind, etCode gets its text before its watcher is installed below,
            // so this write does not go through etCodeandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etCode, viewModelImgCodeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are installed only on a full refresh, such as the constructor's. They look
            // up mViewModel when they fire, so a later setViewModel needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Unlike etCode, etPhone is written after its watcher is attached. On the first bind,
            // a non-empty phone value therefore passes back through etPhoneandroidTextAttrChanged
            // as the same string, and the rebind it triggers finds the text unchanged.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // groupImgCode's visible flag is imgCodeVisible.
            ViewAdapter.setVisible(this.groupImgCode, viewModelImgCodeVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Loads imgCodeUrl into ivImgCode, with R.mipmap.ic_img_code_error as the resource
            // argument and constants for the rest; a null URL, as before a view model is set, is
            // passed on unchanged.
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImgCode, viewModelImgCodeUrlGet, R.mipmap.ic_img_code_error, 0,
                    false, false, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only the title text and the finish command vary here, and all other arguments are
            // constants. Both are null while no view model is set.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.setTitleView(this.titleView, 0, viewModelTitleGet, 0, 0, 0, false, 0,
                    false, 0, 0, 0, 0, false, false, false, viewModelOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // tvHint shows countryCode; a null value is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
    }
}
