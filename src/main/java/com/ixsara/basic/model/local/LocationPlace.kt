/*
 * Names a place with an AMap LatLng that may be null.
 */
package com.ixsara.basic.model.local

import com.amap.api.maps.model.LatLng

data class LocationPlace(val name:String,val latLng: LatLng?)
