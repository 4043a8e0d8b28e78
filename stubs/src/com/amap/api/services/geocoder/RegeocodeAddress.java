// Stand-in for AMap's RegeocodeAddress: what reverse geocoding found at a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String formatAddress = "", province = "", city = "", district = "", township = "", adCode = "", cityCode = "";
    private StreetNumber streetNumber = new StreetNumber();
    private List<PoiItem> pois = new ArrayList<>();

    public String getFormatAddress() { return formatAddress; }
    public void setFormatAddress(String s) { formatAddress = s; }
    public String getProvince() { return province; }
    public void setProvince(String s) { province = s; }
    public String getCity() { return city; }
    public void setCity(String s) { city = s; }
    public String getDistrict() { return district; }
    public void setDistrict(String s) { district = s; }
    public String getTownship() { return township; }
    public void setTownship(String s) { township = s; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String s) { adCode = s; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String s) { cityCode = s; }
    public StreetNumber getStreetNumber() { return streetNumber; }
    public void setStreetNumber(StreetNumber s) { streetNumber = s; }
    public List<PoiItem> getPois() { return pois; }
    public void setPois(List<PoiItem> p) { pois = p; }
}
