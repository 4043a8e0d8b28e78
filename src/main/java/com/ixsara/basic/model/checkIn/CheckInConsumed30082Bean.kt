package com.ixsara.basic.model.checkIn

import com.ixsara.basic.model.ServiceResultBean

/**
 * 已消费签到积分
 * 签到
 */
class CheckInConsumed30082Bean : ServiceResultBean() {
    var ctm: String? = null //签到时间
    var id :Int = 0 //积分id
    var mo: String? = null //积分名称
    var ne: String? = null //消费模块
    /**
     * Starts at 0.0; being a Double, fractional point amounts are kept.
     */
    var pt: Double = 0.toDouble() //消费积分

}
