package com.ixsara.basic.data.network.bean

/**
 * 运单取消
 * @property tid Int
 * @property oid Long
 */
data class OrderCancelRequest(
    var tid: Int
):ServiceRequestBean(){
    /**
     * oid and dc are set after construction and are left out of equals and copy.
     */
    var oid: Long = 0
    var dc: String = ""
}
