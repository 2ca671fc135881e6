/*
 * Binds a URL-pick dialog to its layout. The dialog's item list, item binding and adapter drive
 * the RecyclerView, and its onClick command goes on both the confirm and the close button. Changes
 * only set bits in mDirtyFlags: 0x1 when the list changes, 0x2 for a new dialog and 0x4 for a full
 * refresh. executeBindings then updates just the views those bits cover.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DialogUrlPickBindingImpl extends DialogUrlPickBinding {
  /**
   * 控件绑定对象，映射
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The title is found by id and placed in slot 4; slots 1 to 3 come from binding tags, and slot 0
   * is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // 控件标志
  public long mDirtyFlags = -1L;

  public DialogUrlPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogUrlPickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, the item list. Slot 3 is confirm, slot 1 close, slot 2
    // the list and slot 4 the title.
    super(bindingComponent, root, 1
        , (com.module.base.widget.MyGradientRoundButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.confirmButton.setTag(null);
    this.closeButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.urlRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks, 0x7 and 0x6, so the list adapter and both click handlers are bound
        // again.
        mDirtyFlags = 4L;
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
    // Only id 11 is accepted, and it is routed through setDialog; any other id returns false.
    boolean variableSet = true;
      if (11 == variableId) {
        setDialog((UrlPickDialog) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setDialog(@Nullable UrlPickDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // Bit 0x2 falls in both masks, so replacing the dialog rebinds the list and the click
      // command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableList<UrlPickBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Reached through onFieldChange slot 0. A whole-list change sets 0x1, which is only in mask 0x7,
   * so the adapter is set again but the click handlers are left alone.
   */
  public final boolean onChangeItems(ObservableList<UrlPickBean> Objectitems, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock, so changes made during the pass are
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnItemBind<UrlPickBean> DialogItemBind = null;
    BindingRecyclerViewAdapter DialogmAdapter = null;
    com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog Dialog = dialog;
    BindingCommand<View> ClickclickCommand = null;
    androidx.databinding.ObservableList DialogItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // These three reads run whenever any bit is set, since 0x7 covers them all. A null
                // dialog leaves all three null.
                if (Dialog != null) {
                    // read Dialog.mAdapter
                    DialogmAdapter = Dialog.mAdapter;
                    // read Dialog.itemBind
                    DialogItemBind = Dialog.itemBind;
                    // read Dialog.items
                    DialogItems = Dialog.items;
                }
                // Moves the list observer to the current dialog's items, so later list changes
                // reach onChangeItems.
                updateRegistration(0, DialogItems);
        if ((dirtyFlags & 0x6L) != 0) {


                if (Dialog != null) {
                    // read Dialog.onClick
                    ClickclickCommand = Dialog.onClick;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        ViewAdapter.onClickCommand(this.confirmButton, ClickclickCommand, false);
        ViewAdapter.onClickCommand(this.closeButton, ClickclickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a list-only change (0x1) arrives here with the same adapter and item binding
        // but the updated list.
        BindingRecyclerViewAdapters.setAdapter(this.urlRecyclerView, BindingCollectionAdapters.toItemBinding(DialogItemBind), DialogItems, DialogmAdapter, null, null, null);
    }
  }
}
