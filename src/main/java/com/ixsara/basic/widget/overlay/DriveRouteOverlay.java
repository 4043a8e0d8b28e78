/*
 * Turns an AMap driving path into one polyline plus endpoint markers on the map, and offers static
 * helpers for the great-circle distance between coordinates and for points between two
 * coordinates. The constructor converts the start and end points and stores the map. drawRoute
 * then builds line options from the overridable color and width, samples each step's points, adds
 * the markers, calls the onRouteAdded hook and finally adds the line. clear keeps the base
 * behaviour but swallows its exceptions.
 */
package com.ixsara.basic.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.ixsara.basic.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteOverlay extends BaseRouteOverlay {
    /**
     * Overrides the base default of 18; a width of 0 makes drawRoute stop before drawing.
     */
    private float lineWidth= 25;
    private Context context;
    private DrivePath drivePath;

    /**
     * Rebuilt by every drawRoute call, so each draw starts from an empty point list.
     */
    private PolylineOptions polylineOptions=null;


    public DriveRouteOverlay(Context context, AMap aMap, DrivePath path,
                              LatLonPoint ltLnPntStart, LatLonPoint ltLnPntEn) {
        super(context);
        this.context = context;
        this.aMap = aMap;
        drivePath = path;
        startPoint = AMapUtil.convertToLatLng(ltLnPntStart);
        endPoint = AMapUtil.convertToLatLng(ltLnPntEn);
    }


    @Override
    public float getLineWidth() {
        return lineWidth;
    }


    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }


    public void drawRoute() {
        // Runs before the guard and outside the try, so getLineColor and getLineWidth are read
        // even when nothing gets drawn.
        createPolylineOptions();
        try {

            if (aMap == null || lineWidth == 0 || drivePath == null) {
                return;
            }


            List<DriveStep> driveSteps = drivePath.getSteps();
            // The line always starts and ends at the exact endpoints, even though sampling can
            // drop a step's last point.
            polylineOptions.add(startPoint);
            for (DriveStep step : driveSteps) {
                int listSize = step.getPolyline().size();
                // keep only every tenth point of each step
                List<LatLonPoint> keptPoints = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    // For example, a step with 25 points keeps indices 0, 10 and 20, so its final
                    // four points are left out.
                    if (i % 10 == 0) {
                        keptPoints.add(step.getPolyline().get(i));
                    }
                }
                for (LatLonPoint latLonPoint : keptPoints) {
                    polylineOptions.add(toLatLng(latLonPoint));
                }
            }
            polylineOptions.add(endPoint);
            // Markers go first, then the subclass hook, then the line; an exception anywhere is
            // printed and ends the draw.
            addEndpointMarkers();
            onRouteAdded();
            addRoutePolyline();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void createPolylineOptions() {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getLineColor()).width(
                getLineWidth());
    }

    private void addRoutePolyline() {
        addPolyline(polylineOptions);
    }

    public LatLng toLatLng(LatLonPoint ltLnPnt) {
        return new LatLng(ltLnPnt.getLatitude(),
                ltLnPnt.getLongitude());
    }


    @Override
    public LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude,
                startPoint.longitude));
        b.include(new LatLng(endPoint.latitude,
                endPoint.longitude));
        return b.build();
    }


    /**
     * Note the argument order: longitude first, then latitude, as the great-circle method expects.
     */
    public static int calculateDistance(LatLng src, LatLng dst) {
        return calculateGreatCircleDistance(src.longitude, src.latitude, dst.longitude, dst.latitude);
    }


    public static int calculateGreatCircleDistance(double srcLongi, double srcLati, double dstLongi, double dstLati) {
        // Multiplying by π/180 turns degrees into radians for sin and cos.
        double lng1 = srcLongi * 0.01745329251994329;
        double lat1 = srcLati * 0.01745329251994329;
        double lng2 = dstLongi * 0.01745329251994329;
        double lat2 = 0.01745329251994329 * dstLati;


        double x1 = Math.sin(lng1);
        double y1 = Math.sin(lat1);
        double z1 = Math.cos(lng1);
        double w1 = Math.cos(lat1);
        double x2 = Math.sin(lng2);
        double y2 = Math.sin(lat2);
        double z2 = Math.cos(lng2);
        double w2 = Math.cos(lat2);

        // Both points become unit vectors (cos lat·cos lng, cos lat·sin lng, sin lat); this array
        // holds their difference, so its length is the chord between them.
        double[] vector1 = new double[3];
        vector1[0] = w1 * z1 - w2 * z2;
        vector1[1] = w1 * x1 - w2 * x2;
        vector1[2] = y1 - y2;
        double squaredDistance =
                vector1[0] * vector1[0] + vector1[1] * vector1[1] + vector1[2] * vector1[2];
        // Half the chord is the sine of half the central angle, so asin gives that half angle, and
        // the constant, equal to twice the sphere radius, scales it to a distance. Two equator
        // points 90° apart give a chord of √2 and asin(0.707) = π/4, which scales to about
        // 10,007,543. The cast then truncates toward zero.
        double distance = Math.asin((Math.sqrt(squaredDistance)) / 2) * 12742001.5798544D;
        return ((int) distance);
    }


    /**
     * Moves along the straight line in degree space, with dis measured against the great-circle
     * distance: for dis equal to half that distance the scale is 0.5 and the result is the
     * coordinate midpoint. Because the distance is truncated to whole units, the scale is
     * approximate over short spans.
     */
    public static LatLng interpolatePoint(LatLng sPt, LatLng ePt, double dis) {
        double distance = DriveRouteOverlay.calculateDistance(sPt, ePt);
        double scale = dis / distance;
        double pointX = sPt.latitude + (ePt.latitude - sPt.latitude) * scale;
        double pointY = sPt.longitude + (ePt.longitude - sPt.longitude) * scale;
        return new LatLng(pointX, pointY);
    }

    /**
     * 删除线和点
     */
    @Override
    public void clear() {
        // Any exception from removing map objects or recycling bitmaps is printed, not thrown.
        try {
            super.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
