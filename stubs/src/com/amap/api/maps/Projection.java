// Stand-in for AMap's Projection: Web-Mercator conversion between map points and view pixels.
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class Projection {
    private final AMap map;

    Projection(AMap map) { this.map = map; }

    /**
     * The camera's bearing and tilt are ignored in this stub, unlike AMap, whose projection
     * follows a rotated or tilted map.
     */
    public Point toScreenLocation(LatLng p) {
        double scale = AMap.worldPx(map.getCameraPosition().zoom);
        LatLng c = map.getCameraPosition().target;
        double x = (AMap.mercX(p.longitude) - AMap.mercX(c.longitude)) * scale + map.widthPx / 2.0;
        double y = (AMap.mercY(p.latitude) - AMap.mercY(c.latitude)) * scale + map.heightPx / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point pt) {
        double scale = AMap.worldPx(map.getCameraPosition().zoom);
        LatLng c = map.getCameraPosition().target;
        double mx = AMap.mercX(c.longitude) + (pt.x - map.widthPx / 2.0) / scale;
        double my = AMap.mercY(c.latitude) + (pt.y - map.heightPx / 2.0) / scale;
        double lng = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    public LatLngBounds getMapBounds() {
        return LatLngBounds.builder().include(fromScreenLocation(new Point(0, 0)))
                .include(fromScreenLocation(new Point(map.widthPx, map.heightPx))).build();
    }
}
