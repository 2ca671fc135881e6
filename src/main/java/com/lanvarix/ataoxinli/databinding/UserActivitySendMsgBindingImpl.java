/*
 * Concrete binding that maps the inflated view tree to the base fields, watches three LiveData
 * values on SendMsgViewModel and pushes their values into the views. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the view-model parts whose bits are set, and writes only the views that
 * depend on them. The constructor calls invalidateAll, so the first pass fills every view even
 * before a view model is set.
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
import com.lanvarix.ataoxinli.ui.view.SendMsgViewModel;
import com.lanvarix.ataoxinli.widget.VerifyEditText;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

public class UserActivitySendMsgBindingImpl extends UserActivitySendMsgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expressions are found by id and placed in slots 4 to 6 of the
    // bindings array. Slots 0 to 3 are found through their tags, which the constructor clears
    // after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.et_sms, 5);
    sViewsWithIds.put(R.id.tv_send, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public UserActivitySendMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root into a 7-slot array, using tags and the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public UserActivitySendMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 3 submit image, 5 code field, 1 title bar, 2 phone text, 6 send button and 4
    // title text. The count 3 is the number of observed LiveData slots, 0 to 2, that onFieldChange
    // handles.
    super(bindingComponent, root, 3
        , (ImageView) bindings[3]
        , (VerifyEditText) bindings[5]
        , (TitleView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.submitImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.phoneText.setTag(null);
    // Tags the root with this binding, replacing the per-view tags that were just cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit. Every mask in executeBindings (0x1f, 0x19, 0x1e, 0x18)
        // contains it, so every branch runs on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is pending. The field starts as all ones, so this is true until
      // the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted, and it is routed to setViewModel. Any other id returns
    // false so the caller knows it was not taken.
    if (11 == variableId) {
      setViewModel((SendMsgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SendMsgViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 is in all three read masks, so a new or null view model refreshes the enabled
        // state, the click commands and the phone text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
    // submit flag, 1 is the phone value and 2 is the code value. Returning true requests a rebind.
    switch (localFieldId) {
        case 0 :
            return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onPhoneChanged((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onSmsCodeChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onEnabledChanged(MutableLiveData<Boolean> viewModelSubmitEnabled, int fieldId) {
    // Bit 0x1 is only in mask 0x19, so a change here re-reads just the submit image's enabled
    // state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPhoneChanged(MutableLiveData<String> viewModelPhone, int fieldId) {
    // Bit 0x2 falls under mask 0x1e and re-runs the phone text formatting.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSmsCodeChanged(MutableLiveData<String> viewModelSmsCode, int fieldId) {
    // Bit 0x4 also feeds the phone text, because that text formats both LiveData values together.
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
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelSubmitEnabledGet = null;
    boolean safeUnboxViewModelSubmitEnabledGet = false;
    String viewModelPhoneGet = null;
    MutableLiveData<Boolean> viewModelSubmitEnabled = null;
    String stringFormatUserSendmsgPhone = null;
    MutableLiveData<String> viewModelSmsCode = null;
    String viewModelSmsCodeGet = null;
    MutableLiveData<String> viewModelPhone = null;
    SendMsgViewModel viewModel = this.viewModel;
    BindingCommand viewModelMOnClickFinish = null;
    BindingCommand viewModelMOnClick = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.submitEnabled
                viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.canSubmit;
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // the value is null, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);
                // read viewModel.submitEnabled.getValue()
                viewModelSubmitEnabledGet = null;
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.getValue();
                }

                // unbox viewModel.submitEnabled.getValue(), null reads as false
                safeUnboxViewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {


                // read viewModel.phone
                viewModelPhone = null;
                // read viewModel.smsCode
                viewModelSmsCode = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.internationalCode;
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.account;
                }
                // Slots 1 and 2 are re-registered together, since a view model change under mask
                // 0x1e can replace both LiveData objects.
                updateLiveDataRegistration(1, viewModelPhone);
                updateLiveDataRegistration(2, viewModelSmsCode);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.getValue()
                    viewModelSmsCodeGet = viewModelSmsCode.getValue();
                }


                // The two values become the first and second format arguments of the
                // user_sendmsg_phone string resource.
                stringFormatUserSendmsgPhone = String.format(phoneText.getResources().getString(R.string.user_sendmsg_phone), viewModelPhoneGet, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // The click commands are plain fields that are not observed. They are re-read only
                // when the view model is set or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
                }
        }
    }
    // Views are written only after all reads. Each write uses the same mask as its read, so it
    // only gets values computed in this pass.
    if ((dirtyFlags & 0x19L) != 0) {

        // The image is disabled when there is no view model, no LiveData or a null value, because
        // each case leaves the unboxed flag false.
        this.submitImage.setEnabled(safeUnboxViewModelSubmitEnabledGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        ViewAdapter.onClickCommand(this.submitImage, viewModelMOnClick, false);
        // Apart from the finish command and the appPageBgColor resource, every argument is a
        // constant zero, false or null.
        com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, R.color.appPageBgColor);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Runs when either LiveData or the view model changes.
        TextViewBindingAdapter.setText(this.phoneText, stringFormatUserSendmsgPhone);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.submitEnabled
      flag 1 (0x2L): viewModel.phone
      flag 2 (0x4L): viewModel.smsCode
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
