package com.ixsara.basic.utils

/**
 * @ClassName LatLng
 */

data class LatLng(var latitude: Double,
                  var longitude: Double,
                  var key:Int=0)
