/*
 * Stores a new map location in the view model, then uploads it.
 */
package com.ixsara.trader.driver.pushSource

import com.amap.api.location.AMapLocation

fun PushSourceViewModel.applyGaoDeLocation(location: AMapLocation) {
    mutableLocation.value = location
    uploadLocation(location)
}
