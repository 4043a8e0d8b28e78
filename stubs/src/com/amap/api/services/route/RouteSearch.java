// Stand-in for AMap's RouteSearch (AMap plans routes on its servers): a drive is planned as the straight
// legs start -> pass points -> end, each step split into points every ~5 km, with the stand-in's road
// factor and speed (see DistanceSearch). Results reach the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInAsync;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) { this.from = from; this.to = to; }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedBy;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            // The mode, avoid polygons and avoid road are not used by this stub, so the planned
            // line may cross areas that AMap's planner would route around.
            this.fromAndTo = fromAndTo; this.mode = mode; this.passedBy = passedBy;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
        public List<LatLonPoint> getPassedByPoints() { return passedBy; }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener l) { listener = l; }

    public DriveRouteResult calculateDriveRoute(DriveRouteQuery q) throws AMapException {
        if (q == null || q.getFromAndTo() == null || q.getFromAndTo().getFrom() == null || q.getFromAndTo().getTo() == null)
            throw new AMapException("start and end are needed", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(q.getFromAndTo().getFrom());
        if (q.getPassedByPoints() != null) stops.addAll(q.getPassedByPoints());
        stops.add(q.getFromAndTo().getTo());
        DrivePath path = new DrivePath();
        List<DriveStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLonPoint a = stops.get(i), b = stops.get(i + 1);
            double m = StandInPlaces.metres(a, b);
            int parts = Math.max(1, (int) (m / 5000));
            List<LatLonPoint> line = new ArrayList<>();
            for (int k = 0; k <= parts; k++) {
                double f = (double) k / parts;
                line.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
            }
            // Steps carry no instruction or road name here, while AMap fills both from its planned
            // route.
            DriveStep s = new DriveStep();
            s.setPolyline(line);
            s.setDistance((float) (m * DistanceSearch.ROAD_FACTOR));
            s.setDuration((float) (s.getDistance() / DistanceSearch.DRIVE_METRES_PER_SECOND));
            steps.add(s);
            total += s.getDistance();
        }
        path.setSteps(steps);
        path.setDistance(total);
        path.setDuration((long) (total / DistanceSearch.DRIVE_METRES_PER_SECOND));
        return new DriveRouteResult(q, Collections.singletonList(path));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery q) {
        OnRouteSearchListener l = listener;
        StandInAsync.post(() -> {
            if (l == null) return;
            try {
                l.onDriveRouteSearched(calculateDriveRoute(q), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                l.onDriveRouteSearched(new DriveRouteResult(q, new ArrayList<>()), e.getErrorCode());
            }
        });
    }
}
