/*
 * Holds a chart bean list tagged with a position and an oid; the list defaults to empty.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.model.quotation.BelbeNorChartBean

data class ChartUpdate(val position: Int, val oid: Long, val list: List<BelbeNorChartBean> = emptyList())
