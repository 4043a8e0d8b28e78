/*
 * Registers itself for rootView's global layouts on construction, and on each layout measures how
 * much of the window the visible display frame leaves out; keyboardOpened makes notification
 * edge-triggered, so listeners hear one open (with the hidden height) and one close per cycle.
 */
package com.ixsara.basic.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a root view's layouts and tells listeners when the soft keyboard opens or closes: the
 * keyboard is taken as open while it hides more than a quarter of the root view's window.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private boolean keyboardOpened;

    public SoftKeyBroadManager(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = rootView.getRootView().getHeight();
        // With a window 2000 px tall and a visible frame 1200 px tall, hidden is 800, above 2000 /
        // 4 = 500, so the keyboard counts as open.
        int hidden = windowHeight - (visible.bottom - visible.top);
        // windowHeight > 0 keeps an unmeasured root from counting as open.
        if (!keyboardOpened && windowHeight > 0 && hidden > windowHeight / 4) {
            keyboardOpened = true;
            // Listeners run on a copy so one can remove itself inside its callback.
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardOpened(hidden);
            }
        } else if (keyboardOpened && hidden <= windowHeight / 4) {
            keyboardOpened = false;
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
