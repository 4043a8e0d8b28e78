package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class WayBillLocationRequestBean : ServiceRequestBean() {
    /**
     * 位置描述
     */
    var dc: String? = null

    /**
     * did, tid and wid are all Long here. pte starts at 0, which means 未指定.
     */
    var did: Long = 0

    /**
     * 页码
     */
    var pg = 0

    /**
     * 操作状态
     * 0	未指定
     * 1	司机提货
     * 2	车辆离场
     * 3	支付预付款
     * 4	车辆到达卸货卸货地点
     * 5	卸货完成，准备回场
     * 6	回场完成，拍照业务
     * 7	支付尾款
     * 8	交货登记，申请返单
     */
    var pte = 0

    /**
     * 每页大小
     */
    var sz = 0

    var tid: Long = 0

    /**
     * 运单ID
     */
    var wid: Long = 0
}
