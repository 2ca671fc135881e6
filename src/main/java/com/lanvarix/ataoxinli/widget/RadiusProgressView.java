package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with rounded ends: a grey track over the whole width and a coloured bar
 * for progress / max, both with a corner radius of half the height.
 */
public class RadiusProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Defaults to 100, so setProgress takes a percentage when setMax is never called.
     */
    private int max = 100;
    private int progress;

    public RadiusProgressView(Context context) {
        this(context, null);
    }

    public RadiusProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#7B61FF"));
    }

    /**
     * Not range-checked. A max of zero or less draws only the track.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Values above max draw a full bar, and zero or less draws none.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the content height, so both ends are semicircles; for example, 8 px tall gives a
        // radius of 4.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max <= 0 || progress <= 0) {
            return;
        }
        // Progress above max is capped at the full width.
        float ratio = Math.min(1f, (float) progress / max);
        // The bar is never narrower than its own height, so a small value still shows a round dot.
        float width = Math.max((right - left) * ratio, radius * 2);
        // The cap keeps the minimum-width dot inside the track when the view is narrower than it
        // is tall.
        rect.set(left, top, Math.min(right, left + width), bottom);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
