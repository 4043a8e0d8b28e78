/*
 * Request payload where lateinit st and ed must be assigned before any read, unlike the
 * zero-defaulted integers.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class NetBankStatement41014RequestBean : ServiceRequestBean() {
    var tid: Int = 0
    lateinit var st: String
    lateinit var ed: String
    var pg: Int = 0
    var sz: Int = 0
}
