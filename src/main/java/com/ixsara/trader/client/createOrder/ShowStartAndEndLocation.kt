/*
 * Shows the start, end and info views, saves the start address, fills in the start view and blanks
 * the end view.
 */
package com.ixsara.trader.client.createOrder

import android.view.View

import app.address.AddressInfo

import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.view.AddressType

suspend fun CreateOrderFragment.showStartAndEndLocation(startAdd: ChooseAddressInfo) {
    viewDataBinding.startLocation.visibility = View.VISIBLE
    viewDataBinding.endLocation.visibility = View.VISIBLE
    viewDataBinding.infoScrollView.visibility = View.VISIBLE
    viewModel.setStartAddress(startAdd)
    // A null area, name or phone falls back to an empty string.
    viewDataBinding.startLocation.setAddressInfo(AddressInfo(
            startAdd.poiItem?.area ?: "",
            startAdd.poiItem?.poiName ?: "",
            startAdd.phone ?: "",
            AddressType.Start
    ))
    // The end view gets empty fields, so any earlier end address is no longer shown.
    viewDataBinding.endLocation.setAddressInfo(AddressInfo("", "", "", AddressType.End))
}
