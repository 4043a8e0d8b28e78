// Stand-in for AMap navigation's travel type.
package com.amap.api.navi;

public enum AmapNaviType { DRIVER, WALK, RIDE, MOTORCYCLE }
