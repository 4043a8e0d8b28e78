// Stand-in for AMap's MapView (the real one renders with native code and AMap's tiles): a plain
// FrameLayout holding the AMap stand-in; it reports "map loaded" after onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.amap.api.maps.model.BitmapDescriptorFactory;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BitmapDescriptorFactory.setContext(context);
        setBackgroundColor(0xFFE8EEF2);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { post(map::loaded); }
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { map.clear(); }
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.setViewSize(w, h);
    }
}
