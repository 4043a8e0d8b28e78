/*
 * Request data for a phone password login; as a data class, equals, hashCode and copy cover all
 * fields.
 */
package com.ixsara.basic.data.network.bean

data class PhonePwdLoginReq(
    //登录来源
    val ls: Int,
    //登录时间
    val lt: Long,
    //终端类型
    val tt: Long,
    val an: String,
    val cd: String,
    //版本名
    val vn: String,
    val vi: String,
    //版本号
    val vc: String,
    val ltp: Int,     // 登录类型
    val token: String,
    val rem: Int,           // 记住我
    val uuid: String
): ServiceRequestBean()
