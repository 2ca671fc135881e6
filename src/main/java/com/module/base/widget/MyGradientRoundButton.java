/*
 * Builds its background once in the constructor as a state list of two GradientDrawables, then
 * keeps their corner radius in step with the view's height through onSizeChanged. Colours and
 * radius come from XML attributes read once; only the corners are recomputed later.
 */
package com.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.module.base.R;

/**
 * Pill-shaped button: a left-to-right gradient while enabled (gb_startColor to gb_endColor, the
 * app's light to main colour by default), grey while disabled. gb_radius sets the corners,
 * otherwise half the height.
 */
public class MyGradientRoundButton extends AppCompatTextView {

    private static final int DISABLED_COLOR = 0xFFD7D7D7;

    private final GradientDrawable enabledDrawable = new GradientDrawable();
    private final GradientDrawable disabledDrawable = new GradientDrawable();
    /**
     * -1 means no gb_radius was given, so updateRadius falls back to half the height.
     */
    private float radius = -1;

    public MyGradientRoundButton(Context context) {
        this(context, null);
    }

    public MyGradientRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGradientRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int startColor = ContextCompat.getColor(context, R.color.color_app_main_light);
        int endColor = ContextCompat.getColor(context, R.color.color_app_main);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyGradientRoundButton);
            startColor = a.getColor(R.styleable.MyGradientRoundButton_gb_startColor, startColor);
            endColor = a.getColor(R.styleable.MyGradientRoundButton_gb_endColor, endColor);
            // A missing gb_radius keeps -1; any value given, 0 included, is used as is.
            radius = a.getDimension(R.styleable.MyGradientRoundButton_gb_radius, -1);
            a.recycle();
        }
        enabledDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        enabledDrawable.setColors(new int[]{startColor, endColor});
        disabledDrawable.setColor(DISABLED_COLOR);
        StateListDrawable states = new StateListDrawable();
        // The disabled entry must come first: the empty state set matches every state, so if it
        // were first it would always win.
        states.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        states.addState(new int[]{}, enabledDrawable);
        setBackground(states);
        setGravity(Gravity.CENTER);
        // The height is still 0 here, so this sets 0 corners until onSizeChanged runs with the
        // measured size.
        updateRadius();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRadius();
    }

    private void updateRadius() {
        // For example, a button 48px high without gb_radius gets 24px corners, which makes its
        // ends half circles.
        float r = radius >= 0 ? radius : getHeight() / 2f;
        enabledDrawable.setCornerRadius(r);
        disabledDrawable.setCornerRadius(r);
    }
}
