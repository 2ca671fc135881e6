package com.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; its background and corners come from the binding adapters.
 */
public class MyTextView extends AppCompatTextView {

    /**
     * These constructors only pass their arguments on; the view otherwise behaves as
     * AppCompatTextView.
     */
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
