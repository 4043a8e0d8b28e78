/*
 * Defaults pg to 1 and sz to 10; data-class equality covers only tid.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ：请求网络 获取司机推送设置列表
 */
data class DriverPushSettingListReq(var tid: Int) : ServiceRequestBean() {
    var pg: Int = 1
    var sz: Int = 10
}
