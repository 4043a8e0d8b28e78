package com.ixsara.basic.model.waybill

import com.ixsara.basic.model.ServiceResultBean

class WayBillLocationBean : ServiceResultBean() {
    /**
     * 收货人电话	dph
     */
    var dph: String? = null

    /**
     * 收货人姓名dne
     */
    var dne: String? = null

    /**
     * 城市	cn
     */
    var cn: String? = null

    /**
     * 位置描述	add
     */
    var add: String? = null

    /**
     * 创建时间,yyyyMMddhhmmss	ctm
     */
    var ctm: String? = null

    /**
     * 纬度
     */
    var lat: String? = null

    /**
     * 经度，通过 setLon 设置
     */
    var log: String? = null
        private set

    /**
     * Public setter for log, whose own setter is private. The name setLon differs from the
     * property name log.
     */
    fun setLon(log: String?) {
        this.log = log
    }
}
