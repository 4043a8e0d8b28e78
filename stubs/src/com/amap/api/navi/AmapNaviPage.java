// Stand-in for AMap's navigation page (the real one is AMap's own turn-by-turn activity): it records the
// request it was asked to show, so a run or a test can read where navigation would go.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams lastShown;

    public static AmapNaviPage getInstance() { return INSTANCE; }

    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) { lastShown = params; }

    public AmapNaviParams getLastShown() { return lastShown; }
}
