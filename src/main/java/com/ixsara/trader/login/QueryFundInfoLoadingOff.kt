/*
 * Ends fund-info loading by setting the loading flag to false.
 */
package com.ixsara.trader.login

private fun LoginViewModel.queryFundInfoLoadingOff() {
    loading.value = false
}
