/*
 * A ServiceResultBean subclass carrying payment verify-code result fields, each defaulting to null
 * or zero until populated.
 */
package com.ixsara.basic.model.local.trade

import com.ixsara.basic.model.ServiceResultBean

class PaymentVerifyCodeResultBean : ServiceResultBean() {

    var ioid: String? = null
    var fee = 0.0
    var amt = 0.0
    var biz = 0
    var wid: Long = 0
    var pte = 0
    var ptid: String? = null
    var thid: String? = null
    var pyf = 0.0
    var iocd: String? = null
}
