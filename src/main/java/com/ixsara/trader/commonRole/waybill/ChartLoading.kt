/*
 * Marks the waybill detail view model's loading state as finished.
 */
package com.ixsara.trader.commonRole.waybill

fun finishChartLoading(model: WaybillDetailViewModel) {
    model.loading.value = false
}
