/*
 * Holds the views of a heart test list item (container, image, test count text and name text) plus
 * the bindable HeartTestBean and ItemClick. The subclass receives the located views through the
 * constructor and binds the bean's values and the click handler to them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;
import com.module.base.callback.ItemClick;
import com.module.base.widget.RoundImageView;

public abstract class ItemHeartTestListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView testCountText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public HeartTestBean mBean;

  @Bindable
  public ItemClick mClick;

  public ItemHeartTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, RoundImageView image, TextView testCountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.image = image;
    this.testCountText = testCountText;
    this.nameText = nameText;
  }
}
