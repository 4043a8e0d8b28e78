/*
 * Sets the view model's loading value to false after accepting a waybill.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WayBillPayViewModel.resetLoadingAfterAcceptWayBill() {
                    loading.value=false
                }
