/*
 * Resets MineViewModel's qualificationLoaded flag to false, marking qualifications unloaded.
 */
package com.ixsara.trader.driver.mine

fun MineViewModel.setQualificationNotLoaded() {
    qualificationLoaded.value = false
}
