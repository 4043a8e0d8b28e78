package com.ixsara.basic.utils

/**
 * @ClassName PeuckerResult
 * @Description 返回值
 */

data class PeuckerResult(val list:List<LatLng>,
                         val left:LatLng, val right:LatLng,
                         val top:LatLng, val bottom:LatLng)
