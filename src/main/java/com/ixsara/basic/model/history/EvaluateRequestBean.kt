/*
 * Carries a service evaluation request, with a score ss from 1 to 5 and comment text in sdc.
 */
package com.ixsara.basic.model.history

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * Describe:服务评价请求对象
 *
 */
class EvaluateRequestBean : ServiceRequestBean() {
    var tid = 0
    var te = 0
    var wid: String? = null
    var ust = 0
    var sdc: String? = null//sdc:司机对货主评论 以;分隔括号内的描述多条传时以{xxx}内描述分开，如：坚守诚信{}多次合作{}针对货物{}
    var ss: Int = 0// ss:服务评分1-5
    var udc: String? = null


}
