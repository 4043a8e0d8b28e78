/*
 * Carries the fields of a paged waybill-history query; bte and ete must be assigned before any
 * read, and the numeric fields default to zero.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class HistoryWaybill31003RequestBean : ServiceRequestBean() {
    lateinit var bte: String
    lateinit var ete: String

    /**
     * 页数
     */
    var pg: Int = 0

    /**
     * 运单状态
     */
    var st: Int = 0

    /**
     * 页面大小
     */
    var sz: Int = 0

    /**
     * 用户ID
     */
    var tid: Int = 0
}
