/*
 * Holds one non-null phone number string, alongside the shared result fields from
 * ServiceResultBean.
 */
package com.ixsara.basic.model.login

import com.ixsara.basic.model.ServiceResultBean

data class UMTokenPhoneNumberBean(
        val mb:String
//		mb	String	用户手机号码
):
    ServiceResultBean()
