// Stand-in for AMap's RideRouteResult (never produced by the stand-in route search, which plans drives only).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RideRouteResult {
    private LatLonPoint startPos, targetPos;

    public LatLonPoint getStartPos() { return startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
}
