/*
 * Holds typed references to the main screen's four tab icons and its paging container. The
 * subclass constructor fills them once, and the binding declares no bindable variables.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.NoTouchViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstTabIcon;
    @NonNull
    public final ImageView secondTabIcon;
    @NonNull
    public final ImageView thirdTabIcon;
    @NonNull
    public final ImageView fourthTabIcon;
    @NonNull
    public final NoTouchViewPager viewPager;
    @NonNull
    public final NoTouchViewPager mViewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstTabIcon
            , ImageView secondTabIcon
            , ImageView thirdTabIcon
            , ImageView fourthTabIcon
            , View tabBar
            , NoTouchViewPager viewPager
    ) {
        // viewPager and mViewPager are assigned the same NoTouchViewPager, so code that uses
        // either field works on one pager.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTabIcon = firstTabIcon;
        this.secondTabIcon = secondTabIcon;
        this.thirdTabIcon = thirdTabIcon;
        this.fourthTabIcon = fourthTabIcon;
        this.viewPager = viewPager;
        this.mViewPager = viewPager;
    }
}
