// Stand-in for AMap's Polyline: a line held by the map stand-in until removed.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final AMap map;
    private List<LatLng> points;
    private boolean visible;
    private int color;
    private float width;

    public Polyline(AMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points); visible = o.visible; color = o.color; width = o.width;
    }

    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> ps) { points = new ArrayList<>(ps); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public float getWidth() { return width; }
    public void setWidth(float w) { width = w; }
    public void remove() { if (map != null) map.removePolyline(this); }
}
