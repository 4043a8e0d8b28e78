/*
 * Holds one order address: editable contact name, phone and detail address, plus a fixed top
 * address and start/end type.
 */
package com.ixsara.trader.client.updateOrder

data class UpdateOrderAddressBean(
    var name: String,
    var phone: String,
    val topAddress: String,
    var detailAddress: String,
    val type: UpdateOrderType
) {
    override fun toString(): String {
        return "UpdateOrderBean(name=$name, phone=$phone, topAddress=$topAddress, detailAddress=$detailAddress, type=$type)"
    }
}
