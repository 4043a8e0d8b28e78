// Stand-in for AMap's PoiItem: a named place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint point;
    private String provinceName = "", cityName = "", adName = "", adCode = "", cityCode = "";

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId; this.point = point; this.title = title; this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String s) { provinceName = s; }
    public String getCityName() { return cityName; }
    public void setCityName(String s) { cityName = s; }
    public String getAdName() { return adName; }
    public void setAdName(String s) { adName = s; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String s) { adCode = s; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String s) { cityCode = s; }

    /**
     * Unlike AMap's PoiItem, which compares items by poi id, this stub keeps Object's identity
     * equality.
     */
    @Override public String toString() { return title; }
}
