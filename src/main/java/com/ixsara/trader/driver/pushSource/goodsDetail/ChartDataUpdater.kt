/*
 * Caches one row's chart points in the view model under the row's oid, then posts that same list
 * with the row position so that row can redraw.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate
import event.Resource

internal class ChartDataUpdater(
    private val model: PushGoodsDetailViewModel
    , private val item: SimilarBelbeNorBean
    , private val chartList: List<BelbeNorChartBean>?
    , private val position: Int
) {

    fun update() {
        // 更新缓存
        val chartMap = (model.chartData.value ?: mapOf()).toMutableMap()
        // A null list is stored as empty, so the later !! cannot fail.
        chartMap[item.oid] = chartList ?: ArrayList()
        model.chartData.postValue(chartMap)

        // The position is posted with the oid so the matching row can be refreshed.
        model.quoteLiveData.postValue(
            Resource(
                ChartUpdate(
                    position
                    , item.oid
                    , chartMap[item.oid]!!
                )
            )
        )
    }

}
