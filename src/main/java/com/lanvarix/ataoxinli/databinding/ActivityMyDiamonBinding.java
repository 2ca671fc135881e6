/*
 * Declares the diamond screen's binding contract: four kept view references and the bindable
 * diamond view model. The constructor receives eight views but stores only bgView, tabGroup,
 * titleView and viewPager. The image, the coin title text and the two radio buttons are accepted
 * but not stored.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.ui.view.MyDiamondViewModel;

public abstract class ActivityMyDiamonBinding extends ViewDataBinding {

    @NonNull
    public final View bgView;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setViewModel before it marks the model dirty and requests a
     * rebind.
     */
    @Bindable
    public MyDiamondViewModel mViewModel;

    public ActivityMyDiamonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivBgCoin, View bgView, RadioButton rbAcquire
    , RadioButton rbConsume, RadioGroup tabGroup, TextView tvCoinTitle
    , TextView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.tabGroup = tabGroup;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
