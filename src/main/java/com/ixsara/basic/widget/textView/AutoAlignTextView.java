/*
 * A TextView that turns on inter-word justification on Android 10 (API 29) and newer. On older
 * versions it behaves as a plain AppCompatTextView.
 */
package com.ixsara.basic.widget.textView;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose wrapped lines are justified, so long descriptions end flush on both sides.
 */
public class AutoAlignTextView extends AppCompatTextView {

    public AutoAlignTextView(Context context) {
        this(context, null);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style attribute, as TextView's own
        // two-argument constructor does, so the theme's usual text style still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
