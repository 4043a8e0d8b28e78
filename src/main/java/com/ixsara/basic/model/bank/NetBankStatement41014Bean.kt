/*
 * Result bean whose doubles rfamt and amt default to zero and whose six string fields default to
 * null.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.model.ServiceResultBean

class NetBankStatement41014Bean : ServiceResultBean() {
    var rfamt: Double = 0.0
    var bno: String? = null
    var pcdne: String? = null
    var pcdno: String? = null
    var rcdno: String? = null
    var ctm: String? = null
    var pbno: String? = null
    var amt: Double = 0.0
}
