package com.ixsara.basic.data.network.bean

/**
 * Des ：请求网络 通过手机号查询运单信息
 */
data class CurrentWaybillReq( val phone : String,val ut : Int,val ls :Int) : ServiceRequestBean()
