/*
 * Holds the server's verification-code validity flag, alongside the shared result fields from
 * ServiceResultBean.
 */
package com.ixsara.basic.model.login

import com.ixsara.basic.model.ServiceResultBean

data class IsPhoneCodeValideBean(
    val st: Int		//	st	Int	1代表当前验证码还在有效时间内，0代表已超过有效时间
):
    ServiceResultBean()
