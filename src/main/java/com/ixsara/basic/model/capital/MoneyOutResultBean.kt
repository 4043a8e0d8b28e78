/*
 * Withdrawal result adding three fields to the base result; the numbers start at 0 and fcd at
 * null.
 */
package com.ixsara.basic.model.capital

import com.ixsara.basic.model.ServiceResultBean

class MoneyOutResultBean : ServiceResultBean() {
    var fid: Int = 0
    var fcd: String? = null
    var ost: Int = 0
}
