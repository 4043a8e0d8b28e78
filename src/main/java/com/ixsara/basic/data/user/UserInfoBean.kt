/*
 * Holds the user profile as mapped from JSON by Gson. statusString turns the qst code into a
 * display label, and any code outside 0–3 gives an empty string.
 */
package com.ixsara.basic.data.user

class UserInfoBean {
    var qst= 0//[integer]0未认证1待审核2已认证3审核不通过
    var uflag = 0
    var fcp = 0
    var te=2
    var em = 0
    var lli: String? = null
    var name: String? = null

    var mt = 0
    var phone: String? = null
    var cte: Int = 0
    var murl: String? = null
    var st: String? = null
    var ud: Int = 0
    var tid: Int = 0

    //当前状态
    val statusString: String?
        get() =
            when (qst) {
                0 -> "未认证"
                1 -> "待审核"
                2 -> "已认证"
                3 -> "审核不通过"
                else -> ""
            }

}
