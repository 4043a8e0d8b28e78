package com.ixsara.basic.data.network.bean

/**
 * Only tid is in equals and copy; paging and city fields are left out.
 */
data class QuotationReq(

    var tid: Int

) : ServiceRequestBean() {

    /**
     * 请求的页码
     */
    var pg = 0

    /**
     * 请求结束时间（该时间之前）
     */
    var te: Int = 0

    /**
     * 默认10
     */
    var sz = 10

    /**
     * 始发 城市编码
     */
    var zid = ""

    /**
     * 终到 城市编码
     */
    var xid = ""

    /**
     * 发货城市
     */
    var ct = ""

    /**
     *到货城市
     */
    var cl = ""


}//end
