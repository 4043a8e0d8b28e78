// Stand-in for AMap's Marker: a point held by the map stand-in until removed.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private static int nextId;
    private final AMap map;
    private final String id = "Marker" + (++nextId);
    private LatLng position;
    private BitmapDescriptor icon;
    private String title, snippet;
    private boolean visible;
    private Object object;
    private float anchorU, anchorV, zIndex;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions o) {
        this.map = map;
        position = o.position; icon = o.icon; title = o.title; snippet = o.snippet; visible = o.visible;
        anchorU = o.anchorU; anchorV = o.anchorV; zIndex = o.zIndex;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor d) { icon = d; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String s) { snippet = s; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public Object getObject() { return object; }
    public void setObject(Object o) { object = o; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    /**
     * This stub only sets a flag, unlike AMap, which also shows the marker's info window on the
     * map.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { if (map != null) map.removeMarker(this); }
    public void destroy() { remove(); }
}
