/*
 * Subclasses the de.hdodenhof round image view without changes, so layouts can use it under this
 * package's name; each constructor passes straight to the library's.
 */
package com.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image: the served CircleImageView (attributes civ_border_width, civ_border_color,
 * civ_border_overlay, civ_circle_background_color).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
