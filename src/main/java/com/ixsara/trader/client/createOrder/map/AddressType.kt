/*
 * Marks where an address came from: a map pick, history, a search or the current location.
 */
package com.ixsara.trader.client.createOrder.map

enum class AddressType {
    /**
     * 地图选地址
     */
    ChooseMap,
    /**
     * 历史上添加的地址
     */
    HistoryAdd,
    /**
     * 通过搜索找到的地址
     */
    SearchedAdd,

    /**
     *  定位的地址
     */
    CurrentLocation

}
