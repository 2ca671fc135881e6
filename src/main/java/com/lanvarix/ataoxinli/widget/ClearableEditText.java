/*
 * An edit text that shows a delete icon at its end while it has focus and non-empty text, and
 * clears the text when that icon is tapped. The text watcher and the focus listener both call
 * manageClearButton, which sets or removes the right-hand compound drawable. The touch listener
 * treats an ACTION_UP inside the icon's area as a tap.
 */
package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvarix.ataoxinli.R;

public class ClearableEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getResources().getDrawable(R.mipmap.ic_delete_xhdpi);
        if (clearDrawable == null) {
            return;
        }
        // Bounds are set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing without them.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        manageClearButton();
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final ClearableEditText editText = ClearableEditText.this;
                // There is nothing to tap while the icon is hidden.
                if (editText.getCompoundDrawables()[2] == null) {
                    return false;
                }

                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // A release to the right of width minus right padding minus icon width counts as a
                // tap. With width 600, padding 20 and icon width 48, any x above 532 clears the
                // text.
                if (event.getX() > editText.getWidth() - editText.getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
                    editText.setText("");
                    removeClearButton();
                }
                // Returns false in every case, so the field still handles the touch normally, for
                // example by moving the cursor or taking focus.
                return false;
            }
        });
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                manageClearButton();
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                manageClearButton();
            }
        });
    }

    private void addClearButton() {
        // Keeps the left, top and bottom drawables and replaces only the right one.
        this.setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], clearDrawable, getCompoundDrawables()[3]);
    }

    private void manageClearButton() {
        // The icon shows only while the field is focused and not empty; losing focus hides it even
        // if text remains.
        if (this.getText().toString().equals("") || !isFocused()) {
            removeClearButton();
        } else {
            addClearButton();
        }
    }

    private void removeClearButton() {
        this.setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }
}
