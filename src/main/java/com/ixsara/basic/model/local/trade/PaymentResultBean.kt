/*
 * A ServiceResultBean subclass carrying payment result fields, each starting at null or zero; args
 * holds the nested WeChatPaymentBean and stays null until it is filled.
 */
package com.ixsara.basic.model.local.trade

import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.waybill.WeChatPaymentBean

class PaymentResultBean: ServiceResultBean() {

    var args: WeChatPaymentBean? = null
    var amt = 0.0
    var biz = 0
    var wid: Long = 0
    var pte = 0
    var ptid: String? = null
    var ispt = 0
    var thid: String? = null
    var purl: String? = null
    var iocd: String? = null
    var pid: String? = null
    var preid:String? = null
    var fid:String? = null
}
