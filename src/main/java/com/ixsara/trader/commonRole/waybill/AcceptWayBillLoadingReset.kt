/*
 * Clears the loading flag on the given WayBillPayViewModel when invoked.
 */
package com.ixsara.trader.commonRole.waybill

/**
 * 重置加载状态
 */
internal class AcceptWayBillLoadingReset(
    private val model: WayBillPayViewModel
) {

    suspend operator fun invoke() {
        model.loading.value = false
    }
}
