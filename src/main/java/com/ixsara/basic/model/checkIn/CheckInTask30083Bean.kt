/*
 * Mutable bean describing one check-in task with its reward points, day count and signed-in state.
 */
package com.ixsara.basic.model.checkIn

import com.ixsara.basic.model.ServiceResultBean

/**
 * 签到任务
 */
class CheckInTask30083Bean : ServiceResultBean() {
    var ne: String? = null //任务名称
    var pt: Double = 0.toDouble() //任务奖励积分
    var rd: Int = 0 //签到天数
   var sc:Double=0.toDouble()//已有积分
    var st: Int = 0 //(1标识已签到，0标识未签到)
}
