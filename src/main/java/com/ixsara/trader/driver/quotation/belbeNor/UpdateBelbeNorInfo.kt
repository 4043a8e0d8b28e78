package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.model.quotation.BelbeNorChartBean
import event.Resource
import kotlin.jvm.internal.Ref

private fun updateBelbeNorInfo(
    newChartData: List<BelbeNorChartBean>?,
    model: BelbeNorViewModel,
    oid: Long,
    index: Ref.IntRef
) {
    val chartMap = (model.chartDataLive.value ?: mapOf()).toMutableMap()
    if (newChartData != null) {
        // A null list keeps the cached entry, so oid must already be in chartMap or the post
        // below throws.
        chartMap[oid] = newChartData
        model.chartDataLive.postValue(chartMap)
    }
    model.chartUpdate.postValue(
        Resource(
            ChartUpdate(
                index.element,
                oid,
                chartMap[oid]!!
            )
        )
    )

}
