// Stand-in for AMap's input tip: a place matching what was typed.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * The type code has no setter in this stub, so it always reads as an empty string.
 */
public class Tip {
    private String poiID = "", name = "", district = "", adcode = "", address = "", typeCode = "";
    private LatLonPoint point;

    public String getPoiID() { return poiID; }
    public void setID(String s) { poiID = s; }
    public String getName() { return name; }
    public void setName(String s) { name = s; }
    public String getDistrict() { return district; }
    public void setDistrict(String s) { district = s; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String s) { adcode = s; }
    public String getAddress() { return address; }
    public void setAddress(String s) { address = s; }
    public String getTypeCode() { return typeCode; }
    public LatLonPoint getPoint() { return point; }
    public void setPostion(LatLonPoint p) { point = p; }

    @Override public String toString() { return name; }
}
