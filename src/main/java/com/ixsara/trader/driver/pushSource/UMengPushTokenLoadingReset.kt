/*
 * Sets the view model's loading flag to false.
 */
package com.ixsara.trader.driver.pushSource

class UMengPushTokenLoadingReset(private val model: PushSourceViewModel) {
    fun run() {
        model.loading.value = false
    }
}
