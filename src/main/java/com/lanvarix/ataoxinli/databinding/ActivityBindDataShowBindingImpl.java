/*
 * Binds a screen to a BindDataShowViewModel. The view model's hasBound value picks the email or
 * the telephone branch, and that choice sets both the title string and which of the two values
 * from bindData fills the text view. The confirm button and the title bar receive click commands
 * from the view model. Four dirty bits track bindData (0x1), hasBound (0x2), a new view model
 * (0x4) and a full rebind (0x8). executeBindings adds 0x40 or 0x80 during the pass to mark which
 * value to read.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.ui.view.BindDataShowViewModel;
import com.module.base.binding.command.BindingCommand;

public class ActivityBindDataShowBindingImpl extends ActivityBindDataShowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so every view in the 4-slot layout is
    // found by its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout clRoot;

  public long mDirtyFlags = -1L;

  public ActivityBindDataShowBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

  }

  /**
   * Slots are 0 root, 1 title bar, 2 content text and 3 confirm button. The 2 observable slots
   * passed up are for bindData and hasBound.
   */
  public ActivityBindDataShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (com.module.base.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.btnConfirm.setTag(null);
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.titleView.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x8 hits every mask in executeBindings, so the next pass refreshes the title,
        // the button and the text.
        mDirtyFlags = 0x8L;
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
      // Only variable id 11 is accepted, matching the id that setViewModel notifies; other ids
      // return false.
      if (11 == variableId) {
        setViewModel((com.lanvarix.ataoxinli.ui.view.BindDataShowViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.BindDataShowViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in every mask (0xf, 0xe and 0xc), so the title, the button and the text are all
      // rebound from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is bindData and slot 1 is hasBound. Field id 0, a whole-value change, is the only
    // kind that sets a bit and leads to a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataBean((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.BindDataBean>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelDataBean(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.BindDataBean> ViewModelDataBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmailMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes made during this pass schedule
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDataBeanHideTelepone = null;
    String viewModelDataBeanHideEmail = null;
    MutableLiveData<BindDataBean> viewModelDataBean = null;
    BindDataShowViewModel viewModel = this.viewModel;
    int viewModelEmailModeContentAndroidStringModifyTitleEmailViewModelEmailModeContentAndroidStringModifyTitlePhone = 0;
    String viewModelEmailModeContentViewModelDataBeanHideEmailViewModelDataBeanHideTelepone = null;
    boolean viewModelEmailModeContent = false;
    BindingCommand viewModelMOnClickFinish = null;
    BindingCommand viewModelMOnClick = null;
    MutableLiveData<Boolean> viewModelEmailMode = null;

    // hasBound is re-read on any dirty bit because both the title and the text depend on it.
    if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasBound
                    viewModelEmailMode = viewModel.hasBound;
                }
                // Registering hasBound at slot 1 makes its changes set 0x2. A null LiveData or a
                // null value unboxes to false, which selects the telephone branch.
                updateLiveDataRegistration(1, viewModelEmailMode);

                // read viewModel.hasBound.getValue()
                viewModelEmailModeContent = ViewDataBinding.safeUnbox(viewModelEmailMode != null ? viewModelEmailMode.getValue() : null);
            // remember which branch of the email/phone choice is in use
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelEmailModeContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Any dirty bit leads to exactly one of 0x80 (email) or 0x40 (telephone), so only the
            // matching getter is called below. For example, hasBound true gives 0x80, getHideEmail
            // is read, and tvContent shows that value.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelEmailModeContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Mask 0xe leaves out 0x1, so a bindData change alone does not touch the title or the
            // finish command.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.hasBound.getValue() ? @string/modify_title_email : @string/modify_title_phone
                viewModelEmailModeContentAndroidStringModifyTitleEmailViewModelEmailModeContentAndroidStringModifyTitlePhone = ((viewModelEmailModeContent) ? (com.lanvarix.ataoxinli.R.string.modify_title_email) : (com.lanvarix.ataoxinli.R.string.modify_title_phone));
                if (viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                }
            }
            // The confirm command is re-read only for a new view model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
            }
    }
        // This block runs on every pass that reached the one above, because that block always sets
        // 0x40 or 0x80. bindData is registered at slot 0 here, so its changes set 0x1.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindData
                    viewModelDataBean = viewModel.bindData;
                }
                updateLiveDataRegistration(0, viewModelDataBean);

                BindDataBean bindDataBeanGet = null;
                if (viewModelDataBean != null) {
                    // read viewModel.bindData.getValue()
                    bindDataBeanGet = viewModelDataBean.getValue();
                }
                // With no bindData value both strings stay null, and the text view is given null.
                if ((dirtyFlags & 0x40L) != 0 && bindDataBeanGet != null) {
                    // read viewModel.bindData.getValue().getHideTelepone()
                    viewModelDataBeanHideTelepone = bindDataBeanGet.getHideTelepone();
                }
                if ((dirtyFlags & 0x80L) != 0 && bindDataBeanGet != null) {
                    // read viewModel.bindData.getValue().getHideEmail()
                    viewModelDataBeanHideEmail = bindDataBeanGet.getHideEmail();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // hasBound is reused here, so the text always follows the same branch as the
                // title.
                if(viewModelEmailModeContent) {
                    viewModelEmailModeContentViewModelDataBeanHideEmailViewModelDataBeanHideTelepone = viewModelDataBeanHideEmail;
                } else {
                    viewModelEmailModeContentViewModelDataBeanHideEmailViewModelDataBeanHideTelepone = viewModelDataBeanHideTelepone;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The confirm command is attached only under mask 0xc, the same condition under which
            // it was read.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelMOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title resource chosen from hasBound and the finish command go to the title bar
            // together under mask 0xe.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelEmailModeContentAndroidStringModifyTitleEmailViewModelEmailModeContentAndroidStringModifyTitlePhone, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Under mask 0xf, either a bindData change or a hasBound change ends here with the
            // value picked by hasBound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelEmailModeContentViewModelDataBeanHideEmailViewModelDataBeanHideTelepone);
        }
    }
}
