// Stand-in for AMap's CameraUpdate: a change of the camera, applied by the map stand-in.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final Float tilt, bearing;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, Float tilt, Float bearing, LatLngBounds bounds) {
        this.target = target; this.zoom = zoom; this.tilt = tilt; this.bearing = bearing; this.bounds = bounds;
    }

    CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
        LatLng t = target != null ? target : current.target;
        float z = zoom != null ? zoom : current.zoom;
        if (bounds != null) {
            t = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            z = AMap.zoomToFit(bounds, widthPx, heightPx);
        }
        // Bounds centre on the plain mean of the corner coordinates, whereas AMap fits bounds in
        // projected Mercator screen space.
        return new CameraPosition(t, z, tilt != null ? tilt : current.tilt, bearing != null ? bearing : current.bearing);
    }
}
