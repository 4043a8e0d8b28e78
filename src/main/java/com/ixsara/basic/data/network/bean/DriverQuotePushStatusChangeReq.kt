/*
 * Carries qid and qst beside tid, but equality compares only tid.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ： 报价推送设置状态变更
 */
data class DriverQuotePushStatusChangeReq(var tid: Int) : ServiceRequestBean() {
    var qid: Int = 0
    var qst: Int = 0 //1开启，2关闭
}
