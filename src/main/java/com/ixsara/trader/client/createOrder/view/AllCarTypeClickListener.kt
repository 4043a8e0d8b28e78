/*
 * Receives the index of a tapped car-type item from CreateOrderAllCarTypeSection, counted within
 * that section.
 */
package com.ixsara.trader.client.createOrder.view

/**
 * 有关选择车辆的分区信息回调
 */
interface AllCarTypeClickListener {
    fun itemClicked(position:Int)
}
