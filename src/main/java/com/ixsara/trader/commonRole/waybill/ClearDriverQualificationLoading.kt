/*
 * Turns off the loading flag of the given WayBillPayViewModel.
 */
package com.ixsara.trader.commonRole.waybill

/**
 * 关闭加载状态
 */
fun clearDriverQualificationLoading(model: WayBillPayViewModel) {
    model.loading.value = false
}
