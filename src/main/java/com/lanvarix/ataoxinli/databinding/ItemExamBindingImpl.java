/*
 * Shows one HeartTestOptionBean as a card. setOption stores the option, sets bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the flags, reads the option's content and checked
 * state, picks text and card colours from that state, and applies the text, text colour and card
 * background together.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExamBindingImpl extends ItemExamBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.TextView mboundView1;

  public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the CardView, which is also the root, and 1 is the option's text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.cardView.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in the mask 0x5, so this bit alone refreshes the text and colours.
        mDirtyFlags = 0x4L;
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
    // Id 1 is the option and id 5 the item click; other ids return false.
    if (1 == variableId) {
      setOption((com.lanvarix.ataoxinli.bean.httpbean.HeartTestOptionBean) variable);
    }
    else if (5 == variableId) {
      setItemClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOption(@Nullable com.lanvarix.ataoxinli.bean.httpbean.HeartTestOptionBean Option) {
    this.mOption = Option;
    synchronized(this) {
      // 0x1 also lies in 0x5, so a new option rewrites the content, text colour and card colour.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
    // the click listener is not bound by this layout
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock leaves any bit a setter sets during this pass for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxOptionContent = null;
    boolean optionCheck = false;
    int optionCheckTextColor = 0;
    int optionCheckCardColor = 0;
    com.lanvarix.ataoxinli.bean.httpbean.HeartTestOptionBean option = mOption;

    if ((dirtyFlags & 0x5L) != 0) {
      // A null option leaves the content null and optionCheck false, so the row takes the
      // unchecked colours.
      if (option != null) {
        // read option.content
        androidxDatabindingViewDataBindingSafeUnboxOptionContent = option.getContent();
        // read option.check
        optionCheck = option.isCheck();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (optionCheck) {
          // These extra bits record which colour branch was chosen; they go on the local copy
          // only, never on mDirtyFlags.
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }
      // checked: white text on a coloured card; unchecked: grey text on a white card
      optionCheckTextColor = ((optionCheck) ? (-1) : (-10066330));
      optionCheckCardColor = ((optionCheck) ? (-9998430) : (-1));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The colours are plain ARGB ints passed directly, so no resource lookup happens here.
      this.cardView.setCardBackgroundColor(optionCheckCardColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxOptionContent);
      this.mboundView1.setTextColor(optionCheckTextColor);
    }
  }
  /**
   * Starts as all ones; invalidateAll in the constructor sets it to 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): option
      flag 1 (0x2L): itemClick
      flag 2 (0x4L): null
  flag mapping end*/
}
