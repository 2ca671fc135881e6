/*
 * Holds an exam option card: the CardView and a bindable HeartTestOptionBean. It also declares
 * setItemClick for a subclass to supply; the constructor stores the card and passes the rest to
 * ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.HeartTestOptionBean;

public abstract class ItemExamBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  public HeartTestOptionBean mOption;

  public ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);
}
