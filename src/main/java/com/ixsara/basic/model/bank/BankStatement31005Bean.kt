/*
 * Result bean of three integers, two doubles and five nullable strings, each defaulting to zero or
 * null.
 */
package com.ixsara.basic.model.bank

import com.ixsara.basic.model.ServiceResultBean

class BankStatement31005Bean : ServiceResultBean() {
    var fid: Int = 0
    var atmy: Double = 0.0
    var ftn: String? = null
    var td: String? = null
    var ctm: String? = null
    var tid: Int = 0
    var fte: Int = 0
    var be: Double = 0.0
    var dc: String? = null
    var rnno: String? = null
}
