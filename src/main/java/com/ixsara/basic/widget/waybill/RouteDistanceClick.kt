/*
 * Callbacks fired when the distance view's two navigation buttons are tapped.
 */
package com.ixsara.basic.widget.waybill

interface RouteDistanceClick {

    fun navigateToLoadLocation()

    fun navigateFromLoadLocationToDestination()

}
