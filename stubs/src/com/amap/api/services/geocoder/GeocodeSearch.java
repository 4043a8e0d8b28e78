// Stand-in for AMap's GeocodeSearch (AMap geocodes on its servers): reverse geocoding answers the nearest
// place StandInPlaces knows within the query radius (at least 50 km), on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInAsync;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener l) { listener = l; }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        // This stub ignores the query's coordinate type and raises the radius to at least 50 km,
        // unlike AMap, which searches within the given radius on its servers.
        PoiItem p = StandInPlaces.nearest(query.getPoint(), Math.max(50000f, query.getRadius()));
        if (p == null) throw new AMapException("no known place near " + query.getPoint(), AMapException.CODE_AMAP_ENGINE_RESPONSE_DATA_ERROR);
        RegeocodeAddress a = new RegeocodeAddress();
        a.setProvince(p.getProvinceName());
        a.setCity(p.getCityName());
        a.setDistrict(p.getAdName());
        a.setAdCode(p.getAdCode());
        a.setCityCode(p.getCityCode());
        a.setFormatAddress(p.getProvinceName() + p.getCityName() + p.getAdName() + p.getTitle());
        List<PoiItem> pois = new ArrayList<>();
        pois.add(p);
        a.setPois(pois);
        return a;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInAsync.post(() -> {
            if (listener == null) return;
            try {
                listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, null), e.getErrorCode());
            }
        });
    }
}
