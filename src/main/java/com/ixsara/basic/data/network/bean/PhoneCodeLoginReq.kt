/*
 * Holds the values sent for a phone code login; equality and copy cover every field.
 */
package com.ixsara.basic.data.network.bean

data class PhoneCodeLoginReq(
    //登录来源
    val ls: Int,
    //登录时间
    val lt: Long,
    val an: String,
    //版本名
    val vn: String,
    val sc: String,
    //设备唯一标识
    val uud: String,
    val cd: String
): ServiceRequestBean()
