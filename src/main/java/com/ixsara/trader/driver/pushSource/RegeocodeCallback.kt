/*
 * Receives the AMap geocoding callback and resumes the coroutine suspended in reverseGeocode with
 * the address on success, or with null on any other code, so the caller never gets an exception
 * from a failed lookup.
 */
package com.ixsara.trader.driver.pushSource

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegeocodeCallback(
    private val continuation: Continuation<RegeocodeAddress?>
) : GeocodeSearch.OnGeocodeSearchListener {


    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        //解析result获取地址描述信息
        when (rCode) {
            //解析成功
            AMapException.CODE_AMAP_SUCCESS, 0 -> {
                continuation.resume(result?.regeocodeAddress)
            }
            else -> {
                continuation.resume(null)
            }
        }
    }

    /**
     * Left empty because only reverse-geocode queries are issued with this listener.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }
}
