/*
 * Saves a new start address in the view model and shows it on the start location view.
 */
package com.ixsara.trader.client.createOrder

import app.address.AddressInfo

import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.view.AddressType

suspend fun CreateOrderFragment.reloadStartLocation(startAdd: ChooseAddressInfo) {
    viewModel.setStartAddress(startAdd)
    // A missing area, name or phone is shown as empty text instead of failing.
    viewDataBinding.startLocation.setAddressInfo(AddressInfo(startAdd.poiItem?.area ?: "",
            startAdd.poiItem?.poiName ?: "",
            startAdd.phone ?: "",
            AddressType.Start))
}
