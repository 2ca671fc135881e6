/*
 * Binds a string and an ItemClick to a pick row. Each setter stores its value, sets its dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits, then sets the text view's
 * text and the root layout's click command, each only when its own bit or the full-refresh bit is
 * set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCommonPickBindingImpl extends ItemCommonPickBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views, so mapBindings fills just two slots: 0 the root layout and 1 the
    // text view.
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommonPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCommonPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both masks, 0x6 for the click and 0x5 for the text, so it refreshes the
        // whole row.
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
    // Id 1 is the text and id 5 is the click; other ids return false.
    if (1 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setClick((com.module.base.callback.ItemClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String text = mText;
    com.module.base.callback.ItemClick click = mClick;
    com.module.base.binding.command.BindingCommand itemClickJavaLangObjectNullItemClick = null;

    // Example: after only setClick the flags are 0x2; 0x2 & 0x6 is nonzero, so the click command
    // is rebound, while 0x2 & 0x5 is zero, so the text is not set again.
    if ((dirtyFlags & 0x6L) != 0) {


      // A null click leaves the command null, and null is what the root layout is given.
      if (click != null) {
        // read click.itemClick
        itemClickJavaLangObjectNullItemClick = click.itemClick;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickJavaLangObjectNullItemClick, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  /**
   * Starts as all ones, then invalidateAll in the constructor sets it to 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): click
      flag 2 (0x4L): null
  flag mapping end*/
}
