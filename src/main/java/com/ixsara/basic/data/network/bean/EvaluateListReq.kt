/*
 * Defaults pg to 0, sz to 10 and te to 0; equality covers only tid.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ：评论列表查询
 */
data class EvaluateListReq(var tid: Int) : ServiceRequestBean() {
    var pg: Int = 0
    var sz: Int = 10
    var te: Int = 0
}
