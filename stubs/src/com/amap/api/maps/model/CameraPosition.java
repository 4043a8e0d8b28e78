// Stand-in for AMap's CameraPosition: where the map stand-in looks.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    /** Whether the target lies outside mainland China's bounding box (AMap's own flag). */
    public final boolean isAbroad;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.isAbroad = target == null || target.latitude < 3.86 || target.latitude > 53.55
                || target.longitude < 73.66 || target.longitude > 135.05;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) { return new CameraPosition(target, zoom, 0f, 0f); }
}
