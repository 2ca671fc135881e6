/*
 * Shows one AcquireListBean in a row. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the bean's time, diamond count
 * and remark, turns the count into text and writes all three views together.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDiamondAcquireBindingImpl extends ItemDiamondAcquireBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDiamondAcquireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root layout, 1 the remark, 2 the creation time and 3 the diamond count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemDiamondAcquireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.diamondView.setTag(null);
    this.createTimeView.setTag(null);
    this.remarkView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With a single variable, 0x2 is the full-refresh bit; the mask 0x3 in executeBindings
        // covers it and the bean bit 0x1.
        mDirtyFlags = 0x2L;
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
    // Only id 1, the bean, is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setBean((com.lanvarix.ataoxinli.bean.httpbean.AcquireListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.AcquireListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // 0x1 falls in mask 0x3, so any setBean call, even with the same bean, rewrites all three
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    com.lanvarix.ataoxinli.bean.httpbean.AcquireListBean bean = mBean;
    // This is a primitive int, so it cannot be null and defaults to 0.
    int androidxDatabindingViewDataBindingSafeUnboxBeanDiamond = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanRemark = null;
    java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean, the time and remark stay null, but the count stays 0 and String.valueOf
      // turns it into "0", so the diamond view shows 0 rather than nothing.
      if (bean != null) {
        // read bean.createTime
        androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = bean.getCreateTime();
        // read bean.diamond
        androidxDatabindingViewDataBindingSafeUnboxBeanDiamond = bean.getDiamond();
        // read bean.remark
        androidxDatabindingViewDataBindingSafeUnboxBeanRemark = bean.getRemark();
      }

        // read String.valueOf(bean.diamond)
        javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxBeanDiamond);
    }
    // This uses the same mask as the read block, so a read pass is always followed by writing
    // every view.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondView, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, androidxDatabindingViewDataBindingSafeUnboxBeanRemark);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x2 before the first pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
