/*
 * Holds the code-login response as defaulted properties, alongside the shared result fields from
 * ServiceResultBean.
 */
package com.ixsara.basic.model.login

import com.ixsara.basic.model.ServiceResultBean

/**
 * 验证码登陆返回信息
 */

class RpLoginBean:
    ServiceResultBean() {
    val code: Int = 0
    val st: String? = null
    val uflag: Int = 0
    val em: Int = 0
    /**
     * te is the only mutable property, and it starts at 2 rather than 0, so callers can overwrite
     * it after construction.
     */
    var te: Int = 2
    val lli: String? = null
    val uurl: String? = null
    val tid: Int = 0
    val ct: String? = null
    val murl: String? = null
    val fcp: Int = 0
    val tcd: String? = null
    val llt: String? = null
    val si: String? = null
    val tk: String? = null
    val name: String? = null
    val qst: Int = 0
    val cte: Int = 0
    val mt:	Int = 0

}
