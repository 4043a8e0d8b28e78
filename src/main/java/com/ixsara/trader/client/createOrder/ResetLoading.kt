/*
 * Sets the view model's loading flag, which is separate from loadingState, to false.
 */
package com.ixsara.trader.client.createOrder

fun CreateOrderViewModel.resetLoading() {
    loading.value = false
}
