// Stand-in for NewbieGuide (com.app.hubert.guide, not served): guide pages shown once per label as overlays.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * The views are only stored, because the stub's Controller draws no highlight around them,
     * unlike NewbieGuide.
     */
    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(int resId) {
        layoutResId = resId;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
