package com.ixsara.basic.model.quotation

import com.ixsara.basic.model.ServiceResultBean

/***
 * 改价详情
 */
data class BelbeNorChartBean (val prc : Double) : ServiceResultBean(){

}
