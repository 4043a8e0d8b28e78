/*
 * Mutable bean for one gained check-in points record; numeric fields start at zero and text fields
 * at null.
 */
package com.ixsara.basic.model.checkIn

import com.ixsara.basic.model.ServiceResultBean

/**积分获得
 * 已获得签到积分
 */
class CheckInGained30081Bean : ServiceResultBean() {
    var ctm: String? = null
    var  id:Int=0
    var ne: String? = null
    var pt: Double = 0.toDouble()  //积分
    var rd: Int = 0 //领奖天数
    var rno: String? = null //簿据号
    var  sc:Double=0.toDouble() //积分
}
