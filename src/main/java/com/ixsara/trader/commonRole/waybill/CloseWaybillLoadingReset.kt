/*
 * Marks the waybill transfer detail view model as no longer loading.
 */
package com.ixsara.trader.commonRole.waybill

fun closeWaybillLoadingReset(wbtVm: WaybillTransferringDetailViewModel) {
    wbtVm.loading.value = false
}
