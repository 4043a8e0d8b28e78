/*
 * Receives clicks on an UpdateOrderAddressView's contact area, along with that view.
 */
package com.ixsara.trader.client.updateOrder

interface UpdateOrderContractInterface {
    fun clickContract(view: UpdateOrderAddressView)
}
