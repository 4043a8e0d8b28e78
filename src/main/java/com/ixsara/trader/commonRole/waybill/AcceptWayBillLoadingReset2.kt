/*
 * Sets the view model's loading value to false when accepting a waybill fails.
 */
package com.ixsara.trader.commonRole.waybill

internal fun WayBillPayViewModel.resetLoadingAfterAcceptWayBillFailure() {
                    loading.value=false
                }
