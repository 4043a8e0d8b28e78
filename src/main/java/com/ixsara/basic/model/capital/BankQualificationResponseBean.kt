/*
 * Bank qualification result that adds one nullable URL, null until set, to the base result.
 */
package com.ixsara.basic.model.capital

import com.ixsara.basic.model.ServiceResultBean

class BankQualificationResponseBean : ServiceResultBean() {
    var burl: String? = null//银行卡付款二维码地址
}
