package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * wid is a String here while other beans use Long. opt starts at 0, which is none of 100, 3306 or
 * 39, so callers set it.
 */
class WayBillPicRequestBean : ServiceRequestBean() {
    /**
     * 照片（装货）	zpc
     */
    var zpc: String? = null

    /**
     * 照片（签收）	hdpc
     */
    var hdpc: String? = null

    /**
     * 照片（卸货）	xpc
     */
    var xpc: String? = null

    /**
     * 照片（提货）	pc
     */
    var pc: String? = null

    /**
     * 位置描述	dc
     */
    var dc: String? = null

    /**
     * 操作=100修改运单照片，3306修复数据，39响应一运单消息，
     * 只能选择一种=100
     */
    var opt: Int = 0

    /**
     * 运单id
     */
    var wid: String? = null

    /**
     * 司机ID	tid
     */
    var tid: Int = 0
}
