// Stand-in for AMap's GeocodeResult (forward geocoding; the app only receives it through the listener).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final List<PoiItem> addresses;

    public GeocodeResult(List<PoiItem> addresses) { this.addresses = addresses == null ? new ArrayList<>() : addresses; }

    public List<PoiItem> getGeocodeAddressList() { return addresses; }
}
