package com.ixsara.trader.driver.pushSource.goodsDetail

import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.model.local.DriverDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges the distance listener to a suspended caller; every path resumes exactly once, with null
 * when no distance is available.
 */
private class DriverDistanceCallback(private val it: Continuation<DriverDistance?>) :
    DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(distanceResult: DistanceResult?, code: Int) {
        // Only code 1000 counts as success; only the first result is used.
        if (code == 1000) {
            if (distanceResult!!.distanceResults != null && distanceResult.distanceResults.size > 0) {
                val distanceItem = distanceResult.distanceResults[0]
                val driverDistance = DriverDistance()
                driverDistance.distance = distanceItem.distance
                driverDistance.duration = distanceItem.duration
                it.resume(driverDistance)
            } else {
                it.resume(null)
            }
        } else {
            it.resume(null)
        }
    }
}
