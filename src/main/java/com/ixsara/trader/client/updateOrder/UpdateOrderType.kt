/*
 * Says whether an address is an order's start or end point.
 */
package com.ixsara.trader.client.updateOrder

enum class UpdateOrderType {
    StartAddress, EndAddress
}
