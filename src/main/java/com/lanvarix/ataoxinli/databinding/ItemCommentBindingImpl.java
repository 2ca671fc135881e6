/*
 * Pushes an ArticleCommentBean and an ItemClick into a comment row. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and refreshes only what they cover: the avatar and date come from the bean, and
 * the long-click command on the root layout comes from the click.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings places these id-only views at index 3 (comment text) and index 4 (divider line)
    // of the array it returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_comment, 3);
    sViewsWithIds.put(R.id.view_line, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: 0 root layout, 1 avatar, 2 date, 3 comment text, 4 line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.avatarView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside both masks that executeBindings tests, 0x5 and 0x6, so this one bit
        // refreshes the image, the date and the long-click handler.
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
    // Variable id 5 is the click and id 1 is the bean; any other id changes nothing and returns
    // false.
    if (5 == variableId) {
      setClick((com.module.base.callback.ItemClick) variable);
    }
    else if (1 == variableId) {
      setBean((com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.module.base.callback.ItemClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 reaches only the long-click step: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
      // the avatar is not reloaded.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanUserAvatar = null;
    com.module.base.callback.ItemClick click = mClick;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanDate = null;
    com.module.base.binding.command.BindingCommand clickJavaLangObjectNullBindingCommand = null;
    com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentBean bean = mBean;

    if ((dirtyFlags & 0x5L) != 0) {
      if(click != null) {
        // read click.onItemLongClick
        clickJavaLangObjectNullBindingCommand = click.onItemLongClick;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {


      // With a null bean, both the avatar URL and the date stay null and are still passed to the
      // image loader and to setText.
      if (bean != null) {
        // read bean.userAvatar
        androidxDatabindingViewDataBindingSafeUnboxBeanUserAvatar = bean.getUserAvatar();
        // read bean.date
        androidxDatabindingViewDataBindingSafeUnboxBeanDate = bean.getDate();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, androidxDatabindingViewDataBindingSafeUnboxBeanUserAvatar, R.mipmap.ic_head, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), false, false, 0, 0, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, androidxDatabindingViewDataBindingSafeUnboxBeanDate);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null click leaves the command null, and that null is what the root layout receives.
      com.module.base.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, clickJavaLangObjectNullBindingCommand);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
  flag mapping end*/
}
