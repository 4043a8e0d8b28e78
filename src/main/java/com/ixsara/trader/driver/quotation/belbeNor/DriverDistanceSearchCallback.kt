/*
 * Turns the map library's distance-search callback into a coroutine result. It resumes the stored
 * continuation with the first result's distance and duration, or with null when the search fails
 * or returns no entries.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.model.local.DriverDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The continuation may be resumed only once, so each branch of the listener ends in exactly one
 * resume.
 */
internal class DriverDistanceSearchCallback(private val continuation: Continuation<DriverDistance?>) : DistanceSearch.OnDistanceSearchListener {

    override fun onDistanceSearched(distanceResult: DistanceResult, resultCode: Int) {
        //1000 表示查询成功
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (distanceResult.distanceResults != null && distanceResult.distanceResults.size > 0) {
                // Only the first entry is read, and any further results are ignored.
                val item = distanceResult.distanceResults[0]
                val driverDistance = DriverDistance().apply {
                    distance = item.distance
                    duration = item.duration
                }
                continuation.resume(driverDistance)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }
}
