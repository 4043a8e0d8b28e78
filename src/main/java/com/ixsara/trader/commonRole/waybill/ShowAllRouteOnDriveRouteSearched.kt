/*
 * Turns the view model's loading indicator off by assigning false to loading.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WaybillTransferringDetailViewModel.stopLoadingAfterShowAll() {
    loading.value = false
}
