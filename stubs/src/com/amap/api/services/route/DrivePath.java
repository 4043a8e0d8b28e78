// Stand-in for AMap's DrivePath: a planned drive as steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private List<DriveStep> steps = new ArrayList<>();
    /**
     * Tolls and strategy have no setters here, so they stay 0 and an empty string.
     */
    private float distance, tolls;
    private long duration;
    private String strategy = "";

    public List<DriveStep> getSteps() { return steps; }
    public void setSteps(List<DriveStep> s) { steps = s; }
    public float getDistance() { return distance; }
    public void setDistance(float d) { distance = d; }
    public long getDuration() { return duration; }
    public void setDuration(long d) { duration = d; }
    public float getTolls() { return tolls; }
    public String getStrategy() { return strategy; }
}
