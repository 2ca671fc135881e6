/*
 * Binds an article tab screen to its view model. The tab list, item binding and pager adapter feed
 * the ViewPager. The view model's stateLiveData value, emptyMessageLiveData text and
 * tabSelectedCommand go to the multiple-status view. Observed sources set bits 0x1 (list), 0x2
 * (stateLiveData) and 0x4 (emptyMessageLiveData). A new view model sets 0x8 and a full refresh
 * sets 0x10. executeBindings updates the pager under mask 0x19 and the status view under mask
 * 0x1e.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.adapter.ViewPagerBindingAdapter;
import com.lanvarix.ataoxinli.ui.view.ArticleTabViewModel;
import com.module.base.base.ItemViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentArticleTabBindingImpl extends FragmentArticleTabBinding {
  /**
   * 控件绑定对象，映射
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The title is found by id into slot 3 and the tab layout into slot 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tab, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // 控件标志
  public long mDirtyFlags = -1L;

  public FragmentArticleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the status view at 1 and the pager at 2 from binding tags, then
    // the title at 3 and the tab layout at 4 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentArticleTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (MyMultipleStatusView) bindings[1]
        , (com.module.base.widget.RecyclerTabLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.multipleStatusView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 0x10, which is in both 0x19 and 0x1e, so the pager and the status view are
        // both rebound. Replacing pending bits drops nothing, because those masks cover every one
        // of them.
        mDirtyFlags = 16L;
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
      // Id 11 is the only accepted variable, and it goes through setViewModel; anything else
      // returns false.
      if (11 == variableId) {
        setViewModel((ArticleTabViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(@Nullable ArticleTabViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both masks, so a new view model rebinds the pager and the status view and
      // re-registers all three observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the registration calls in executeBindings: 0 is the tab list, 1 is
    // stateLiveData and 2 is emptyMessageLiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableArrayList<ItemViewModel>) object, fieldId);
      case 1 :
        return onChangeSelectedIndex((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 is BR._all
  public final boolean onChangeItems(ObservableArrayList<ItemViewModel> Objectitems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new stateLiveData value sets 0x2, which only mask 0x1e contains, so the status view is
   * redone and the pager is left alone.
   */
  public final boolean onChangeSelectedIndex(MutableLiveData<Integer> ObjectselectedIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 likewise reaches only the status view.
   */
  public final boolean onChangeTitle(MutableLiveData<String> ObjecttitleText, int fieldId) {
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
    // Copying and clearing the flags in one locked step lets changes that arrive mid-pass trigger
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int integerUnboxViewModelSelectedIndexViewModelSelectedIndexGet = 0;
    ViewPagerBindingAdapter viewModelPagerAdapter = null;
    BindingCommand<Integer> viewModelTabSelectedCommand = null;
    OnItemBind<ItemViewModel> viewModelTabItemBinding = null;
    ObservableArrayList<ItemViewModel> viewModelTabItems = null;
    java.lang.Integer viewModelSelectedIndexGet = null;
    MutableLiveData<Integer> viewModelSelectedIndex = null;
    MutableLiveData<String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: a tab list change gives 0x1. Then 0x1 & 0x19 is nonzero, so this block runs,
        // while 0x1 & 0x1e is zero, so the status view is skipped.
        if ((dirtyFlags & 0x19L) != 0) {




                if (viewModel != null) {
                    // read viewModel.tabItems
                    viewModelTabItems = viewModel.tabItems;
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.tabItemBinding
                    viewModelTabItemBinding = viewModel.tabItemBinding;
                }
                updateRegistration(0, viewModelTabItems);
        }
        // Both LiveData values are reread together, so a change to either one resends both of
        // them, plus the tab command, to the status view.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabSelectedCommand
                    viewModelTabSelectedCommand = viewModel.tabSelectedCommand;
                    // read viewModel.stateLiveData
                    viewModelSelectedIndex = viewModel.stateLiveData;
                    // read viewModel.emptyMessageLiveData
                    viewModelTitle = viewModel.emptyMessageLiveData;
                }
                // Slots 1 and 2 are pointed at the current view model's LiveData; with no view
                // model, both stay null.
                updateLiveDataRegistration(1, viewModelSelectedIndex);
                updateLiveDataRegistration(2, viewModelTitle);


                // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                // that into 0 for the status argument.
                if (viewModelSelectedIndex != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.getValue();
                }
                if (viewModelTitle != null) {
                    // read viewModel.emptyMessageLiveData.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }


                // read safeUnbox(viewModel.stateLiveData.getValue())
                integerUnboxViewModelSelectedIndexViewModelSelectedIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1eL) != 0) {

        // The two zeros are fixed arguments. The status int, the tab-selected command and the
        // message text all come from the view model.
        ViewAdapter.setStatus(this.multipleStatusView, integerUnboxViewModelSelectedIndexViewModelSelectedIndexGet, viewModelTabSelectedCommand, 0, 0, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Each pager pass hands over the same list, item binding and pager adapter; between
        // list-only passes, only the list contents differ.
        BindingCollectionAdapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemBinding(viewModelTabItemBinding), viewModelTabItems, viewModelPagerAdapter, null);
    }
  }
}
