/*
 * Holds typed references to the exam screen's progress bar, title view, navigation and counter
 * texts and question pager, plus the bindable ExamViewModel. A subclass passes the inflated views
 * to the constructor and fills mViewModel through its setter.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.ExamViewModel;
import com.lanvarix.ataoxinli.widget.NoTouchViewPager;
import com.module.base.widget.TitleView;

public abstract class ActivityExamBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView beforeTitleText;
    @NonNull
    public final TextView progressCountText;
    @NonNull
    public final TextView afterTitleText;
    @NonNull
    public final TextView countText;
    /**
     * The subclass setter announces changes to this field with notifyPropertyChanged; it stays
     * null until a view model is set.
     */
    @Bindable
    public ExamViewModel mViewModel;
    @NonNull
    public final NoTouchViewPager viewPager;

    /**
     * Each stored view argument goes into its matching final field. The local field count is
     * passed to ViewDataBinding, which sizes its observer table from it.
     */
    public ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TitleView titleView
            , TextView beforeTitleText
            , TextView progressCountText
            , TextView afterTitleText
            , TextView tvReadTips
            , TextView countText
            , NoTouchViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.beforeTitleText = beforeTitleText;
        this.progressCountText = progressCountText;
        this.afterTitleText = afterTitleText;
        this.countText = countText;
        this.viewPager = viewPager;
    }
}
