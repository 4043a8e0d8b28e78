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
     * 用车类型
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
     * 车型
     */
    var ct = ""

    /**
     *车长
     */
    var cl = ""


}//end
