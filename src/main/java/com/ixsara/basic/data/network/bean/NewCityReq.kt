/*
 * Immutable request carrying tid and the code-table content version vn.
 */
package com.ixsara.basic.data.network.bean

data class NewCityReq(
    val tid: String,
    val vn: String // 码表内容版本号
) : ServiceRequestBean()
