/*
 * Request payload with a long tid and two nullable strings, bno and mpwd.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class NetBankRefund41019RequestBean: ServiceRequestBean() {
    var tid: Long = 0
    var bno: String? = null
    var mpwd: String? = null
}
