/*
 * Account information result that extends ServiceResultBean with status codes, amounts and
 * merchant fields, and turns the activation-free status codes into display text through two
 * computed properties.
 */
package com.ixsara.basic.model.qualification

import com.ixsara.basic.model.ServiceResultBean

class QualificationAccountInfoBean : ServiceResultBean() {
    var uimag: String? = null

    var name: String? = null

    // 激活状态
    var acst = 0

    //  银行卡绑定状态
    var cbst = 0

    //  开户状态
    var tst = 0

    //  认证状态 1未认证 2已认证
    var istq = 0

    //  合同状态
    var cst = 0

    var iscq = 0

    //  商户
    var mt = 0
    /**
     * Maps istq 1 or 2 to its label, and any other value, including the default 0, gives an empty
     * string.
     */
    val statusString: String
        get() {
            var str = ""
            when (this.istq) {
                1 -> str = "未认证"
                2 -> str = "已认证"
            }
            return str
        }

    /**
     * 开户状态的显示文字，状态 3 时取认证状态的文字
     */
    val accountStatusString: String
        get() {
            var str = ""
            // Values outside 0 to 5 match no branch and return an empty string.
            when (this.tst) {
                0 -> str = ""
                1 -> str = "已开户"
                2 -> str = "待签约"
                // Status 3 reuses statusString, so tst 3 with istq 2 shows 已认证, while with istq 0
                // it shows nothing.
                3 -> str = this.statusString + ""
                4 -> str = "冻结"
                5 -> str = "终止"
            }
            return str
        }

    var ismpit = 0

    var gurl: String? = null

    var durl: String? = null

    var burl: String? = null
    var osm = 0 // 线上结算方式
    var wsm = 0 // 钱包提现结算方式
    var wft = 0.0 // 提现费用（元）
    var eag = 0.0 // 托管账户金额（元）

    var idc: String? = null // 身份识别码

    var mne: String? = null // 商户名称

    var macct: String? = null // 所属收钱宝

    var mopno: String? = null // 收钱宝编号

    var mopne: String? = null // 组织名称

    var bkph: String? = null

    var ene: String? = null
    var ismt = 0
}
