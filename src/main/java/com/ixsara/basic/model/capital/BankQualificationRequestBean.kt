/*
 * Request fields for a bank qualification call; both IDs are Long and start at 0.
 */
package com.ixsara.basic.model.capital

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class BankQualificationRequestBean : ServiceRequestBean() {
    var url: String? = null
    var fid = 0L//资金ID
    var tid = 0L//银行卡ID
    var pht: String? = null//照片本地路径
}
