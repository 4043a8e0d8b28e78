// Stand-in for NewbieGuide (com.app.hubert.guide, not served): guide pages shown once per label as overlays.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the pages one after another over the activity; a tap moves on, and after the last page the
 * label's shown count (an int, as the app reads it) goes up so the guide does not come back.
 */
public class Controller {
    static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (builder.activity == null || builder.guidePages.isEmpty()) return;
        if (builder.label != null && prefs(builder.activity).getInt(builder.label, 0) > 0) return;
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(0xB3000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> showPage(current + 1));
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= builder.guidePages.size()) {
            remove();
            return;
        }
        current = index;
        overlay.removeAllViews();
        int layout = builder.guidePages.get(index).getLayoutResId();
        if (layout != 0) LayoutInflater.from(builder.activity).inflate(layout, overlay, true);
    }

    public void remove() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.label != null) {
            SharedPreferences prefs = prefs(builder.activity);
            prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        }
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }
}
