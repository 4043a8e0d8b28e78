/*
 * Shows or hides the soft keyboard through InputMethodManager, skipping the call when that service
 * is unavailable.
 */
package com.ixsara.basic.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard show / hide for a given input view.
 */
public class SystemUtil {

    public static void openKeyboard(View view, Context context) {
        // The view is focused first because showSoftInput acts on the view that holds input focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the view's window token, so any view in that window will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
