/*
 * Turns an AMap distance search callback into a coroutine result. The suspended continuation is
 * resumed with the first entry's distance and duration, or with null when the search reports an
 * error code or returns no entries.
 */
package com.ixsara.trader.commonRole.waybill

import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.model.local.DriverDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DriverDistanceCallback(val conti: Continuation<DriverDistance?>): DistanceSearch.OnDistanceSearchListener {

    override fun onDistanceSearched(result: DistanceResult, errAmap: Int) {
        // 1000 is the AMap success code
        if (errAmap == 1000) {
            if (result.distanceResults != null &&
                result.distanceResults.size > 0
            ) {
                // Only the first entry is used, and any further distance results are ignored.
                val resultItem = result.distanceResults[0]
                val dis = resultItem.distance
                val dur = resultItem.duration
                val driverDistance = DriverDistance()
                driverDistance.distance = dis
                driverDistance.duration = dur
                conti.resume(driverDistance)
            } else {
                // An empty or missing result list resumes with null, the same as a failed search.
                conti.resume(null)
            }
        } else {
            conti.resume(null)
        }
    }
}
