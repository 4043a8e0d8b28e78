/*
 * Applies a car-info list response to the view model: a success publishes the sorted list, and a
 * failure only clears loadingState, leaving carInfoList untouched.
 */
package com.ixsara.trader.client.createOrder

import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.order.CreateOrderCarInfoBean

fun CreateOrderViewModel.applyCarInfoResult(result: ServiceListResult<CreateOrderCarInfoBean>) {
    if (result.isSuccess) {
        // Sort by the numeric length ("米" stripped), falling back to plain text order
        carInfoList.value = result.body?.olst?.sortedWith { t1, t2 ->
            try {
                val long1 = t1.cln.replace("米", "").toDouble()
                val long2 = t2.cln.replace("米", "").toDouble()
                // Example: "9.6米" and "12.5米" compare as 9.6 < 12.5, so 9.6 comes first, whereas
                // text order would put "12.5米" first.
                long1.compareTo(long2)
            } catch (e: Exception) {
                t1.cln.compareTo(t2.cln)
            }
        }
    } else {
        loadingState.value = false
    }
}
