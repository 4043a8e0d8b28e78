/*
 * Draws a driving route with a configurable line color and endpoint icons, and adds circle markers
 * centred on both endpoints through the onRouteAdded hook. The setters must run before drawRoute,
 * since the color and icons are read only while drawing. Hiding an endpoint icon swaps it for the
 * driver icon rather than removing it.
 */
package com.ixsara.basic.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.ixsara.basic.R;

public class CustomIconRouteOverlay extends DriveRouteOverlay {


    private Context context;
    private Marker customStartMarker;
    private Marker customEndMarker;
    /**
     * A color resource id, not a color value; it stays 0 until setLineColor is called, and
     * getLineColor resolves it through the resources.
     */
    private int lineColor;

    private boolean startIconVisible=true;
    private boolean endIconVisible=true;

    public CustomIconRouteOverlay(Context context, AMap aMap, DrivePath path,
                                  LatLonPoint ltLnPntStart, LatLonPoint ltLnPntEn) {
        super(context, aMap, path, ltLnPntStart, ltLnPntEn);
        this.context = context;



    }

    @Override
    public int getLineColor() {
        return context.getResources().getColor(lineColor);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * Fills the city name fields inherited from BaseRouteOverlay.
     */
    public void setCityNames(String startPre, String endPre) {
        this.startCityName=startPre;
        this.endCityName=endPre;
    }


    @Override
    public BitmapDescriptor getStartIcon() {
        // With the flag false the start marker still appears, but with the driver icon.
        if(startIconVisible){
            return super.getStartIcon();
        }else return getDriverIcon();

    }

    @Override
    public BitmapDescriptor getEndIcon() {
        if(endIconVisible){
            return super.getEndIcon();
        }else return getDriverIcon();
    }


    @Override
    public void onRouteAdded() {
        // These circle markers are centred on the points (anchor 0.5, 0.5) under the raised pins
        // and are kept outside the markers list, so the loops in clear skip them and
        // recycleBitmaps destroys them instead.
        customStartMarker=aMap.addMarker(new MarkerOptions().position(startPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start_circle)).anchor(0.5f,0.5f).title("起点"));
        customEndMarker=aMap.addMarker(new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end_circle)).anchor(0.5f,0.5f).title("终点"));

    }

    @Override
    public void recycleBitmaps() {
        super.recycleBitmaps();
        if(customStartMarker!=null)
        customStartMarker.destroy();
        if(customEndMarker!=null)
        customEndMarker.destroy();

    }



    /**
     * Takes effect only on the next addEndpointMarkers call, which drawRoute makes.
     */
    public void setStartIconVisible(boolean isShow) {

        startIconVisible=isShow;
    }

    public void setEndIconVisible(boolean isShow) {
        endIconVisible=isShow;
    }
}
