/*
 * Refits the text on each size or text change. refitText starts from the size the view had when
 * created. It steps down one pixel at a time while the widest line, measured on a copy of the
 * paint, is wider than the width inside the padding.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text, down to the size set with setMinTextSize, so that the
 * longest line fits its width.
 */
public class AutoTextView extends TextView {
    private float mMinTextSize;
    private float mMaxTextSize;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from the layout becomes the ceiling that every refit starts from.
        mMaxTextSize = getTextSize();
    }

    /** px: the smallest text size, in pixels. */
    public void setMinTextSize(float px) {
        mMinTextSize = px;
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(getWidth());
    }

    private void refitText(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so no fit is tried until onSizeChanged gives a real width.
        if (available <= 0 || mMaxTextSize <= 0) {
            return;
        }
        // Measuring on a copy leaves the view's own paint unchanged at the trial sizes.
        Paint paint = new Paint(getPaint());
        float size = mMaxTextSize;
        paint.setTextSize(size);
        while (size > mMinTextSize && widestLine(paint) > available) {
            // Example with max 40 and min 12.5: sizes go 40, 39, down to 13, then exactly 12.5,
            // where the loop stops even if the text still overflows.
            size = Math.max(mMinTextSize, size - 1);
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private float widestLine(Paint paint) {
        float widest = 0;
        // Lines are split only on "\n"; soft wrapping is not taken into account.
        for (String line : getText().toString().split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }
}
