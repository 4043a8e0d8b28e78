/*
 * Immutable request pairing a phone number with ls, where 0 means new registration and 1 means
 * changing the number.
 */
package com.ixsara.basic.data.network.bean

data class IsPhoneRegisterReq(
    val ph: String, // 手机号码
    val ls: Int // 0 注册新手机号  1 修改之前的手机号
) : ServiceRequestBean()
