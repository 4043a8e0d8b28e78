/*
 * Resets WaybillDetailViewModel's loading value to false, ending its loading state.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WaybillDetailViewModel.resetLoadingAfterQueryOrderDetail() {
    loading.value = false
}
