package com.ixsara.basic.model.capital

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class BankQualificationUploadRequestBean : ServiceRequestBean() {
    /**
     * Only 1 and 2 have a meaning; the default 0 matches neither document type.
     */
    var ct: Int = 0// 数字   所需证件类型，1 身份证， 2 户口本
    var lid: String? = null//身份证、户口本 证件的编号
    var cdno: String? = null //银行卡号
    var ne  : String? =null // 银行卡户主姓名
    var ctph: String? = null//联系电话
    var bkne: String? = null//开户银行
    var lne : String? = null //证件姓名
    var cdadd: String? = null//银行卡地址
    var bcd: String? = null //开户银行的结算行联行号
    var cdb: String? = null
    var cdf: String? = null//银行卡正面图片

    var tid = 0L
}
