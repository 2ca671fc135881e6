/*
 * Shows one ConsumeListBean in a row. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads the title, diamond amount,
 * time and remark, converts the amount with String.valueOf and writes all four views in one step.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDiamondConsumeBindingImpl extends ItemDiamondConsumeBinding {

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

  public ItemDiamondConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root layout, 1 remark, 2 article title, 3 creation time, 4 diamond amount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemDiamondConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super arguments follow the parent's order (title, diamond, time, remark), so the slot
    // indices are not in ascending order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.articleTitleView.setTag(null);
    this.diamondView.setTag(null);
    this.createTimeView.setTag(null);
    this.remarkView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings tests 0x3, which covers it and the bean bit
        // 0x1.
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
    // Only id 1, the bean, is accepted; other ids return false.
    if (1 == variableId) {
      setBean((com.lanvarix.ataoxinli.bean.httpbean.ConsumeListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.ConsumeListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // There is no equality check, so setting the same bean again still rewrites all four views.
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
    // Copying then clearing under the lock lets a setBean made during this pass leave a bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.lanvarix.ataoxinli.bean.httpbean.ConsumeListBean bean = mBean;
    // Unlike in the acquire row, the diamond amount here is a String, not an int.
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanDiamond = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanArticleTitle = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanRemark = null;
    java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond = null;

    if ((dirtyFlags & 0x3L) != 0) {




      // With a null bean every read stays null. The title, time and remark views get null, but
      // String.valueOf of a null String object gives the text "null" for the diamond view; the
      // same happens when getDiamond returns null.
      if (bean != null) {
        // read bean.createTime
        androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime = bean.getCreateTime();
        // read bean.articleTitle
        androidxDatabindingViewDataBindingSafeUnboxBeanArticleTitle = bean.getArticleTitle();
        // read bean.diamond
        androidxDatabindingViewDataBindingSafeUnboxBeanDiamond = bean.getDiamond();
        // read bean.remark
        androidxDatabindingViewDataBindingSafeUnboxBeanRemark = bean.getRemark();
      }


        // read String.valueOf(bean.diamond)
        javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxBeanDiamond);
    }
    // This uses the same mask as the read block, so reading and writing always happen together.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleView, androidxDatabindingViewDataBindingSafeUnboxBeanArticleTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondView, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxBeanDiamond);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, androidxDatabindingViewDataBindingSafeUnboxBeanCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, androidxDatabindingViewDataBindingSafeUnboxBeanRemark);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
