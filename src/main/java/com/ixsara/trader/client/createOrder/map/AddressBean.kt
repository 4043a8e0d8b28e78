/*
 * Immutable value holding an AddressType with address and detail text; bean defaults to null, key
 * to an empty string.
 */
package com.ixsara.trader.client.createOrder.map

import com.ixsara.basic.data.user.MapChoosedAddress

data class AddressBean(
    val type: AddressType,
    val address: String,
    val detailAddress: String,
    val bean: MapChoosedAddress? = null,
    val key: String? = ""
)
