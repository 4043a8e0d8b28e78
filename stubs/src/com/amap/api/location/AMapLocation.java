// Stand-in for AMap's AMapLocation: an android Location with the address fields AMap fills in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;
    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String country = "", province = "", city = "", district = "", street = "", streetNum = "";
    private String cityCode = "", adCode = "", address = "", poiName = "", aoiName = "";
    private int locationType = LOCATION_TYPE_GPS;

    public AMapLocation(String provider) { super(provider); }

    public AMapLocation(Location l) { super(l); }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int c) { errorCode = c; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String s) { errorInfo = s; }
    public String getCountry() { return country; }
    public void setCountry(String s) { country = s; }
    public String getProvince() { return province; }
    public void setProvince(String s) { province = s; }
    public String getCity() { return city; }
    public void setCity(String s) { city = s; }
    public String getDistrict() { return district; }
    public void setDistrict(String s) { district = s; }
    public String getStreet() { return street; }
    public void setStreet(String s) { street = s; }
    public String getStreetNum() { return streetNum; }
    public void setNumber(String s) { streetNum = s; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String s) { cityCode = s; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String s) { adCode = s; }
    public String getAddress() { return address; }
    public void setAddress(String s) { address = s; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String s) { poiName = s; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String s) { aoiName = s; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int t) { locationType = t; }
}
