/*
 * Clears the detail view model's loading flag after a qualification query.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WaybillTransferringDetailViewModel.resetLoadingAfterQualificationQuery() {
    // 重置加载状态为 false
    loading.value = false
}
