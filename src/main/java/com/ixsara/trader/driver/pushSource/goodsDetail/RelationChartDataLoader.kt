/*
 * Fetches chart data for the visible list rows one after another and hands each result to
 * ChartDataUpdater on the main thread.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class RelationChartDataLoader(
    private val firstVisibleItemPosition: Int
    , private val lastVisibleItemPosition: Int
    , private val list: MutableList<SimilarBelbeNorBean>
    , private val model: PushGoodsDetailViewModel
) {

    suspend fun invoke() {
        // The range is half-open. For example, 2 and 5 load rows 2, 3 and 4, and equal bounds load
        // nothing.
        if (firstVisibleItemPosition >= lastVisibleItemPosition) {
            return
        }
        var i = firstVisibleItemPosition
        do {
            // the launched update must see this iteration's position, not the loop variable
            val index = i
            if (list.size > index) {
                val item = list[index]
                // Each query suspends before the next row starts, but updates are launched without
                // waiting.
                val chartList = model.querySingleChartData(item.oid)
                CoroutineScope(Dispatchers.Main).launch {
                    ChartDataUpdater(model, item, chartList, index)
                        .update()
                }
            }
            i++

        } while (i < lastVisibleItemPosition)
    }

}
