/*
 * Concrete binding for a two-root layout. It shows or hides the title and list together by the
 * ArticleListView's isShowArtcle flag, and hands its items list and item binding to the collection
 * adapter. Changes to the flag or the list set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the dependent views. The
 * constructor's invalidateAll makes the first pass apply both.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.module.base.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Generated binding for a layout with more than one root, showing the list under its title and
 * feeding the RecyclerView from the view model's items.
 */
public class WidgetArticleListViewBindingImpl extends WidgetArticleListViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null because every view is found through tags, with no included layouts.
    sViewsWithIds = null;
  }

  public WidgetArticleListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The binding is spread over the roots array; slot 0 is titleText, slot 1 is
    // recyclerView, and the count of 2 covers both.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  public WidgetArticleListViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the base root. The count 2 covers the two observed slots, 0 for the flag
    // and 1 for the list.
    super(bindingComponent, roots[0], 2
        , (RecyclerView) bindings[1]
        , (TextView) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    // Tags every root, not only the first, so the binding can be found from either root.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both read masks, 0xd and 0xe, so the next pass refreshes visibility and the
        // adapter.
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
    // Only id 11 is taken, and it is routed to setArticleListView. Any other id returns false.
    if (11 == variableId) {
      setArticleListView((ArticleListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArticleListView(@Nullable ArticleListView articleListView) {
    this.articleListView = articleListView;
    synchronized(this) {
        // Bit 0x4 is in both masks, so a new or null ArticleListView re-reads the flag and the
        // list.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers come from the updateRegistration calls in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onIsShowArticleChanged((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onItemsChanged((ObservableArrayList<ArticleListBean>) object, fieldId);
    }
    return false;
  }
  public final boolean onIsShowArticleChanged(ObservableField<Boolean> ViewModelIsShowArtcle, int fieldId) {
    // Bit 0x1 is only in mask 0xd, so a flag change touches visibility alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onItemsChanged(ObservableArrayList<ArticleListBean> ViewModelItems, int fieldId) {
    // Bit 0x2 is only in mask 0xe, so a list change re-runs the adapter call.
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
      // Copying and clearing under the lock keeps changes made during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArticleListView viewModel = articleListView;
    ObservableArrayList<ArticleListBean> viewModelItems = null;
    boolean viewModelIsShowArtcleGet = false;
    OnItemBind<ArticleListBean> viewModelItemBind = null;
    ObservableField<Boolean> viewModelIsShowArtcle = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.isShowArtcle
                viewModelIsShowArtcle = null;
                if (viewModel != null) {
                    // read viewModel.isShowArtcle
                    viewModelIsShowArtcle = viewModel.isShowArtcle;
                }
                // Moves the observer to the current ObservableField, or drops it when the field is
                // null.
                updateRegistration(0, viewModelIsShowArtcle);


                // With no view model or no field, the flag stays false, so both views are passed
                // false for visibility.
                if (viewModelIsShowArtcle != null) {
                    // read viewModel.isShowArtcle.get(), null reads as false
                    viewModelIsShowArtcleGet = ViewDataBinding.safeUnbox(viewModelIsShowArtcle.get());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBind
                    viewModelItemBind = viewModel.itemBind;
                }
                // Registering the list observes its content changes. A null list drops the
                // previous observer.
                updateRegistration(1, viewModelItems);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Both views share the same flag, so the title and list always show or hide together.
        ViewAdapter.setVisible(this.recyclerView, viewModelIsShowArtcleGet);
        ViewAdapter.setVisible(this.titleText, viewModelIsShowArtcleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // itemBind is wrapped into an item binding for the current items. The trailing nulls pass
        // no further adapter options.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItems, null, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowArtcle
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
