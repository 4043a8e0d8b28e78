// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheel pickers shown as a dialog of NumberPickers.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
