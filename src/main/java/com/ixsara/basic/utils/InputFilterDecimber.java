/*
 * Limits EditText input to scale fraction digits. Returning "" rejects the typed text, and
 * returning null accepts it unchanged.
 */
package com.ixsara.basic.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterDecimber implements InputFilter{

    private int scale;

    public InputFilterDecimber(int scale) {
        this.scale = scale;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        //限制第一个不能输入小数点
        if (dest.length() == 0 && source.toString().equals(".")) {
            // A dot cannot be the first character, and when scale is 0 no dot is allowed at all.
            return "";
        }

        if (scale == 0 && source.toString().equals("."))
            return "";


        String[] splitArray = dest.toString().split("\\.");

        // Only edits placed after the existing dot are limited. With scale 2 and "1.23", typing at
        // the end is refused, while digits before the dot are still accepted.
        if (dest.toString().contains(".") && dstart >= dest.toString().indexOf(".") + 1) {
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() >= scale) {
                    return "";
                }
            }
        }
        return null;
    }
}
