// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup), which no registry serves: a popup whose
// content (getImplLayoutId(), inflated on the first show, before onCreate()) is centred on the
// screen and at most getMaxWidth() wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected final FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = getMaxWidth();
                if (maxWidth > 0) {
                    // A match_parent content takes the full allowed width, other content at most that.
                    View impl = getChildAt(0);
                    boolean fill = impl != null && impl.getLayoutParams() != null
                            && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                    int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                            ? maxWidth : Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(size,
                            fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    /** Puts the content view into the container. */
    protected void addInnerContent() {
        centerPopupContainer.addView(LayoutInflater.from(getContext())
                .inflate(getImplLayoutId(), centerPopupContainer, false));
    }

    /** 72% of the screen width, as XPopup's centre popups. */
    @Override
    protected int getMaxWidth() {
        // Always 72% of the display width here; XPopup uses popupInfo.maxWidth when set.
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.72f);
    }
}
