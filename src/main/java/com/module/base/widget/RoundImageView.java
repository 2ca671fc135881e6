/*
 * Draws the image clipped to a rounded rectangle the size of the view. The radius comes in pixels
 * from riv_radius, or later from dp through setRadius, which also redraws. A radius of zero or
 * below skips clipping and draws as a plain image view.
 */
package com.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.module.base.R;
import com.module.base.utils.DisplayUtil;

/**
 * ImageView with rounded corners (attribute riv_radius, or {@link #setRadius(int)} in dp).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Path and rect are reused so onDraw allocates nothing per frame; both are rebuilt from the
     * current width and height on every draw, so size changes need no extra handling.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            radius = a.getDimension(R.styleable.RoundImageView_riv_radius, 0);
            a.recycle();
        }
    }

    /**
     * Corner radius in dp.
     */
    public void setRadius(int radiusDp) {
        // Converted to pixels here so onDraw works in pixels whichever source set the radius;
        // invalidate queues the redraw that applies it.
        this.radius = DisplayUtil.dp2px(getContext(), radiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restoreToCount keep the clip to this view's own drawing; without the restore
        // the rounded clip would stay on the canvas for whatever draws after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
