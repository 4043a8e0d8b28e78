package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * st starts at 0, which matches none of the listed states, so callers set it. 50 asks for all.
 */
class Waybill30017RequestBean : ServiceRequestBean() {
    /**
     * 司机ID	tid
     */
    var tid: Long = 0

    /**
     * 页数 pg
     */
    var pg: Int = 0

    /**
     * 定单状态10,无单状态 ；20  运单；30 回单； 40补单；50 全部.
     */
    var st: Int = 0

    /**
     * 每页记录数sz
     */
    var sz: Int = 0
}
