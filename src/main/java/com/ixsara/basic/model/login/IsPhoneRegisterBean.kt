/*
 * Holds the server's phone registration status, alongside the shared result fields from
 * ServiceResultBean.
 */
package com.ixsara.basic.model.login

import com.ixsara.basic.model.ServiceResultBean

data class IsPhoneRegisterBean(
    val st:Int//	Int	用户状态：返回1则可用登录，返回2说明需要去注册，返回0不允许登录
):
    ServiceResultBean()
