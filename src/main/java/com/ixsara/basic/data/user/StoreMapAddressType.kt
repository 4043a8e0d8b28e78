/*
 * Picks which saved map-address history a call reads or writes.
 */
package com.ixsara.basic.data.user

/**
 * 装货地和卸货地
 */
enum class StoreMapAddressType(val value: String) {
    LoadAddress("load"), //装货地
    UnLoadAddress("unload")//卸货地
}
