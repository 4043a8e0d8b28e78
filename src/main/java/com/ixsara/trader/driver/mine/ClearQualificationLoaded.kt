/*
 * Sets the view model's qualification-loaded flag back to false.
 */
package com.ixsara.trader.driver.mine

internal fun MineViewModel.clearQualificationLoaded() {
    qualificationLoaded.value = false
}
