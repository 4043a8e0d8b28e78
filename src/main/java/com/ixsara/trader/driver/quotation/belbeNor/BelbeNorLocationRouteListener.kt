/*
 * Callbacks that the location section forwards its two route-distance taps to.
 */
package com.ixsara.trader.driver.quotation.belbeNor

interface BelbeNorLocationRouteListener {
    fun routeNavigateToLoad()
    fun routeNavigateTransLoad()
}
