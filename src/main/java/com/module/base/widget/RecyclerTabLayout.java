/*
 * setUpWithAdapter links the strip to the adapter's ViewPager. It seeds the indicator from the
 * current page, listens for page selections and scrolls the strip to that tab. On each newly
 * selected page, selectTab moves the indicator, rebinds the tabs so the old and new ones redraw,
 * and smooth-scrolls the new tab into view.
 */
package com.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs for a ViewPager, drawn by an {@link Adapter}: the tab of the
 * pager's page is the adapter's indicator position and is scrolled into view when the page
 * changes.
 */
public class RecyclerTabLayout extends RecyclerView {

    private final LinearLayoutManager linearLayoutManager;
    private Adapter<?> adapter;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearLayoutManager);
        // With no item animator, the full rebind on each page change redraws the tabs without
        // change animations.
        setItemAnimator(null);
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        ViewPager viewPager = adapter.getViewPager();
        // This is set before setAdapter, so the first bind already marks the right tab.
        adapter.setCurrentIndicatorPosition(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        setAdapter(adapter);
        scrollToPosition(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        // A page that is already marked needs no rebind or scroll.
        if (adapter.getCurrentIndicatorPosition() == position) {
            return;
        }
        adapter.setCurrentIndicatorPosition(position);
        adapter.notifyDataSetChanged();
        smoothScrollToPosition(position);
    }

    /**
     * Tabs of one ViewPager.
     */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        protected ViewPager mViewPager;
        /**
         * The selected tab's position, written by the layout on setup and on each page change.
         */
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
