package com.ixsara.basic.data.network.bean

/**
 * Des ： 意见反馈提交表单数据请求实体类
 */
data class FeedbackSubmitReq(
    var tid: Int,
    var tp: Int,
    var ct: String,
    var img: String
) : ServiceRequestBean()
