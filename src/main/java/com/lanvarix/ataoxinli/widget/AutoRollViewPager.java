/*
 * Wraps a ViewPager with a row of page dots (IndicateView) aligned to its bottom, and advances the
 * page every 5 seconds. setAdapter wires the adapter into the pager, builds the dots, registers an
 * observer that rebuilds them on data changes, and starts the timer. The timer is a main-looper
 * Handler that reposts its own message. Each tick skips the move while the view is hidden or was
 * touched in the last 5 seconds, and wraps to the first page when cycling is on. The layout height
 * decides whether the pager wraps its content or fills this view.
 */
package com.lanvarix.ataoxinli.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * RelativeLayout,内是一个ViewPager和IndicateView的组合控件,有自动滚动功能
 */
public class AutoRollViewPager extends RelativeLayout {

    //默认底部指示器距离底部的dp值
    private static final int DEFAULT_INDICATE_BOTTOM_MARGIN = 5;
    private static final long DEFAULT_ROLL_TIME = 5000;
    private static final int MSG_WHAT_AUTO_ROLL = 0;
    /**
     * True when this view's height is wrap_content; BannerView reads it to size its pages.
     */
    public boolean isWrapHeight = true;

    private final long autoRollTime = DEFAULT_ROLL_TIME;
    private IndicateView indicateView;
    private PagerAdapter adapter;
    private MyViewPager viewPager;
    /**
     * Wall-clock time of the last touch event, used to hold off auto-scrolling right after user
     * interaction.
     */
    private long beforeTouchTime;

    private final Context context;
    private final MyHandler handler;
    private final float density;
    private boolean isCycle = true;

    public AutoRollViewPager(Context context) {
        this(context, null);
    }

    public AutoRollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        handler = new MyHandler(this);
        init(attrs);
    }

    /**
     * Rounds to the nearest pixel. At density 3, 5 dp gives 5*3+0.5 = 15.5, truncated to 15; at
     * density 2.625, 5 dp gives 13.625, truncated to 13.
     */
    private int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private void init(AttributeSet attrs) {
        //定义界面
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (attrs != null) {
            // Only android:layout_height is read. getLayoutDimension returns wrap_content when the
            // attribute is absent, so a missing height behaves like wrap_content.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            height = typedArray.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            typedArray.recycle();
        }
        isWrapHeight = height == ViewGroup.LayoutParams.WRAP_CONTENT;

        viewPager = new MyViewPager(context);
        // A generated id is needed so the indicator can be aligned to the pager's bottom with
        // ALIGN_BOTTOM.
        viewPager.setId(View.generateViewId());
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        indicateView = new IndicateView(context);
        indicateView.setSelectColor(0xfff8cc44);
        indicateView.setNotSelectColor(0x2e000000);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        layoutParams.bottomMargin = dp2px(DEFAULT_INDICATE_BOTTOM_MARGIN);
        addView(indicateView, layoutParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, including moves and events later consumed by children, refreshes the
        // timestamp before normal dispatch.
        beforeTouchTime = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }

    public ViewPager getViewPager(){
        return viewPager;
    }

    /**
     * The adapter must be non-null. The observer keeps the dot count in step with later
     * notifyDataSetChanged calls. Auto-play starts here but does nothing for fewer than two pages.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new MyDataSetObserver());
        viewPager.setAdapter(adapter);
        indicateView.setupWithViewPager(viewPager);
        startAutoPlay();
    }

    public void setIndicateBottomMargin(int dp) {
        // The cast to RelativeLayout params holds because init added the indicator with them.
        LayoutParams layoutParams = (LayoutParams) indicateView.getLayoutParams();
        layoutParams.bottomMargin = dp2px(dp);
        indicateView.setLayoutParams(layoutParams);
    }

    public void setIndicateVisibility(int visibility) {
        indicateView.setVisibility(visibility);
    }

    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        int height = params.height;
        isWrapHeight = height == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            viewPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        super.setLayoutParams(params);
    }

    /**
     * Returns without starting a timer when there is no adapter or fewer than two pages. Pending
     * ticks are removed first, so repeated calls do not stack up several timers.
     */
    public void startAutoPlay() {
        if (adapter == null) {
            return;
        }

        if (adapter.getCount() < 2) {
            return;
        }

        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, autoRollTime);
    }

    public void stopAutoPlay() {
        // Removes any pending tick, which ends the repost loop until startAutoPlay is called
        // again.
        handler.removeMessages(0);
    }

    public class MyDataSetObserver extends DataSetObserver {
        private MyDataSetObserver() {
        }

        @Override
        public void onChanged() {
            indicateView.setupWithViewPager(viewPager);
        }

        @Override
        public void onInvalidated() {
            indicateView.setupWithViewPager(viewPager);
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep the view alive.
     */
    public static class MyHandler extends Handler {
        public final WeakReference<AutoRollViewPager> pagerRef;

        private MyHandler(AutoRollViewPager pager) {
            super(Looper.getMainLooper());
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // Each check below returns without reposting, which ends the loop: when the view is
            // gone, its context is not an Activity, or the activity is finishing or destroyed.
            AutoRollViewPager pager = pagerRef.get();
            if (pager == null) {
                return;
            }
            if (pager.context == null) {
                return;
            }
            if (!(pager.context instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) pager.context;
            if (activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_WHAT_AUTO_ROLL) {
                // While the view is hidden, the page stays put but the tick is reposted, so
                // scrolling resumes once it is visible.
                if (!pager.isShown()) {
                    sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
                    return;
                }
                // Example: a touch at t=0 and a tick at t=3000 give 3000 < 5000, so the move is
                // skipped and the next tick comes at t=8000.
                long now = System.currentTimeMillis();
                //刚刚触摸过,延迟滚动
                if (now - pager.beforeTouchTime < pager.autoRollTime) {
                    sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
                    return;
                }
                // Past the last page, cycling jumps back to page 0. Without cycling, the page
                // stays where it is and the loop keeps ticking.
                int nextIndex = pager.viewPager.getCurrentItem() + 1;
                if (nextIndex >= pager.adapter.getCount()) {
                    if (pager.isCycle) {
                        pager.viewPager.setCurrentItem(0);
                    }
                } else {
                    pager.viewPager.setCurrentItem(nextIndex);
                }
                sendEmptyMessageDelayed(MSG_WHAT_AUTO_ROLL, pager.autoRollTime);
            }
        }
    }
}
