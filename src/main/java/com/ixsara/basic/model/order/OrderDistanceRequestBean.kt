/*
 * Immutable request values tid, zid, xid and cl for an order distance query, built on
 * ServiceRequestBean.
 */
package com.ixsara.basic.model.order

import com.ixsara.basic.data.network.bean.ServiceRequestBean

data class OrderDistanceRequestBean(
    val tid: Int,
    val zid: String,
    val xid: String,
    val cl:Int
) : ServiceRequestBean()
