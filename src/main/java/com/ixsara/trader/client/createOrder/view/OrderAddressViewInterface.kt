/*
 * Callback contract with two hooks: removing a given CreateOrderAddressView and requesting
 * location focus.
 */
package com.ixsara.trader.client.createOrder.view

interface OrderAddressViewInterface {
    fun deleteAddressView(view:CreateOrderAddressView)
    fun focusLocation()
}
