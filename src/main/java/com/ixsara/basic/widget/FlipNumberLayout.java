/*
 * Shows one digit in a centred TextView; each flip step advances current by one, sets the text,
 * rotates it from ±90 degrees back to flat, and posts the next step on the main looper STEP_MILLIS
 * later until times runs out.
 */
package com.ixsara.basic.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One digit of a counter that turns like a flip clock: flip(times, minus) steps the shown digit
 * times steps forward (backward when minus), wrapping 9 to 0, one step at a time.
 */
public class FlipNumberLayout extends FrameLayout {

    private static final long STEP_MILLIS = 80;
    private final TextView digitView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current = 0;

    public FlipNumberLayout(Context context) {
        this(context, null);
    }

    public FlipNumberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        digitView = new TextView(context);
        digitView.setGravity(Gravity.CENTER);
        digitView.setTextColor(Color.WHITE);
        digitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        digitView.setText("0");
        addView(digitView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentValue() {
        return current;
    }

    public void flip(int times, boolean minus) {
        // times counts the steps still to go; zero or less ends the chain.
        if (times <= 0) return;
        // Adding 9 modulo 10 subtracts one without going negative: 0 becomes 9, and going forward
        // 9 becomes 0.
        current = (current + (minus ? 9 : 1)) % 10;
        digitView.setText(String.valueOf(current));
        digitView.setRotationX(minus ? 90f : -90f);
        digitView.animate().rotationX(0f).setDuration(STEP_MILLIS).start();
        // From 7, flip(3, false) shows 8 at once, 9 after 80 ms and 0 after 160 ms.
        handler.postDelayed(() -> flip(times - 1, minus), STEP_MILLIS);
    }
}
