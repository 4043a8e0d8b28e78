/*
 * Carries paging, search type, tid and a bte–ete time range for a history request; bte and ete
 * must be assigned before they are read.
 */
package com.ixsara.basic.model.history

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class OrderHistory31010RequestBean : ServiceRequestBean() {

    //当前页
    var pg: Int = 0
    //历史搜索类型
    var st: Int = 0
    //每页数
    var sz: Int = 0
    //类型 1 物流端 ,2
    var tid: Int = 0
    //开始时间
    lateinit var bte: String
    lateinit var ete: String

}
