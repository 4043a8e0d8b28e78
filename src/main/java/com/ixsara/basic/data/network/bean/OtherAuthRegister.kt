package com.ixsara.basic.data.network.bean

/**
 * Every field is required and non-null; none has a default value.
 */
data class OtherAuthRegister(
    val ls: Int,//终端来源
    val tt: Int,//终端类型
    val ph: String,//手机号
    val vt: Int,//验证类型
    val code: String,
    val ic: String,//邀请码
    val dsp: String,//设备信息
) : ServiceRequestBean()
