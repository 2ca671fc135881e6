package com.lanvarix.ataoxinli.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages cannot be swiped by touch; pages change only through setCurrentItem.
 * Touches still reach the views of the current page.
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes a drag away from the children.
        return false;
    }

    /**
     * Because ACTION_DOWN is not consumed either, the pager receives no further events of that
     * gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches the children leave unhandled do not move the pager either.
        return false;
    }
}
