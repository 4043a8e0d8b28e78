/*
 * Request payload with InvoiceBean's string fields except ctm, plus an integer tid that stays 0
 * unless set.
 */
package com.ixsara.basic.model.invoice

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class InvoiceRequestBean : ServiceRequestBean() {
    var tfn: String? = null
    var com: String? = null
    var add: String? = null
    var bm: String? = null
    var bn: String? = null
    var bac: String? = null
    var pstc: String? = null
    var padd: String? = null
    var rc: String? = null
    var rcp: String? = null
    var tid: Int = 0

}
