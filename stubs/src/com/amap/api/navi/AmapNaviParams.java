// Stand-in for AMap navigation's route page parameters.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import java.util.List;

public class AmapNaviParams {
    private final Poi start, end;
    private final List<Poi> ways;
    private final AmapNaviType type;
    /**
     * The voice and drive-manager flags are only stored here, and nothing reads them. AMap's
     * navigation page acts on them.
     */
    private boolean multipleRouteNaviMode, destroyDriveManagerOnExit, useInnerVoice;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start; this.ways = ways; this.end = end; this.type = type;
    }

    public Poi getStart() { return start; }
    public Poi getEnd() { return end; }
    public List<Poi> getWays() { return ways; }
    public AmapNaviType getNaviType() { return type; }
    public void setMultipleRouteNaviMode(boolean b) { multipleRouteNaviMode = b; }
    public boolean isMultipleRouteNaviMode() { return multipleRouteNaviMode; }
    public void setUseInnerVoice(boolean b) { useInnerVoice = b; }
    public void setNeedDestroyDriveManagerInstanceWhenNaviExit(boolean b) { destroyDriveManagerOnExit = b; }
}
