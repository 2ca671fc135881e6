/*
 * Binds a result screen's views to a BdsmResultViewModel. It finds views in the inflated layout by
 * tag and by id, watches four observables on the view model, and pushes their values into a status
 * view, text views, a score RecyclerView, a title bar and two included layouts. Each source owns a
 * bit in mDirtyFlags. Change callbacks and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the bits, then updates only the views whose masks overlap them.
 * The included head and person bindings receive values from this class and are executed at the end
 * of each pass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BdsmResultBean;
import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.ui.view.result.BdsmResultViewModel;
import com.module.base.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityBdsmResultBindingImpl extends ActivityBdsmResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has 18 view slots. Slots 3 and 4 are containers, and the layouts included inside
    // them fill slots 10 and 11 with their own bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(3, 
        new String[] {"include_result_head"},
        new int[] {10},
        new int[] {R.layout.include_result_head});
    sIncludes.setIncludes(4, 
        new String[] {"include_result_person"},
        new int[] {11},
        new int[] {R.layout.include_result_person});
    // Views that have an id but no binding expression are looked up by id and placed in slots 12
    // to 17. The tagged views occupy slots 0 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_tendency, 12);
    sViewsWithIds.put(R.id.iv_line, 13);
    sViewsWithIds.put(R.id.tv_role_tendency, 14);
    sViewsWithIds.put(R.id.tv_about_title1, 15);
    sViewsWithIds.put(R.id.tv_about_title, 16);
    sViewsWithIds.put(R.id.iv_line1, 17);
  }

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @Nullable
  public final IncludeResultHeadBinding headBinding;

  @Nullable
  public final IncludeResultPersonBinding personBinding;

  @NonNull
  public final ConstraintLayout clResultContent;

  /**
   * There is one bit per source: 0x1 status, 0x2 statusText, 0x4 resultData, 0x8 scoreList, 0x10
   * the view model itself, and 0x20 a full rebind. Starting at -1 sets every bit until the
   * constructor's invalidateAll replaces the value with 0x20.
   */
  public long mDirtyFlags = -1L;

  /**
   * This is the inflation entry point. mapBindings walks the root view and returns the 18-slot
   * array that the next constructor casts from.
   */
  public ActivityBdsmResultBindingImpl(@Nullable DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));

  }

  /**
   * The 4 passed up is the number of observable slots that onFieldChange handles (0 to 3). The
   * casts rely on the slot layout set in the static block; for example, slot 9 is the article list
   * and slot 1 is the title bar.
   */
  public ActivityBdsmResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.lanvarix.ataoxinli.widget.ArticleListView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (com.module.base.widget.MyMultipleStatusView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.module.base.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        );
    // Once the views sit in their slots, the lookup tags are no longer needed, so they are
    // cleared.
    this.articleListView.setTag(null);
    this.clMain.setTag(null);
    this.linearLayoutRoot = (android.widget.LinearLayout) bindings[0];
    this.linearLayoutRoot.setTag(null);
    this.clResultContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.clResultContent.setTag(null);
    // Each included binding is registered as a child so this binding can drive it. Both come from
    // slots filled through sIncludes.
    this.headBinding = (com.lanvarix.ataoxinli.databinding.IncludeResultHeadBinding) bindings[10];
    setContainedBinding(this.headBinding);
    this.personBinding = (com.lanvarix.ataoxinli.databinding.IncludeResultPersonBinding) bindings[11];
    setContainedBinding(this.personBinding);
    this.multipleStatusView.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.tvMainPersonality.setTag(null);
    this.tvMainPersonalityDesc.setTag(null);
    this.tvAboutTitle.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll then schedules the
    // first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 instead of OR-ing it in is enough, because every update mask in
        // executeBindings contains 0x20, so one pass refreshes every view.
        mDirtyFlags = 0x20L;
    }
    // The includes are invalidated as well, so they rebind in the same pass.
    headBinding.invalidateAll();
    personBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either include has dirty state. The lock guards only
   * this binding's own flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    if (personBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 11 is accepted, the same id that setViewModel notifies. Any other id returns
      // false, telling the caller the variable does not belong to this layout.
      if (11 == variableId) {
        setViewModel((com.lanvarix.ataoxinli.ui.view.result.BdsmResultViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Replacing the view model sets 0x10, which is part of every mask except the 0x20-only block.
   * The next pass therefore re-reads all observables from the new model and moves the
   * registrations over to them.
   */
  public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.result.BdsmResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * The owner is passed to both includes too. Data binding observes LiveData such as resultData
   * only while a lifecycle owner is set.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headBinding.setLifecycleOwner(lifecycleOwner);
    personBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes a change from a registered observable by its slot: 0 status, 1 statusText, 2
   * resultData, 3 scoreList. A true result makes the base class request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelResultData((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.BdsmResultBean>) object, fieldId);
      case 3 :
        return onChangeViewModelScoreList((androidx.databinding.ObservableArrayList<com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole value changed, and that is the only kind of change this binding
   * reacts to; other ids return false and no rebind follows. The three handlers below follow the
   * same rule with bits 0x2, 0x4 and 0x8.
   */
  public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelResultData(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.BdsmResultBean> ViewModelResultData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelScoreList(androidx.databinding.ObservableArrayList<com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean> ViewModelScoreList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being updated therefore sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelResultUserName = null;
    boolean viewModelResultIsShowListViewGONEViewVISIBLEViewGONE = false;
    ObservableArrayList<ScoreListBean> viewModelScoreList = null;
    String viewModelResultMainPersonalityDesc = null;
    String viewModelStatusTextGet = null;
    int viewModelStatusGet = 0;
    String viewModelResultUserAvatar = null;
    OnItemBind<ScoreListBean> viewModelScoreItemBinding = null;
    BindingCommand mOnClickFinish = null;
    BdsmResultViewModel viewModel = this.viewModel;
    ObservableInt viewModelStatus = null;
    ObservableField<String> viewModelStatusText = null;
    MutableLiveData<BdsmResultBean> viewModelResultData = null;
    BdsmResultBean viewModelResultValue = null;
    boolean viewModelResultIsShowList = false;
    String viewModelResultMainPersonality = null;
    BindingCommand<Integer> viewModelRetryCommand = null;

    // 0x3f covers every bit, so the reads below are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Mask 0x33 covers status, statusText, a new view model or a full rebind. For example, a
        // status change alone sets 0x1, which hits this mask but not 0x34 or 0x38, so only the
        // status view is updated.
        if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.state;
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.errorMessage;
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                }
                // Registration moves the listener to the current observables. With a null view
                // model both values are null, and any earlier listeners on the old observables are
                // dropped.
                updateRegistration(0, viewModelStatus);
                updateRegistration(1, viewModelStatusText);

                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
        }
        // Mask 0x34 covers resultData, a new view model or a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.resultData;
                }
                // resultData is LiveData, so it is registered through the lifecycle-aware call
                // instead of updateRegistration; its changes then set 0x4.
                updateLiveDataRegistration(2, viewModelResultData);

                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultValue = viewModelResultData.getValue();
                }

                // With no result value every string stays null and isShowList stays false, so the
                // list is hidden and the about title is shown.
                if (viewModelResultValue != null) {
                    // read viewModel.resultData.getValue().getUserName()
                    viewModelResultUserName = viewModelResultValue.getUserName();
                    // read viewModel.resultData.getValue().isShowList()
                    viewModelResultIsShowList = viewModelResultValue.isShowList();
                    // read viewModel.resultData.getValue().getMainPersonalityDesc()
                    viewModelResultMainPersonalityDesc = viewModelResultValue.getMainPersonalityDesc();
                    // read viewModel.resultData.getValue().getUserAvatar()
                    viewModelResultUserAvatar = viewModelResultValue.getUserAvatar();
                    // read viewModel.resultData.getValue().getMainPersonality()
                    viewModelResultMainPersonality = viewModelResultValue.getMainPersonality();
                }

                // the about title is shown only while the score list is hidden
                viewModelResultIsShowListViewGONEViewVISIBLEViewGONE = !viewModelResultIsShowList;
        }
        // Mask 0x38 covers scoreList changes, a new view model or a full rebind.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scoreItemBinding
                    viewModelScoreItemBinding = viewModel.scoreItemBinding;
                    // read viewModel.scoreList
                    viewModelScoreList = viewModel.scoreList;
                }
                // Registering the list at slot 3 makes a list change set 0x8 through
                // onChangeViewModelScoreList.
                updateRegistration(3, viewModelScoreList);
        }
        // mOnClickFinish is a plain field with no change registration, so it is re-read only for a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.mOnClickFinish
                mOnClickFinish = viewModel.mOnClickFinish;
        }
    }

        // Bit 0x20 is set only by invalidateAll, so these fixed resource strings are written on a
        // full rebind and not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            articleListView.bindTitleText(R.string.result_recommend);                    this.headBinding.setText(getRoot().getResources().getString(R.string.result_head_title_bdsm));
                this.personBinding.setTitle(getRoot().getResources().getString(R.string.result_fx_title));
        }
        // The person include gets the main personality as content, the avatar string as tag and
        // the user name as subtitle. The RecyclerView and the about title take opposite visibility
        // from isShowList.
        if ((dirtyFlags & 0x34L) != 0) {
            this.personBinding.setContent(viewModelResultMainPersonality);
            this.personBinding.setTag(viewModelResultUserAvatar);
                this.personBinding.setSubtitle(viewModelResultUserName);
                com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.recyclerView, viewModelResultIsShowList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPersonality, viewModelResultMainPersonality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPersonalityDesc, viewModelResultMainPersonalityDesc);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.tvAboutTitle, viewModelResultIsShowListViewGONEViewVISIBLEViewGONE);
        }
        // Each view update uses the same mask as the read that filled its locals. Without that
        // match, it would receive the null or 0 defaults declared at the top of the method.
        if ((dirtyFlags & 0x33L) != 0) {
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatus(this.multipleStatusView, viewModelStatusGet, viewModelRetryCommand, 0, 0, viewModelStatusTextGet);
        }
        // The adapter gets the item binding and the list from the view model; the list's own
        // change listener is registered separately at slot 3.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelScoreItemBinding), viewModelScoreList, null, null, null, null);
        }
        // The only input here that can change, mOnClickFinish, comes straight from the view model,
        // so mask 0x30 is enough.
        if ((dirtyFlags & 0x30L) != 0) {
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, R.string.result_title, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, mOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        // The includes run last, so the values set on them earlier in this pass, such as the
        // person content and subtitle, take effect in the same pass.
        executeBindingsOn(headBinding);
        executeBindingsOn(personBinding);
    }
}
