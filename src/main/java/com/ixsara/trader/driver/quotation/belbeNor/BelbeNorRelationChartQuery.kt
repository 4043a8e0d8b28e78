/*
 * Queries chart data for each visible list item in turn and hands each result to a main-thread
 * coroutine that updates that item's chart.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.model.quotation.BelbeNorBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 货源关联的图表数据查询
 * @receiver BelbeNorViewModel
 * @param firstVisibleItemPosition Int
 * @param lastVisibleItemPosition Int
 * @param list List<BelbeNorBean>
 */
suspend fun BelbeNorViewModel.queryBelbeNorRelationChartData(firstVisibleItemPosition: Int,
                                                                   lastVisibleItemPosition: Int,
                                                                   list: List<BelbeNorBean>) {
    // An empty or reversed range returns at once, and the last position is excluded: first 2 and
    // last 5 query items 2, 3 and 4.
    if (firstVisibleItemPosition >= lastVisibleItemPosition) {
        return
    }
    var i = firstVisibleItemPosition
    do {
        // The index is copied before the increment so the launched coroutine keeps this
        // iteration's position.
        val position = i
        i++
        if (list.size > position) {
            val item = list[position]
            // Each query finishes before the next item starts.
            val chartList = querySingleChartData(item.oid)
            CoroutineScope(Dispatchers.Main).launch {
                updateBelbeNorChart(item,
                        chartList,
                        position)
            }
        }
    } while (i < lastVisibleItemPosition)
}
