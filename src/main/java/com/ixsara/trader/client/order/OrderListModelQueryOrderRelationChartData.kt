/*
 * Fetches chart data for each visible order row in turn and posts each result to the main thread
 * to update that row's chart.
 */
package com.ixsara.trader.client.order

import com.ixsara.basic.model.order.Delivery30005Bean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun OrderListModel.queryOrderRelationChartData(
    firstVisibleItemPosition: Int,
    lastVisibleItemPosition: Int,
    list: List<Delivery30005Bean>,
) {
    var position = firstVisibleItemPosition
    // The last position is exclusive: first 3 and last 6 fetch rows 3, 4 and 5, and a last
    // position not above the first fetches nothing.
    var canLoadMore: Boolean = position < lastVisibleItemPosition
    while (canLoadMore) {
        val index = position++
        canLoadMore = position < lastVisibleItemPosition
        if (list.size > index) {
            val item = list[index]
            val newData = querySingleChartData(item.oid.toLong())
            CoroutineScope(Dispatchers.Main).launch {
                this@queryOrderRelationChartData.updateOrderRelationChart(item, newData, index)
            }
        }
    }
}
