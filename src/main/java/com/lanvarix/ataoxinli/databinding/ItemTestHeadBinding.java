/*
 * Abstract binding base for the test head item; it only passes its three constructor arguments to
 * ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTestHeadBinding extends ViewDataBinding {
  public ItemTestHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
