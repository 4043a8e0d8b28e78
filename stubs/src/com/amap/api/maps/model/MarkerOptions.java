// Stand-in for AMap's MarkerOptions: the settings a marker is added with.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    String title, snippet;
    /**
     * In this stub, draggable and infoWindowEnable are never passed on to Marker, unlike AMap,
     * whose marker keeps both settings.
     */
    boolean visible = true, draggable, infoWindowEnable = true;
    float zIndex;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor d) { icon = d; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions snippet(String s) { snippet = s; return this; }
    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    public MarkerOptions infoWindowEnable(boolean e) { infoWindowEnable = e; return this; }
    public MarkerOptions zIndex(float z) { zIndex = z; return this; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public boolean isVisible() { return visible; }
}
