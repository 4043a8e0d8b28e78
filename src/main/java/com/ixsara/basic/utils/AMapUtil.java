package com.ixsara.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.ixsara.basic.model.CityModel;

/**
 * AMap helpers: city points from the local city table, coordinate type conversion, and handing a
 * route over to the AMap app.
 */
public class AMapUtil {
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * The city with this fId as a Poi (name, its centre, id). A city missing from the table, or
     * without coordinates, gives a Poi at (0, 0) with an empty name.
     */
    public static Poi queryPoiFromId(String cityId) {
        CityModel city = CityModel.Companion.queryCityModelByFid(cityId);
        double lat = 0;
        double lng = 0;
        String name = "";
        if (city != null) {
            name = city.getSimpleName() == null ? "" : city.getSimpleName();
            try {
                lat = Double.parseDouble(city.getfLat());
                lng = Double.parseDouble(city.getfIng());
            } catch (NullPointerException | NumberFormatException e) {
                lat = 0;
                lng = 0;
            }
        }
        return new Poi(name, new LatLng(lat, lng), cityId);
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Opens the AMap app with a driving route to (lat, lng). False when the app isn't installed or
     * won't start, so the caller can navigate in-app instead.
     */
    public static boolean intoGaoDeMap(Context context, String name, String lat, String lng) {
        try {
            context.getPackageManager().getPackageInfo(AMAP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name == null ? "" : name)
                + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AMAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
