package com.ixsara.basic.model.capital

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * 描述　: 密码修改请求
 */
class PasswordChangeRequestBean : ServiceRequestBean() {
    var tid=0
    /**
     * Both default to 0: login password, checked by the original password.
     */
    var pwdty: Int = 0//0登录密码  1支付密码
    var npwd: String? = null
    var sc: String? = null
    var opwd: String? = null
    var vt: Int = 0   //数字   0：原密码验证，1 短信验证
}
