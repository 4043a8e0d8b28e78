// Stand-in for AMap's DistanceItem: metres and seconds from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    private int originId, destId = 1, errorCode = 1000;
    private float distance, duration;
    private String errorInfo = "";

    public int getOriginId() { return originId; }
    public void setOriginId(int i) { originId = i; }
    public int getDestId() { return destId; }
    public void setDestId(int i) { destId = i; }
    public float getDistance() { return distance; }
    public void setDistance(float d) { distance = d; }
    public float getDuration() { return duration; }
    public void setDuration(float d) { duration = d; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int c) { errorCode = c; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String s) { errorInfo = s; }
}
