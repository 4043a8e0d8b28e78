/*
 * Withdrawal request; the user type is private and read-only, so it is always 2, and other fields
 * start at zero or null.
 */
package com.ixsara.basic.model.capital

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class MoneyOutRequestBean : ServiceRequestBean() {
    private val ut: Int = 2//用户类型
    var amt: Double = 0.00
    var  mpwd  : String? =null
    var tid = 0//银行卡ID
    var bcd: String? = null
}
