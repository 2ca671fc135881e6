/*
 * Keeps the digits as ordinary EditText text, capped by a length filter, but draws them as a row
 * of rounded boxes in place of the normal text. The caret is kept at the end, so digits can only
 * be added or removed there. A text watcher passes the whole current text to each listener after
 * every edit, including partial and empty codes.
 */
package com.lanvarix.ataoxinli.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Input for a numeric verification code: one box per digit, the typed digits drawn in the boxes
 * and the box to fill next highlighted. Every change of the code is handed to the listeners, which
 * tell a complete code by its length.
 */
public class VerifyEditText extends AppCompatEditText {

    /**
     * Sets both the number of boxes drawn and the length filter, so changing it changes both.
     */
    private static final int CODE_COUNT = 4;

    /**
     * Listeners are only ever added, never removed, and each one hears every later change.
     */
    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Pixels per dp, used for the gap, stroke and corner radius.
     */
    private final float density;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set before, including a maxLength from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_COUNT)});
        setCursorVisible(false);
        // Removes the usual underline, so only the boxes show.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        codePaint.setTextAlign(Paint.Align.CENTER);
        codePaint.setColor(Color.parseColor("#333333"));
        codePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, context.getResources().getDisplayMetrics()));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for partial input too, for example "12"; a listener must check for a
                // length of 4 itself.
                String code = s.toString();
                for (InputCompleteListener listener : listeners) {
                    listener.inputComplete(code);
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are typed and deleted at the end only.
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            // Calling setSelection fires this method again, but the caret is then at the end, so
            // it does not loop.
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the usual text drawing.
        String code = getText() == null ? "" : getText().toString();
        float gap = 12 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop() + boxPaint.getStrokeWidth();
        float bottom = getHeight() - getPaddingBottom() - boxPaint.getStrokeWidth();
        // Boxes are square at most: a width of 300 px with no padding and density 2 gives a 24 px
        // gap and (300 - 72) / 4 = 57; a height of 100 gives 96 inside the stroke, so boxWidth is
        // 57.
        float boxWidth = Math.min(bottom - top, (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (CODE_COUNT - 1)) / CODE_COUNT);
        // The row of boxes is centred in the view.
        left += (getWidth() - getPaddingLeft() - getPaddingRight() - (boxWidth * CODE_COUNT + gap * (CODE_COUNT - 1))) / 2f;
        Paint.FontMetrics metrics = codePaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the digits
        // vertically.
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < CODE_COUNT; i++) {
            box.set(left, top, left + boxWidth, bottom);
            // The box at the current text length is the next to fill; with all four digits typed,
            // or without focus, no box is highlighted.
            boxPaint.setColor(Color.parseColor(i == code.length() && isFocused() ? "#7B61FF" : "#DDDDDD"));
            canvas.drawRoundRect(box, 6 * density, 6 * density, boxPaint);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), box.centerX(), baseline, codePaint);
            }
            left += boxWidth + gap;
        }
    }

    /**
     * Called after every edit with the full text, not only once the code is complete.
     */
    public interface InputCompleteListener {
        void inputComplete(String code);
    }
}
