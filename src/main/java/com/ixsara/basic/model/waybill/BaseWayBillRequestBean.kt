/*
 * Request payload extending ServiceRequestBean with waybill and fleet ids, plus a zero-based page
 * number and page size.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class BaseWayBillRequestBean : ServiceRequestBean() {

    // 运单id
    var wid : Long = 0

    // 车队id
    var tid : Long = 0

    // 页码(0,1,2,3...)
    var pg = 0 // 默认第一页
    // 页码大小
    var sz = 0
}
