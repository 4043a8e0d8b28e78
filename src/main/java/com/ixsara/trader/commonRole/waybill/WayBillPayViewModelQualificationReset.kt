/*
 * Resets the WayBillPayViewModel qualification-complete flag to false.
 */
package com.ixsara.trader.commonRole.waybill

fun WayBillPayViewModel.resetQualificationLoading() {
    isCompleteQualification.value = false
}
