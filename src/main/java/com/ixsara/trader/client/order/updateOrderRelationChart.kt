/*
 * Stores a freshly loaded chart series for one order under its oid, then posts a ChartUpdate with
 * the list position, that oid and the stored list.
 */
package com.ixsara.trader.client.order

import com.ixsara.basic.model.order.Delivery30005Bean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate
import event.Resource

internal fun OrderListModel.updateOrderRelationChart(item: Delivery30005Bean,
                                                     newData: List<BelbeNorChartBean>?,
                                                     position: Int) {
    // chartData.value must be non-null and mutable, or this throws.
    val chartDataMap = chartData.value!! as MutableMap<Long, List<BelbeNorChartBean>>
    // A null newData is stored as an empty list.
    chartDataMap[item.oid.toLong()] = newData ?: arrayListOf()
    belbeNorState.postValue(Resource(ChartUpdate(position, item.oid.toLong(), chartData.value!![item.oid.toLong()]!!)))
}
