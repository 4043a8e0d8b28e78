/*
 * Holds one location record: a time, an address and a car number, all as strings.
 */
package com.ixsara.trader.client.carTrack

data class LastLocationBean(
    val time:String,
    val address:String,
    val carNo:String
) {

}
