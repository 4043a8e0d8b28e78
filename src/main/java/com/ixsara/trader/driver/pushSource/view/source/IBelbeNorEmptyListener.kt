/*
 * Declares one no-argument callback, turnSetting, for implementers.
 */
package com.ixsara.trader.driver.pushSource.view.source

interface IBelbeNorEmptyListener {

    fun turnSetting()
}
