/*
 * Request payload whose lateinit bte and ete must be assigned before being read, else access
 * throws.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class BankStatement31005RequestBean : ServiceRequestBean() {
    var tid: Int = 0
    lateinit var bte: String
    var st: Int = 0
    lateinit var ete: String
    var pg: Int = 0
    var sz: Int = 0
}
