// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup), which no registry serves: a popup whose
// content (getImplLayoutId(), inflated on the first show, before onCreate()) sits at the bottom of
// the screen; with enableDrag it can be dragged down to dismiss it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected final FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new DragContainer(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0) {
            bottomPopupContainer.addView(LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), bottomPopupContainer, false));
        }
    }

    /** True if a view under (x, y), in view's coordinates, can still scroll its content down. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScrollUp(child, cx, cy);
                }
            }
        }
        return false;
    }

    /** Holds the content; follows a downward drag and dismisses the popup past a third of its height. */
    private class DragContainer extends FrameLayout {
        private final int touchSlop;
        private float downY;
        private boolean dragging;

        DragContainer(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private boolean dragEnabled() {
            return popupInfo != null && popupInfo.enableDrag;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!dragEnabled()) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getRawY();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                    && ev.getRawY() - downY > touchSlop && !canScrollUp(this, ev.getX(), ev.getY())) {
                dragging = true;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragEnabled()) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getRawY() - downY;
                    if (!dragging && dy > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        setTranslationY(Math.max(0, dy));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        if (getTranslationY() > getHeight() / 3f) {
                            // The popup closes at once here and the content snaps back with no
                            // motion, whereas XPopup's BottomPopupView slides its content off the
                            // bottom of the screen when it is dismissed.
                            dismiss();
                            setTranslationY(0);
                        } else {
                            animate().translationY(0).setDuration(200).start();
                        }
                    }
                    break;
            }
            return true;
        }
    }
}
