/*
 * Holds an exam question row's RecyclerView and bindable fields for a HeartTestTitleBean and an
 * ExamViewModel.ChildViewModel, each declared twice, with and without the m prefix. The
 * constructor stores only the recycler view and passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean;
import com.lanvarix.ataoxinli.ui.view.ExamViewModel;

public abstract class ItemExamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public HeartTestTitleBean mTitleBean;

  @Bindable
  public ExamViewModel.ChildViewModel mChildViewModel;
  @Bindable
  public HeartTestTitleBean titleBean;
  @Bindable
  public ExamViewModel.ChildViewModel childViewModel;

  public ItemExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
