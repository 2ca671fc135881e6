/*
 * Caps the measured height at half the screen height, unless the parent gives an exact height.
 */
package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that wraps its content up to a maximum height (half the screen height) and scrolls
 * beyond it.
 */
public class MaxHeightScrollView extends NestedScrollView {

    private final int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed once at construction: a display 2400 px tall gives 1200.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST 2000 the spec becomes AT_MOST 1200; with UNSPECIFIED, as inside another
        // scroller, it also becomes AT_MOST 1200. An EXACTLY spec is passed on unchanged, so a
        // fixed height wins over the cap.
        int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
