/*
 * Clears the view model's loading flag by setting it to false.
 */
package com.ixsara.trader.commonRole.waybill

suspend fun WaybillTransferringDetailViewModel.clearLoadingWaybillCancel() {
    loading.value = false
}
