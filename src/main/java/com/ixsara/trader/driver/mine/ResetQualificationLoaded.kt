/*
 * Resets the qualification-loaded flag to false.
 */
package com.ixsara.trader.driver.mine

internal fun MineViewModel.resetQualificationLoaded() {
    qualificationLoaded.setValue(false)
}
