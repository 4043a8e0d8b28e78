/*
 * Hides an EditText's hint while it has focus by parking it in the view's tag, and restores it on
 * blur. A blur call made before any focus call finds a null tag and throws.
 */
package com.ixsara.basic.utils;

import android.widget.EditText;

public class EditTextUtil {
    public static void handleHintText(EditText editText, boolean hasFocused) {
        if (hasFocused) {
            editText.setTag(editText.getHint());
            editText.setHint("");
        } else {
            editText.setHint(editText.getTag().toString());
        }
    }
}
