/*
 * Holds the map markers and polylines of one route drawn on an AMap map, together with its start
 * and end points, and removes them again. Subclasses fill startPoint, endPoint and aMap, then draw
 * through addEndpointMarkers, addMarker and addPolyline, which record what they add so clear can
 * remove it. The icon, line width, line color and onRouteAdded methods are overridable defaults
 * read while drawing. zoomToBounds and getBounds frame the camera on the two endpoints.
 */
package com.ixsara.basic.widget.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.ixsara.basic.R;

import java.util.ArrayList;
import java.util.List;

public class BaseRouteOverlay {
    /**
     * Must be set before any add or zoom call; addMarker, addPolyline and addEndpointMarkers use
     * it without a null check.
     */
    public AMap aMap;

    public Marker startMarker;
    public Marker endMarker;

    /**
     * Only markers and lines added through addMarker and addPolyline land in these lists; the
     * endpoint markers live in their own fields.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<Polyline> polylines = new ArrayList<>();
    public LatLng startPoint;
    public LatLng endPoint;

    /**
     * Last value passed to setRouteVisible; starts as true.
     */
    public boolean visible = true;

    private Context context;
    private Bitmap startIconBitmap;
    private Bitmap endIconBitmap;
    private Bitmap driverIconBitmap;//司机的图标
    private Bitmap extraBitmapL;
    private Bitmap extraBitmapM;

    public String startCityName;//起点城市名称
    public String endCityName;//终点城市名称

    public BaseRouteOverlay(Context context) {
        this.context = context;
    }


    /**
     * 去掉路线上的线段和站点图标。
     */
    public void clear() {
        // Each removal checks for null, so clear can run before anything was drawn.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }

        // The lists are not emptied afterwards, so they still hold the removed objects.
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Subclasses can hook their own teardown here, since clear always ends with
        // recycleBitmaps.
        recycleBitmaps();

    }

    /**
     * Recycles each held bitmap and nulls its field, so a repeated call skips what is already
     * released.
     */
    public void recycleBitmaps() {
        if (startIconBitmap != null) {
            startIconBitmap.recycle();
            startIconBitmap = null;
        }
        if (endIconBitmap != null) {
            endIconBitmap.recycle();
            endIconBitmap = null;
        }
        if (driverIconBitmap != null) {
            driverIconBitmap.recycle();
            driverIconBitmap = null;
        }
        if (extraBitmapL != null) {
            extraBitmapL.recycle();
            extraBitmapL = null;
        }
        if (extraBitmapM != null) {
            extraBitmapM.recycle();
            extraBitmapM = null;
        }
    }


    /**
     * Default icons, read by addEndpointMarkers at the moment the markers are created; subclasses
     * swap them by overriding.
     */
    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
    }


    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
    }

    public BitmapDescriptor getDriverIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_driver_2);
    }


    public void addEndpointMarkers() {
        // Needs aMap, startPoint and endPoint set. The vertical anchor of 1.2 puts the point a
        // fifth of the icon height below the icon's bottom edge, so the pin floats slightly above
        // the spot.
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartIcon()).anchor(0.5f, 1.2f).title("起点"));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndIcon()).anchor(0.5f, 1.2f).title("终点"));
    }

    public void zoomToBounds() {

        // A null endPoint is not checked here; the exception getBounds then throws is caught below
        // and only printed.
        if (startPoint == null) return;
        if (aMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = getBounds();
            // Animates to the rectangle spanning both endpoints, with a padding of 50 on each
            // side.
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }


    /**
     * Covers only the two endpoints, so route points that bulge outside that rectangle can fall
     * off screen after zooming; both points must be non-null.
     */
    public LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude,
                startPoint.longitude));
        b.include(new LatLng(endPoint.latitude,
                endPoint.longitude));
        return b.build();
    }

    public void setRouteVisible(boolean visible) {
        try {


            this.visible = visible;
            // Only markers in the list change; startMarker, endMarker and the polylines keep their
            // visibility.
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setVisible(visible);
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Null options are ignored, and a null result from the map is not tracked.
     */
    public void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    public void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }

        Polyline polyline = aMap.addPolyline(options);

        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * Defaults read when a subclass builds its line options; DriveRouteOverlay overrides the
     * width.
     */
    public float getLineWidth() {
        return 18f;
    }

    public int getLineColor() {
        return Color.parseColor("#537edc");
    }

    /**
     * Empty hook that DriveRouteOverlay.drawRoute calls after the endpoint markers and before the
     * route line.
     */
    public void onRouteAdded() {

    }
}
