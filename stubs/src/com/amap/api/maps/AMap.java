// Stand-in for AMap's map controller (the real one needs native code and AMap's servers): it keeps the
// camera, markers, lines and listeners in memory, so the app's map code runs; nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    public interface CancelableCallback { void onFinish(); void onCancel(); }
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    int widthPx = 1080, heightPx = 1920;

    void setViewSize(int w, int h) { if (w > 0 && h > 0) { widthPx = w; heightPx = h; } }

    void loaded() { if (mapLoadedListener != null) mapLoadedListener.onMapLoaded(); }

    public UiSettings getUiSettings() { return uiSettings; }
    public Projection getProjection() { return projection; }
    public int getMapType() { return mapType; }
    public void setMapType(int t) { mapType = t; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean b) { myLocationEnabled = b; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setMyLocationStyle(MyLocationStyle s) { myLocationStyle = s; }
    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate u) {
        CameraPosition before = camera;
        camera = u.applyTo(camera, widthPx, heightPx);
        // as AMap does, a move that leaves the camera where it was reports no change
        boolean moved = before == null || camera == null || !java.util.Objects.equals(before.target, camera.target)
                || before.zoom != camera.zoom || before.tilt != camera.tilt || before.bearing != camera.bearing;
        if (moved && cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate u) { moveCamera(u); }
    /**
     * The move is instant, durationMs is ignored and onFinish runs before this returns; AMap
     * animates over the duration and calls onFinish at the end, or onCancel if interrupted.
     */
    public void animateCamera(CameraUpdate u, long durationMs, CancelableCallback callback) {
        moveCamera(u);
        if (callback != null) callback.onFinish();
    }

    /** Metres one pixel spans at the camera's zoom and latitude. */
    public float getScalePerPixel() {
        double metresPerWorld = 40075016.686 * Math.cos(Math.toRadians(camera.target.latitude));
        return (float) (metresPerWorld / worldPx(camera.zoom));
    }

    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(this, o); markers.add(m); return m; }
    /**
     * moveToCenter is ignored, so the camera stays put; AMap moves it to show the added markers
     * when it is true.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> os, boolean moveToCenter) {
        ArrayList<Marker> out = new ArrayList<>();
        for (MarkerOptions o : os) out.add(addMarker(o));
        return out;
    }
    /**
     * Gives every added marker, on screen or not; AMap gives only those in the current view.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
    public Polyline addPolyline(PolylineOptions o) { Polyline p = new Polyline(this, o); polylines.add(p); return p; }
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
    public void removeMarker(Marker m) { markers.remove(m); }
    public void removePolyline(Polyline p) { polylines.remove(p); }
    public void clear() { markers.clear(); polylines.clear(); }
    /**
     * keepMyLocation is ignored; no my-location marker is held here, so both forms clear the same
     * lists.
     */
    public void clear(boolean keepMyLocation) { clear(); }

    /** What a tap at this marker does: the listener decides. */
    public boolean clickMarker(Marker m) { return markerClickListener != null && markerClickListener.onMarkerClick(m); }
    /**
     * Like clickMarker, not an AMap method: it plays a tap the real map would get from touch.
     */
    public void clickMap(LatLng p) { if (mapClickListener != null) mapClickListener.onMapClick(p); }

    public void setOnMapLoadedListener(OnMapLoadedListener l) { mapLoadedListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }

    static double worldPx(float zoom) { return 256.0 * Math.pow(2, zoom); }
    static double mercX(double lng) { return (lng + 180.0) / 360.0; }
    static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static float zoomToFit(LatLngBounds b, int w, int h) {
        double dx = Math.abs(mercX(b.northeast.longitude) - mercX(b.southwest.longitude));
        double dy = Math.abs(mercY(b.southwest.latitude) - mercY(b.northeast.latitude));
        double zx = dx == 0 ? 19 : Math.log(w / 256.0 / dx) / Math.log(2);
        double zy = dy == 0 ? 19 : Math.log(h / 256.0 / dy) / Math.log(2);
        return (float) Math.max(3, Math.min(19, Math.min(zx, zy)));
    }
}
