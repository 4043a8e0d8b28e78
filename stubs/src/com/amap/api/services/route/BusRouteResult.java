// Stand-in for AMap's BusRouteResult (never produced by the stand-in route search, which plans drives only).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class BusRouteResult {
    private LatLonPoint startPos, targetPos;

    public LatLonPoint getStartPos() { return startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
}
