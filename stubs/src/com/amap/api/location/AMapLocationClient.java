// Stand-in for AMap's location client (the real one needs native code and AMap's servers). The position
// comes from a setting: setStandInLocation(...) (the start and the tests call it), else the system
// properties amap.lat, amap.lng (optional amap.province, amap.city, amap.district, amap.adcode,
// amap.citycode, amap.address, amap.poi). With neither, a fix fails with ERROR_CODE_FAILURE_LOCATION.
// Results reach the listener on the main thread, as AMap delivers them.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.StandInPlaces;

public class AMapLocationClient {
    private static AMapLocation standIn;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private boolean started;

    public AMapLocationClient(Context context) {}

    /** Sets where the stand-in says the device is (null: back to the system properties). */
    public static void setStandInLocation(double lat, double lng, String province, String city, String district,
                                          String adCode, String cityCode, String address, String poiName) {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setProvince(province); l.setCity(city); l.setDistrict(district);
        l.setAdCode(adCode); l.setCityCode(cityCode); l.setAddress(address); l.setPoiName(poiName);
        standIn = l;
        StandInPlaces.register(poiName == null || poiName.isEmpty() ? address : poiName, lat, lng, province, city, district, adCode, cityCode);
    }

    public static void clearStandInLocation() { standIn = null; }

    /**
     * These three do nothing here, so fixes arrive without any consent or key; AMap's client gives
     * no fix until privacy consent and a key are given.
     */
    public static void updatePrivacyShow(Context c, boolean shown, boolean hasContains) {}
    public static void updatePrivacyAgree(Context c, boolean agreed) {}
    public static void setApiKey(String key) {}

    static AMapLocation currentFix() {
        AMapLocation src = standIn;
        if (src == null) {
            String lat = System.getProperty("amap.lat"), lng = System.getProperty("amap.lng");
            if (lat == null || lng == null) {
                AMapLocation fail = new AMapLocation("lbs");
                fail.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                fail.setErrorInfo("no stand-in location set (amap.lat/amap.lng)");
                return fail;
            }
            setStandInLocation(Double.parseDouble(lat), Double.parseDouble(lng),
                    System.getProperty("amap.province", ""), System.getProperty("amap.city", ""),
                    System.getProperty("amap.district", ""), System.getProperty("amap.adcode", ""),
                    System.getProperty("amap.citycode", ""), System.getProperty("amap.address", ""),
                    System.getProperty("amap.poi", ""));
            src = standIn;
        }
        AMapLocation l = new AMapLocation(src);
        l.setProvince(src.getProvince()); l.setCity(src.getCity()); l.setDistrict(src.getDistrict());
        l.setStreet(src.getStreet()); l.setNumber(src.getStreetNum()); l.setAdCode(src.getAdCode());
        l.setCityCode(src.getCityCode()); l.setAddress(src.getAddress()); l.setPoiName(src.getPoiName());
        l.setTime(System.currentTimeMillis());
        return l;
    }

    public void setLocationListener(AMapLocationListener l) { listener = l; }
    public void unRegisterLocationListener(AMapLocationListener l) { if (listener == l) listener = null; }
    public void setLocationOption(AMapLocationClientOption o) { if (o != null) option = o; }
    public AMapLocation getLastKnownLocation() { return last; }
    public boolean isStarted() { return started; }

    public void startLocation() {
        started = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(this::fix);
    }

    private void fix() {
        if (!started) return;
        // The address fields are filled whatever the option's needAddress says; AMap leaves them
        // empty when it is false.
        last = currentFix();
        if (listener != null) listener.onLocationChanged(last);
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(this::fix, Math.max(1000, option.getInterval()));
    }

    public void stopLocation() { started = false; handler.removeCallbacksAndMessages(null); }
    public void onDestroy() { stopLocation(); listener = null; }
}
