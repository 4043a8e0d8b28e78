/*
 * Ends the loading state by setting loading to false.
 */
package com.ixsara.trader.commonRole.waybill

/**
 *  结束加载状态
 */
internal suspend fun WaybillTransferringDetailViewModel.setLoadingFalse() {
    loading.value = false
}
