/*
 * Suspend extension on BelbeNorViewModel that sets its hasUploadPushToken value to false.
 */
package com.ixsara.trader.driver.quotation.belbeNor

suspend fun BelbeNorViewModel.uploadUMengPushTokenDone() {
    hasUploadPushToken.value = false
}
