/*
 * Turns off the loading indicator by setting loadingLiveData to false.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WaybillImageUploadViewModel.resetDeleteLoading() {
    loadingLiveData.value = false
}
