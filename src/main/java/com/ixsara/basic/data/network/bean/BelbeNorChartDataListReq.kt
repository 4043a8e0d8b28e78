package com.ixsara.basic.data.network.bean

/**
 * Des ：货源统计请求参数
 */
data class BelbeNorChartDataListReq(var tid: Int,val oid:Long=0) : ServiceRequestBean()
