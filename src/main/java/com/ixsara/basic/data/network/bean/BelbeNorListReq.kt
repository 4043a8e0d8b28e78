/*
 * Paged list query with tid, page fields, place codes and a qt mode choosing line, city or
 * city-range lookup.
 */
package com.ixsara.basic.data.network.bean

/**
 * Data-class equality compares tid only; every body property is ignored.
 */
data class BelbeNorListReq(var tid: Int) : ServiceRequestBean() {
    var te = 0
    var tte = 0
    // 页号
    var pg = 0
    // 每页记录数
    var sz = 0
    /**
     * Nullable codes stay null until the caller sets them.
     */
    var oid: String? = null
    // 出发地编码
    var xid: String? = null
    // 到达地编码
    var cl: String? = null
    // 出发/目的地 代线路/城市/城市区间编码
    var zid: String? = null
    var zdy: String? = null
    var ct: String? = null
    // 查询条件  0-线路/1-城市/2-城市区间
    var qt: Int = 0
}
