// Stand-in for AMap's MyLocationStyle: how the map stand-in would show the own position.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private boolean showMyLocation = true;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private BitmapDescriptor icon;
    /**
     * Anchor, fill colour, stroke colour and stroke width are stored but cannot be read back in
     * this stub. AMap's MyLocationStyle has getters for them.
     */
    private float anchorU = 0.5f, anchorV = 0.5f;
    private int radiusFillColor, strokeColor;
    private float strokeWidth;
    private long interval = 1000;

    public MyLocationStyle showMyLocation(boolean s) { showMyLocation = s; return this; }
    public MyLocationStyle myLocationType(int t) { myLocationType = t; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor d) { icon = d; return this; }
    public MyLocationStyle anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MyLocationStyle radiusFillColor(int c) { radiusFillColor = c; return this; }
    public MyLocationStyle strokeColor(int c) { strokeColor = c; return this; }
    public MyLocationStyle strokeWidth(float w) { strokeWidth = w; return this; }
    public MyLocationStyle interval(long i) { interval = i; return this; }
    public boolean isMyLocationShowing() { return showMyLocation; }
    public int getMyLocationType() { return myLocationType; }
    public BitmapDescriptor getMyLocationIcon() { return icon; }
    public long getInterval() { return interval; }
}
