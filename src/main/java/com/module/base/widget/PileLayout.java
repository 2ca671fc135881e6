package com.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children in a row, each one overlapping the one before it by a share of its width
 * (a pile of avatars); later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    /**
     * Share of a child's width that the next child covers.
     */
    private static final float OVERLAP_RATIO = 0.3f;

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int lastOverlap = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild counts this layout's padding but not child margins; layout ignores
            // margins too.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The overlap is per child: 30% of that child's width, truncated, so 40 px gives 12.
            lastOverlap = (int) (childWidth * OVERLAP_RATIO);
            // Each child adds only its uncovered part; the last child's overlap is added back
            // after the loop.
            width += childWidth - lastOverlap;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The last child is shown whole.
        width += lastOverlap;
        // With no visible children lastOverlap stays 0, so the size is the padding alone.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within an AT_MOST limit and takes an EXACTLY size as
        // given. Children are not shrunk to fit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // Children are aligned to the top; shorter ones are not centred.
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            // Advances by the same amount the measure used, so the two agree. For two 40 px
            // children, the second starts at 28 and the width is 28 + 40 = 68.
            left += childWidth - (int) (childWidth * OVERLAP_RATIO);
        }
    }
}
