/*
 * Immutable paged request with tid, page number pg and page size sz.
 */
package com.ixsara.basic.data.network.bean

data class NoticeReq(
    val tid: Int,
    val pg: Int,  // 页号
    val sz: Int // 页尺寸
) : ServiceRequestBean()
