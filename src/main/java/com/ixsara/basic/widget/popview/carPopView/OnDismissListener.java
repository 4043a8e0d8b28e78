package com.ixsara.basic.widget.popview.carPopView;

/**
 * Interface for receiving notification that a popup has been dismissed.
 */
public interface OnDismissListener {

    /**
     * Called when a popup has been dismissed.
     */
    void onDismiss(Object item);
}
