package helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row animators for a list's Spruce entrance: each row slides in from the list's start edge
 * (getStartBound) while it fades up to full opacity at its end place (getEndBound).
 */
public class RecyclerViewHelper {
    private static final long DURATION_MS = 300;

    public static Animator getStartBound(RecyclerView recyclerView) {
        return ObjectAnimator.ofFloat(null, View.TRANSLATION_X, -recyclerView.getWidth(), 0f).setDuration(DURATION_MS);
    }

    public static Animator getEndBound(RecyclerView recyclerView) {
        return ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f).setDuration(DURATION_MS);
    }
}
