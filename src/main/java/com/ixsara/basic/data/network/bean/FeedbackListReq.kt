package com.ixsara.basic.data.network.bean

/**
 * Des ： 意见反馈记录列表数据请求实体类
 */
data class FeedbackListReq(
    var tid: Int,
    var pg: Int,
    var sz: Int
) : ServiceRequestBean()
