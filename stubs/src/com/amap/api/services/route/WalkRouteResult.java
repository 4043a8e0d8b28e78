// Stand-in for AMap's WalkRouteResult (never produced by the stand-in route search, which plans drives only).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class WalkRouteResult {
    private LatLonPoint startPos, targetPos;

    public LatLonPoint getStartPos() { return startPos; }
    public LatLonPoint getTargetPos() { return targetPos; }
}
