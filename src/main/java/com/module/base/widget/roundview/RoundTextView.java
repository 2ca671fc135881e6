/*
 * Builds a GradientDrawable background from its XML attributes. It installs that drawable only
 * when a fill colour or a stroke width is given; otherwise the view keeps its usual background.
 * With the half-height option the corner radius follows the view's height, so it is recomputed on
 * each size change; otherwise the fixed cornerRadius is used.
 */
package com.module.base.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.base.R;

/**
 * TextView on a rounded background drawn from its attributes: rv_backgroundColor,
 * rv_cornerRadius, rv_strokeWidth, rv_strokeColor, rv_isRadiusHalfHeight (pill shape).
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private boolean isRadiusHalfHeight;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default text styling for this view.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
            backgroundColor = a.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
            cornerRadius = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0);
            strokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
            strokeColor = a.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
            isRadiusHalfHeight = a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
            a.recycle();
            // A transparent fill with no stroke would draw nothing, so in that case no background
            // is set and the inherited one stays.
            if (backgroundColor != Color.TRANSPARENT || strokeWidth > 0) {
                updateBackground();
                setBackground(background);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The identity check limits the update to the drawable this view installed; after
        // setBackground with another drawable, resizing leaves it alone. At construction
        // getHeight() is still 0, so a half-height radius starts at 0 and first gets its real
        // value here.
        if (isRadiusHalfHeight && getBackground() == background) {
            updateBackground();
        }
    }

    private void updateBackground() {
        background.setColor(backgroundColor);
        // Half the height gives fully round ends: a view 48px tall gets radius 24.
        background.setCornerRadius(isRadiusHalfHeight ? getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
    }
}
