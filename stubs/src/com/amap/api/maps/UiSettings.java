// Stand-in for AMap's UiSettings: switches of the map stand-in's controls.
package com.amap.api.maps;

public final class UiSettings {
    private boolean allGestures = true, zoomControls = true, myLocationButton, scaleControls, compass;
    private boolean rotateGestures = true, tiltGestures = true, scrollGestures = true, zoomGestures = true;

    public boolean isAllGesturesEnabled() { return allGestures; }
    public void setAllGesturesEnabled(boolean b) { allGestures = b; rotateGestures = tiltGestures = scrollGestures = zoomGestures = b; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setScaleControlsEnabled(boolean b) { scaleControls = b; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean b) { compass = b; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public void setRotateGesturesEnabled(boolean b) { rotateGestures = b; }
    public boolean isTiltGesturesEnabled() { return tiltGestures; }
    public void setTiltGesturesEnabled(boolean b) { tiltGestures = b; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public void setScrollGesturesEnabled(boolean b) { scrollGestures = b; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setZoomGesturesEnabled(boolean b) { zoomGestures = b; }
}
