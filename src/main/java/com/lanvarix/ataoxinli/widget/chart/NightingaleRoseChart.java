package com.lanvarix.ataoxinli.widget.chart;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Nightingale rose chart: the circle is cut into equal sectors, one per entry, each with a radius
 * following its value. Names are written around the circle. While loading, a grey disc stands in
 * for the chart; when loading ends the sectors sweep in clockwise from the top. With
 * setShowNumTouched(true), touching a sector marks it and shows its number.
 */
public class NightingaleRoseChart extends View {

    /**
     * Colours are used in entry order and repeat after eight entries.
     */
    private static final int[] COLORS = {
            0xFF7B61FF, 0xFFFA6D5F, 0xFFDEBB6B, 0xFF76DDD1,
            0xFF3C539C, 0xFF8B67B1, 0xFFFFA354, 0xFF60BC62
    };
    /**
     * Milliseconds for the full 360-degree sweep.
     */
    private static final long ANIM_DURATION = 1000;

    private final List<RoseChartBean> data = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    /**
     * Starts in the loading state, so the grey disc shows until setLoading(false).
     */
    private boolean loading = true;
    private boolean showNumTouched;
    private int touchedIndex = -1;
    /**
     * How far the sectors have swept in, in degrees from the top.
     */
    private float sweptAngle = 360f;
    private ValueAnimator animator;

    public NightingaleRoseChart(Context context) {
        this(context, null);
    }

    public NightingaleRoseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NightingaleRoseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        sectorPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        numPaint.setColor(Color.WHITE);
        numPaint.setTextAlign(Paint.Align.CENTER);
        numPaint.setFakeBoldText(true);
        numPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    /**
     * The entries are copied, so later changes to the caller's list do not show. While loading,
     * the sweep waits until loading ends.
     */
    public void setData(List<RoseChartBean> list) {
        data.clear();
        data.addAll(list);
        touchedIndex = -1;
        if (!loading) {
            startAnimation();
        }
        invalidate();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            // Resets the sweep to 360, but the disc is drawn while loading anyway.
            stopAnimation();
        } else {
            startAnimation();
        }
        invalidate();
    }

    public void setShowNumTouched(boolean showNumTouched) {
        this.showNumTouched = showNumTouched;
        if (!showNumTouched) {
            touchedIndex = -1;
        }
        invalidate();
    }

    private void startAnimation() {
        stopAnimation();
        animator = ValueAnimator.ofObject(new AngleEvaluator(), 0f, 360f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            sweptAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        sweptAngle = 360f;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so the animator stops invalidating a view that is off screen.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * Radius of the largest sector; room is left around it for the names.
     */
    private float maxRadius() {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Leaves two text heights plus 8 dp for the names. For example, 300 px square with 36 px
        // text at density 3 gives 150 - 72 - 24 = 54; small views clamp to 0.
        return Math.max(0f, size / 2f - textPaint.getTextSize() * 2 - 8 * density);
    }

    private int maxValue() {
        // Starts at 0, so when every value is zero or negative the result is 0.
        int max = 0;
        for (RoseChartBean bean : data) {
            max = Math.max(max, bean.getValue());
        }
        return max;
    }

    /**
     * Sector radius: the largest value gets the full radius, a value of zero still gets a third.
     */
    private float radiusOf(RoseChartBean bean, int maxValue, float maxRadius) {
        // When no value is positive, every sector gets the full radius.
        if (maxValue <= 0) {
            return maxRadius;
        }
        float ratio = Math.max(0f, (float) bean.getValue() / maxValue);
        // For example, 50 of a max of 100 gives 1/3 + 2/3 × 0.5 = 2/3 of maxRadius. Negative
        // values are clamped to the one-third minimum.
        return maxRadius / 3f + maxRadius * 2f / 3f * ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float maxRadius = maxRadius();
        if (loading || data.isEmpty()) {
            sectorPaint.setColor(Color.parseColor("#F0F0F0"));
            canvas.drawCircle(cx, cy, maxRadius, sectorPaint);
            return;
        }
        int count = data.size();
        // Angles are equal whatever the values; five entries get 72 degrees each.
        float sweep = 360f / count;
        int maxValue = maxValue();
        for (int i = 0; i < count; i++) {
            float start = i * sweep;
            // Sectors the sweep has not reached are skipped, and the one being swept in is cut at
            // sweptAngle.
            if (start >= sweptAngle) {
                break;
            }
            RoseChartBean bean = data.get(i);
            float radius = radiusOf(bean, maxValue, maxRadius);
            if (i == touchedIndex) {
                // The marked sector stands out a little.
                radius += 4 * density;
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            sectorPaint.setColor(COLORS[i % COLORS.length]);
            // Canvas angles start at three o'clock; the chart starts at twelve.
            canvas.drawArc(oval, start - 90f, Math.min(sweep, sweptAngle - start), true, sectorPaint);
        }
        // Names and numbers wait until the sweep has finished.
        if (sweptAngle < 360f) {
            return;
        }
        for (int i = 0; i < count; i++) {
            RoseChartBean bean = data.get(i);
            // The middle of the sector, with the same twelve o'clock offset as the arcs.
            double mid = Math.toRadians(i * sweep + sweep / 2f - 90f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float labelRadius = maxRadius + 8 * density;
            float x = cx + labelRadius * cos;
            float y = cy + labelRadius * sin;
            // Names on the right half start at the point, on the left half end at it.
            textPaint.setTextAlign(Math.abs(cos) < 0.1f ? Paint.Align.CENTER : cos > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // Names below the centre drop one text height so they clear the circle. Near the
            // horizontal (within about 6 degrees) they are centred vertically on the point.
            float textY = sin > 0.1f ? y + textPaint.getTextSize() : sin < -0.1f ? y : y + textPaint.getTextSize() / 2f;
            if (bean.getName() != null) {
                canvas.drawText(bean.getName(), x, textY, textPaint);
            }
            if (i == touchedIndex && bean.getNum() != null) {
                // The number sits at two thirds of the sector's unenlarged radius, along its
                // middle; the third of a text height lowers the baseline so the number sits about
                // centred on that point.
                float numRadius = radiusOf(bean, maxValue, maxRadius) * 2f / 3f;
                canvas.drawText(bean.getNum(), cx + numRadius * cos, cy + numRadius * sin + numPaint.getTextSize() / 3f, numPaint);
            }
        }
    }

    /**
     * Index of the sector under the point, or -1 when the point is outside every sector.
     */
    private int sectorAt(float x, float y) {
        if (data.isEmpty()) {
            return -1;
        }
        float dx = x - centerX();
        float dy = y - centerY();
        // Angle clockwise from twelve o'clock, 0 to 360.
        double angle = Math.toDegrees(Math.atan2(dy, dx)) + 90d;
        if (angle < 0) {
            angle += 360d;
        }
        // The cap keeps the index in range for an angle on the 360-degree edge.
        int index = Math.min(data.size() - 1, (int) (angle / (360d / data.size())));
        float radius = radiusOf(data.get(index), maxValue(), maxRadius());
        // A point beyond this sector's own radius misses, even if it lies inside the largest
        // sector. The 4 dp enlargement of the marked sector is not counted.
        return Math.hypot(dx, dy) <= radius ? index : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With marking off, or while loading, touches get the default View handling.
        if (!showNumTouched || loading) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN must be consumed for ACTION_UP to arrive.
                return true;
            case MotionEvent.ACTION_UP:
                int index = sectorAt(event.getX(), event.getY());
                // Touching the marked sector again, or outside the chart, clears the mark.
                touchedIndex = index == touchedIndex ? -1 : index;
                invalidate();
                // Keeps click listeners and accessibility services informed of the tap.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
