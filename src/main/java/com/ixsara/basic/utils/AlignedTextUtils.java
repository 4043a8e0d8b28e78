package com.ixsara.basic.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

/**
 * Spreads a short label over a fixed width, so labels of different lengths line up at both ends
 * (e.g. "姓名" drawn as wide as "联系电话").
 */
public class AlignedTextUtils {

    /**
     * The content with even gaps between its characters so it takes the width of {@code size}
     * full-width characters; content as long as that or longer is returned as is.
     */
    public static CharSequence justifyString(String content, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (content == null || content.isEmpty()) {
            return builder;
        }
        int length = content.length();
        if (length >= size || length == 1) {
            return builder.append(content);
        }
        float gap = (size - length) / (float) (length - 1);
        for (int i = 0; i < length; i++) {
            builder.append(content.charAt(i));
            if (i < length - 1) {
                int start = builder.length();
                builder.append('\u3000');
                builder.setSpan(new ScaleXSpan(gap), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
