/*
 * Payment parameters returned by the service for a WeChat app payment, with one field per value
 * the payment call needs.
 */
package com.ixsara.basic.model.waybill

import com.google.gson.annotations.SerializedName
import com.ixsara.basic.model.ServiceResultBean

class WeChatPaymentBean : ServiceResultBean() {
    var noncestr: String? = null
    var prepayid: String? = null
    var partnerid: String? = null
    /**
     * Kotlin reserves the word package, so the property takes another name and Gson maps the JSON
     * key "package" onto it.
     */
    @SerializedName("package")
    var packageValue: String? = null  //微信适配
    var timestamp: String? = null
    var sign: String? = null
    var appid: String? = null
}
