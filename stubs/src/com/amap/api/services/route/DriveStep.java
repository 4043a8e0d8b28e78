// Stand-in for AMap's DriveStep: one leg of a planned drive.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

public class DriveStep {
    private List<LatLonPoint> polyline = new ArrayList<>();
    private float distance, duration;
    private String instruction = "", road = "";

    public List<LatLonPoint> getPolyline() { return polyline; }
    public void setPolyline(List<LatLonPoint> p) { polyline = p; }
    public float getDistance() { return distance; }
    public void setDistance(float d) { distance = d; }
    public float getDuration() { return duration; }
    public void setDuration(float d) { duration = d; }
    public String getInstruction() { return instruction; }
    public void setInstruction(String s) { instruction = s; }
    public String getRoad() { return road; }
    public void setRoad(String s) { road = s; }
}
