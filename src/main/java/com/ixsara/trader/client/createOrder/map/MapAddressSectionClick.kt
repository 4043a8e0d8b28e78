/*
 * Callback that receives the AddressBean of a tapped address row.
 */
package com.ixsara.trader.client.createOrder.map

interface MapAddressSectionClick {
    fun itemClicked(bean: AddressBean)
}
