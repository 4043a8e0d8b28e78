/*
 * Opens the address chooser to edit the start location, prefilled with the current start address.
 */
package com.ixsara.trader.client.createOrder

import android.os.Bundle

import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import com.ixsara.trader.client.createOrder.map.ChooseAddressType

suspend fun CreateOrderFragment.pushToChooseStartLocation(startAdd: ChooseAddressInfo) {
    val bundle = Bundle().apply {
        putParcelable(ChooseAddressActivity.infoKey, startAdd)
        // The type is sent as the enum ordinal, which AddressInfoContract reads back as an int.
        putInt(ChooseAddressActivity.typeKey, ChooseAddressType.STARTLOCATION.ordinal)
    }
    addressLauncher.launch(bundle)
}
