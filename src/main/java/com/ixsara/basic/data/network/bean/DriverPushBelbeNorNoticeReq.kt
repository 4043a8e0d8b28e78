/*
 * Data-class equality, hashCode and copy use only tid, never the body fields.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ：司机推送设置（货源）记录
 */
data class DriverPushBelbeNorNoticeReq(var tid: Int) : ServiceRequestBean() {
    var oid: Long = 0
    var opt: Int = 1
    var dc: String = ""
}
