/*
 * Clears the view model's loading flag by setting its value to false.
 */
package com.ixsara.trader.commonRole.waybill

internal suspend fun WayBillPayViewModel.setVerifyCodeLoadingFalse() {
    loading.value = false
}
