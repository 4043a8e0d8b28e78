package com.ixsara.trader.driver.quotation.belbeNor

import com.amap.api.location.AMapLocation

/**
 * 定位成功通知
 * @receiver BelbeNorViewModel
 * @param location AMapLocation
 */
fun BelbeNorViewModel.postLocationCity(location: AMapLocation) {
    // postValue lets this run off the main thread.
    cityLiveData.postValue(location.city)
}
