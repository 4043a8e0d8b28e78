package com.ixsara.basic.data.network.bean

/**
 * st is passed as given; nothing here checks it against the listed status codes.
 */
data class OrderRequestBean(
    val tid: Int,
    val pg: Int,  // 页号
    val sz: Int,// 页尺寸
    val st: Int //订单状态 (-2：已取消 -1：新订单 0：报价客户审核中 1：基地报价中 2：竞价结束 4：支付取件费用 5：取货完成 6：等待发运 7:已装货 8：运输中 9：到货确认中 100：已完成)
) : ServiceRequestBean(
)
