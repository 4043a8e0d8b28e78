// Stand-in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(p.target, p.zoom, p.tilt, p.bearing, null); }
    public static CameraUpdate newLatLng(LatLng p) { return new CameraUpdate(p, null, null, null, null); }
    public static CameraUpdate newLatLngZoom(LatLng p, float zoom) { return new CameraUpdate(p, zoom, null, null, null); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, null, null, null); }
    /**
     * paddingPx and the rect edges are ignored, so the bounds fill the whole view; AMap keeps that
     * padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int paddingPx) { return new CameraUpdate(null, null, null, null, b); }
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds b, int l, int r, int t, int bo) { return newLatLngBounds(b, 0); }
}
