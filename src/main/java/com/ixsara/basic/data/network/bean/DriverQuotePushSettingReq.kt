/*
 * Data-class equality and copy see only tid; id stays null until assigned.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ：司机推送设置记录
 */
data class DriverQuotePushSettingReq(var tid: Int) : ServiceRequestBean() {
    var id:Int?=null
    var te: Int = 0
    var vdate: String = ""
    var zid: String = ""
    var xid: String = ""
}
