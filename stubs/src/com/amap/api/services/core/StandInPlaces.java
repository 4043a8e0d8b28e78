// Part of the AMap stand-in (AMap's search runs on its servers): the places the search stand-ins know.
// The stand-in location registers itself; the start and the tests may register more with register(...).
// Reverse geocoding answers the nearest place, input tips the places whose name or address holds the
// keyword, distances are great-circle distances.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {
    private static final List<PoiItem> PLACES = new ArrayList<>();
    private static int nextId;

    private StandInPlaces() {}

    public static synchronized PoiItem register(String name, double lat, double lng, String province, String city,
                                                String district, String adCode, String cityCode) {
        for (PoiItem known : PLACES) {
            if (known.getTitle().equals(name == null ? "" : name) && known.getLatLonPoint().getLatitude() == lat
                    && known.getLatLonPoint().getLongitude() == lng) return known;
        }
        PoiItem p = new PoiItem("B" + (++nextId), new LatLonPoint(lat, lng), name == null ? "" : name,
                (province == null ? "" : province) + (city == null ? "" : city) + (district == null ? "" : district));
        p.setProvinceName(province == null ? "" : province);
        p.setCityName(city == null ? "" : city);
        p.setAdName(district == null ? "" : district);
        p.setAdCode(adCode == null ? "" : adCode);
        p.setCityCode(cityCode == null ? "" : cityCode);
        PLACES.add(p);
        return p;
    }

    public static synchronized void clear() { PLACES.clear(); }

    public static synchronized PoiItem nearest(LatLonPoint at, double maxMetres) {
        PoiItem best = null;
        // Only places within maxMetres qualify. A later place at the same distance replaces an
        // earlier one, and if nothing is in range the result is null.
        double bestD = maxMetres;
        for (PoiItem p : PLACES) {
            double d = metres(at, p.getLatLonPoint());
            if (d <= bestD) { best = p; bestD = d; }
        }
        return best;
    }

    public static synchronized List<PoiItem> search(String keyword, String cityOrAdCode) {
        List<PoiItem> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (PoiItem p : PLACES) {
            // A null or empty city matches every place. A place also matches when the first four
            // digits of its ad code begin the given code, so a place with 330106 matches 330102.
            // The keyword matches part of the title or snippet, or it may contain the whole title.
            boolean inCity = cityOrAdCode == null || cityOrAdCode.isEmpty() || cityOrAdCode.equals(p.getAdCode())
                    || cityOrAdCode.equals(p.getCityCode()) || p.getCityName().contains(cityOrAdCode)
                    || (p.getAdCode().length() >= 4 && cityOrAdCode.startsWith(p.getAdCode().substring(0, 4)));
            if (inCity && (k.isEmpty() || p.getTitle().contains(k) || p.getSnippet().contains(k) || k.contains(p.getTitle()))) out.add(p);
        }
        return out;
    }

    /** Great-circle distance in metres. */
    public static double metres(LatLonPoint a, LatLonPoint b) {
        double r = 6371008.8;
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dla = la2 - la1, dlo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
