/*
 * Declares the read-list screen's binding with the tab RadioGroup, the ViewPager and a bindable
 * ReadTabListViewModel. The subclass supplies the views and fills in the view model.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.ui.view.ReadTabListViewModel;

public abstract class FragmentReadListBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup rgTab;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public ReadTabListViewModel mViewModel;

    /**
     * rbCollect, rbPay and tvTitle are accepted but not stored, so only rgTab and viewPager can be
     * reached through this class.
     */
    public FragmentReadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbCollect, RadioButton rbPay, RadioGroup rgTab, TextView tvTitle, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgTab = rgTab;
        this.viewPager = viewPager;
    }

}
