/*
 * Request bean carrying tid, plus oid and did that default to zero.
 */
package com.ixsara.basic.data.network.bean

/**
 * Only tid takes part in equals, hashCode and copy; oid and did do not.
 */
data class BelbeNorDetailReq(var tid: Int) : ServiceRequestBean() {
    // 订单ID
    var oid: Long = 0
    // 货源 ID
    var did: Long = 0
}
