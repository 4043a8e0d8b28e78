/*
 * Request data for sending a phone code; dsp defaults when omitted.
 */
package com.ixsara.basic.data.network.bean

data class PhoneCodeReq(
    val phone: String,
    val ut: Int,  // 用户类型
    val ls: Int,  // 当前登录方式
    val dsp: String = "CXYTH"  // 设备信息
) : ServiceRequestBean()
