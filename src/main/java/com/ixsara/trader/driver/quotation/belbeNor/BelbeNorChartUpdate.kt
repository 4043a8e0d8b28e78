/*
 * Keeps one item's chart list in a copied map keyed by oid, then posts both the full map and a
 * single-position update.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import event.Resource

/**
 * 货源图表数据更新
 * @receiver BelbeNorViewModel
 * @param item BelbeNorBean
 */
fun BelbeNorViewModel.updateBelbeNorChart(item: BelbeNorBean, chartList: List<BelbeNorChartBean>?, position: Int) {
    val chartMap = (chartDataLive.value ?: mapOf()).toMutableMap()
    // A null list is stored as empty, so the !! lookup below cannot fail.
    chartMap[item.oid] = chartList ?: ArrayList()
    chartDataLive.postValue(chartMap)
    chartUpdate.postValue(Resource(
            ChartUpdate(
                    position,
                    item.oid,
                    chartMap[item.oid]!!
            )
    ))
}
