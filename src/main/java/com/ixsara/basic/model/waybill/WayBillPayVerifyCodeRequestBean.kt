/*
 * Holds the fields for requesting a payment verification code; at starts at 1 (advance payment)
 * and is set to 2 for the balance, and the other numbers default to zero.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class WayBillPayVerifyCodeRequestBean : ServiceRequestBean() {
    var amt: Double = 0.toDouble()
    /**
     * 否		1
     *int类型，1：预付款：2：尾款
     */
    var at: Int = 1
    var biz: Int = 0
    var dc: String? = null
    /**
     * 是		1
     *双精度类型，手续费
     */
    var fee: Double = 0.toDouble()
    var pte: Int = 0
    var ptid: String? = null
    /**
     * 是		1
     *Double类型，保险费
     */
    var pyf: Double = 0.toDouble()
    var tid: Long = 0
    var wid: Long = 0

}
