/*
 * A six-box numeric password input that draws its own face. onDraw paints six stroked boxes and
 * one dot for each typed character. onTextChanged redraws the view and, when the text is exactly
 * six characters long, notifies the listener. The length filter keeps the text at six characters
 * at most, so the full-length callback runs only when a change leaves the text at six characters.
 */
package com.ixsara.basic.widget.edittextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password input: the digits are drawn as dots in six boxes. When the sixth
 * digit is typed the listener gets inputFinished, and, if a password to compare was given, onEqual
 * or onDifference.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onPasswordListener listener;
    private String comparePassword;

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter caps both typed and set text at MAX_COUNT, so onDraw never has more dots than
        // boxes to draw.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        // The minimum height is 48dp in pixels, for example 144px at density 3.
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        borderPaint.setStrokeWidth(2f);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * Sets only the listener and leaves comparePassword as it was, so with no compare password
     * ever given only inputFinished runs.
     */
    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    public void setComparePassword(String password, onPasswordListener listener) {
        this.comparePassword = password;
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Returns early unless a listener exists and the text is exactly six long. For example,
        // deleting the sixth digit leaves length five and fires no callback.
        if (listener == null || text == null || text.length() != MAX_COUNT) return;
        String psd = text.toString();
        // With a compare password, onEqual or onDifference runs first, and inputFinished runs
        // after it in either case.
        if (comparePassword != null) {
            if (comparePassword.equals(psd)) listener.onEqual(psd);
            else listener.onDifference(comparePassword, psd);
        }
        listener.inputFinished(psd);
    }

    /**
     * super.onDraw is not called, so neither the text nor the hint is painted; the view shows only
     * boxes and dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width, so a 300px view gives 50px boxes. Each box is inset by
        // 1px on every side.
        float cell = (float) getWidth() / MAX_COUNT;
        float h = getHeight();
        for (int i = 0; i < MAX_COUNT; i++) {
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, h - 1, borderPaint);
        }
        int len = getText() == null ? 0 : getText().length();
        for (int i = 0; i < len; i++) {
            // Dot i is centred in box i, with a radius of one eighth of the box's smaller side.
            // For example, 50px boxes that are 48px high give a 6px radius.
            canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, dotPaint);
        }
    }
}
