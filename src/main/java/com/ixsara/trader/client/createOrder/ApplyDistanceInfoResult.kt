/*
 * Clears loading, then publishes the decoded distance info on success, or passes the failed result
 * to postResultError and leaves distanceInfo unchanged.
 */
package com.ixsara.trader.client.createOrder

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.order.OrderDistanceInfoBean

fun CreateOrderViewModel.applyDistanceInfoResult(result: ServiceItemResult<OrderDistanceInfoBean>) {
    loading.value = false
    if (result.isSuccess) {
        distanceInfo.value = result.body
    } else {
        postResultError(result)
    }
}
