/*
 * Sets the MineViewModel's qualificationResult back to false.
 */
package com.ixsara.trader.client.mine

private suspend fun MineViewModel.resetQualificationState() {
    qualificationResult.value = false
}
