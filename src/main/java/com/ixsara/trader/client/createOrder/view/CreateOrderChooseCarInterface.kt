/*
 * Callbacks for the car-choice view: a car tab tap and a show-all request.
 */
package com.ixsara.trader.client.createOrder.view

interface CreateOrderChooseCarInterface {
    fun tabCarClicked()
    fun showAllCarClicked()
}
