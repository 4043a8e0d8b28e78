/*
 * Hands a create-order response to the view model: clears loading, then either flags submitting
 * and posts a SessionTimeoutEvent, or forwards the failure to postResultError.
 */
package com.ixsara.trader.client.createOrder

import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

fun CreateOrderViewModel.applyCreateOrderResult(result: ServiceListResult<ServiceResultBean>) {
    loading.value = false
    if (result.isSuccess) {
        submitting.value = true
        EventBus.getDefault().post(SessionTimeoutEvent("broker_order_created_activity"))
    } else {
        postResultError(result)
    }
}
