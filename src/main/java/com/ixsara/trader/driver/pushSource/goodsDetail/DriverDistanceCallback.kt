/*
 * Turns the map SDK's callback-based distance search into a value for a suspended coroutine. The
 * waiting continuation is resumed with a DriverDistance that copies distance and duration, or with
 * null when the search fails or finds nothing.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.model.local.DriverDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class DriverDistanceCallback(private val continuation: Continuation<DriverDistance?>) :
    DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(distanceResult: DistanceResult?, code: Int) {
        // Only CODE_AMAP_SUCCESS counts as success; only the first result is used.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // A missing or empty result list resumes with null, the same value as a failed search,
            // so callers cannot tell the two apart.
            if (distanceResult!!.distanceResults != null && distanceResult.distanceResults.size > 0) {
                val distanceItem = distanceResult.distanceResults[0]
                val driverDistance = DriverDistance()
                driverDistance.distance = distanceItem.distance
                driverDistance.duration = distanceItem.duration
                continuation.resume(driverDistance)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }
}
