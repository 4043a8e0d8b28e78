/*
 * Bridges the AMap distance-search callback into a suspended coroutine. It copies the distance and
 * duration of the first result entry into a DriverDistance and resumes with it, or resumes with
 * null on any failure.
 */
package com.ixsara.trader.commonRole.waybill

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.model.local.DriverDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DriverDistanceListener(
    private val continuation: Continuation<DriverDistance?>,
) : DistanceSearch.OnDistanceSearchListener {
    /**
     * Each branch resumes the captured continuation once, and a Continuation can be resumed only
     * once, so one listener instance serves a single search.
     */
    override fun onDistanceSearched(distanceResult: DistanceResult, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first entry is read. An empty or null list resumes null, exactly like a
            // non-success rCode, so callers cannot tell the two apart.
            if (distanceResult.distanceResults != null && distanceResult.distanceResults.size > 0) {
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
