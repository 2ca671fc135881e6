/*
 * Draws one small view per pager page in a centered horizontal row and highlights the current
 * page. setupWithViewPager builds the row from the adapter's count and current item, then
 * registers this view as a page-change listener. onPageSelected then swaps the look of the
 * previous and the new dot. Sizes and drawables are read from fields when the row is built, so
 * setters take effect at the next setup, except the rectangle sizes that onPageSelected applies.
 */
package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicateView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private final Context context;
    private final float density;
    /**
     * Index of the highlighted dot, reset by each setup and updated on every page change.
     */
    private int lastSelectIndex;
    private int margin;
    private int selectWidth;
    private int selectHeight;
    private int notSelectWidth;
    private int notSelectHeight;
    private boolean isRectangle;

    private Drawable selectDrawable;
    private Drawable notSelectDrawable;

    public IndicateView(Context context) {
        this(context, null);
    }

    public IndicateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        this.context = context;
        //分辨率
        density = context.getResources().getDisplayMetrics().density;
        margin = dp2px(4);
        selectWidth = dp2px(6);
        // isRectangle is still false here, so all four sizes start equal to selectWidth; the
        // rectangle ratios apply only after setIsRectangle(true).
        selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
        notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
        notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
    }

    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null for an index outside the row, so a stale or out-of-range index
        // is skipped.
        View lastView = getChildAt(lastSelectIndex);
        if (lastView != null) {
            // Only rectangle dots change size between states; round dots keep their size and
            // change only their background.
            if (isRectangle) {
                ViewGroup.LayoutParams layoutParams = lastView.getLayoutParams();
                layoutParams.width = notSelectWidth;
                layoutParams.height = notSelectHeight;
                lastView.setLayoutParams(layoutParams);
            }
            lastView.setBackground(notSelectDrawable);
        }
        View currentView = getChildAt(position);
        if (currentView != null) {
            if (isRectangle) {
                ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
                layoutParams.width = selectWidth;
                layoutParams.height = selectHeight;
                currentView.setLayoutParams(layoutParams);
            }
            currentView.setBackground(selectDrawable);
        }
        lastSelectIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Recomputes the sizes from the current selectWidth. Example at density 3 (selectWidth 18 px):
     * selected is 18 by 7 (18*3/7 = 7.7); unselected is 10 (18*4/7 = 10.3) by 7 (10*3/4 = 7.5).
     * Call it before the color setters, which read isRectangle to pick the shape.
     */
    public void setIsRectangle(boolean isRectangle) {
        this.isRectangle = isRectangle;
        if (selectWidth > 0) {
            selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
            notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
            notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
        }
    }

    public void setMargin(int dp) {
        margin = dp2px(dp);
    }

    public void setNotSelectColor(@ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The shape is fixed at call time from isRectangle.
        drawable.setShape(isRectangle?GradientDrawable.RECTANGLE:GradientDrawable.OVAL);
        drawable.setColor(color);
        notSelectDrawable = drawable;
    }

    public void setNotSelectDrawableRes(@DrawableRes int drawableRes){
        // Replaces any color drawable; either kind is applied at the next setup or page change.
        notSelectDrawable = ContextCompat.getDrawable(context,drawableRes);
    }
    public void setSelectColor(@ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(isRectangle?GradientDrawable.RECTANGLE:GradientDrawable.OVAL);
        drawable.setColor(color);
        selectDrawable = drawable;
    }

    public void setSelectDrawableRes(@DrawableRes int drawableRes){
        selectDrawable = ContextCompat.getDrawable(context,drawableRes);
    }

    /**
     * Takes dp and derives the other sizes with the same ratios as setIsRectangle.
     */
    public void setSelectWidth(int dp) {
        selectWidth = dp2px(dp);
        selectHeight = isRectangle ? (int) (selectWidth * 3f / 7) : selectWidth;
        notSelectWidth = isRectangle ? (int) (selectWidth * 4f / 7) : selectWidth;
        notSelectHeight = isRectangle ? (int) (notSelectWidth * 3f / 4) : selectWidth;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // The current item decides which dot starts selected.
        lastSelectIndex = viewPager.getCurrentItem();
        // Old dots are removed, so rebuilding after a data change yields one dot per page.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            LayoutParams layoutParams = new LayoutParams(i == lastSelectIndex ? selectWidth : notSelectWidth,
                    i == lastSelectIndex ? selectHeight : notSelectHeight);
            // The first dot has no start margin, so spacing sits only between dots.
            layoutParams.setMarginStart(i == 0 ? 0 : margin);
            View indicateView = new View(context);
            indicateView.setLayoutParams(layoutParams);
            indicateView.setBackground(i == lastSelectIndex ? selectDrawable : notSelectDrawable);
            addView(indicateView);
        }
        // Subscribes to page changes so the highlight follows the pager.
        viewPager.addOnPageChangeListener(this);
    }


}
