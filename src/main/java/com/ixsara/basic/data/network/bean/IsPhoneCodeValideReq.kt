/*
 * Immutable request pairing a phone number with its verification code.
 */
package com.ixsara.basic.data.network.bean

data class IsPhoneCodeValideReq(
    val ph: String, // 手机号码
    val sc: String // 验证码
) : ServiceRequestBean()
