/*
 * Callback through which ChooseCitySection reports the tapped city bean.
 */
package com.ixsara.trader.client.createOrder.map

interface ChooseCitySectionClick {
    fun itemClicked(bean: ChooseCityBean)
}
