// Stand-in for AMap's PolylineOptions: the points and style of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    boolean dottedLine, visible = true, useGradient;
    float zIndex;
    BitmapDescriptor texture;

    public PolylineOptions add(LatLng... ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }
    /**
     * This stub ignores the argument and stores nothing, unlike AMap, which draws the line as a
     * geodesic when it is true.
     */
    public PolylineOptions geodesic(boolean g) { return this; }
    public PolylineOptions useGradient(boolean g) { useGradient = g; return this; }
    public PolylineOptions setDottedLine(boolean d) { dottedLine = d; return this; }
    public PolylineOptions setCustomTexture(BitmapDescriptor d) { texture = d; return this; }
    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
}
