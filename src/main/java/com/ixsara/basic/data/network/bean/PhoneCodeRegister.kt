package com.ixsara.basic.data.network.bean

/**
 * Unlike OtherAuthRegister, this carries no terminal type or verification type.
 */
data class PhoneCodeRegister(
    val ls: Int,//登录来源
    val ph: String,//手机号
    val sc: String,
    val ic: String,//邀请码
    val dsp: String//设备信息
) : ServiceRequestBean()
