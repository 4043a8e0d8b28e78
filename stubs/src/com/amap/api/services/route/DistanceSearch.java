// Stand-in for AMap's DistanceSearch (AMap routes on its servers): straight-line distance for
// TYPE_DISTANCE; for driving, the great-circle distance times 1.25 (a road detour factor) at 60 km/h.
// Results reach the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInAsync;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;
    public static final int TYPE_DRIVING_DISTANCE = 1;
    public static final int TYPE_WALK_DISTANCE = 3;

    static final double ROAD_FACTOR = 1.25, DRIVE_METRES_PER_SECOND = 60000 / 3600.0;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public List<LatLonPoint> getOrigins() { return origins; }
        public void setOrigins(List<LatLonPoint> o) { origins = o; }
        public void addOrigins(LatLonPoint... ps) { for (LatLonPoint p : ps) origins.add(p); }
        public LatLonPoint getDestination() { return destination; }
        public void setDestination(LatLonPoint d) { destination = d; }
        public int getType() { return type; }
        public void setType(int t) { type = t; }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {}

    public OnDistanceSearchListener getDistanceSearchListener() { return listener; }
    public void setDistanceSearchListener(OnDistanceSearchListener l) { listener = l; }

    public DistanceResult calculateRouteDistance(DistanceQuery q) throws AMapException {
        if (q == null || q.getDestination() == null || q.getOrigins() == null || q.getOrigins().isEmpty())
            throw new AMapException("origins and destination are needed", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        List<DistanceItem> items = new ArrayList<>();
        int id = 1;
        for (LatLonPoint o : q.getOrigins()) {
            double m = StandInPlaces.metres(o, q.getDestination());
            if (q.getType() != TYPE_DISTANCE) m *= ROAD_FACTOR;
            DistanceItem it = new DistanceItem();
            it.setOriginId(id++);
            it.setDistance((float) m);
            // Walking is timed at a fixed 1.2 m/s over the same detoured straight line, while AMap
            // takes both figures from its server's walking route.
            it.setDuration((float) (m / (q.getType() == TYPE_WALK_DISTANCE ? 1.2 : DRIVE_METRES_PER_SECOND)));
            items.add(it);
        }
        return new DistanceResult(q, items);
    }

    public void calculateRouteDistanceAsyn(DistanceQuery q) {
        OnDistanceSearchListener l = listener;
        StandInAsync.post(() -> {
            if (l == null) return;
            try {
                l.onDistanceSearched(calculateRouteDistance(q), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                l.onDistanceSearched(new DistanceResult(q, new ArrayList<>()), e.getErrorCode());
            }
        });
    }
}
