/*
 * Callback through which the address view asks its host to pick a contact.
 */
package com.ixsara.basic.widget.address

interface OrderAddressInfoListener {
    /**
     * 选择联系人
     */
    fun chooseContract(addressAddView: OrderAddressInfoAddView)
}
