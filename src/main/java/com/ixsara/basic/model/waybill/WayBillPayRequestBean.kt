package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * at is 1 (预付款) unless set, so a 尾款 payment must set it to 2. thid comes back from the
 * verification-code step and is sent here with the payment.
 */
class WayBillPayRequestBean : ServiceRequestBean() {
    var amt: Double = 0.toDouble()
    var biz: Int = 0
    /**
     * 是		预付运费
     *Double类型，预付运费
     */
    var ce: Double = 0.toDouble()
    /**
     * 是		湖北省-武汉市
     *String类型,位置描述
     */
    var dc: String? = null
    /**
     * 是		233
     *Double类型，手续费
     */
    var fee: Double = 0.toDouble()
    /**
     * 是		660424
     *String类型，货品编号
     */
    var iocd: String? = null
    /**
     * 否		111222
     *String类型，验证码输入
     */
    var ioid: String? = null
    /**
     * 是
     *String类型,密码
     */
    var mpwd: String? = null
    /**
     * 否		0
     *int类型，操作模式，0：提货，1:发货
     */
    var pte: Int = 0
    /**
     * 是		111222
     *String类型，验证码输入
     */
    var ptid: String? = null
    /**
     * 是		233
     *Double类型，保险费
     */
    var pyf: Double = 0.toDouble()
    /**
     * 否		2/3/30/60/中通
     *String类型，收款途径
     */
    var smcd: String? = null
    /**
     * 否
     * String类型，第三方交易号
     *验证验证码的时候返回的
     */
    var thid: String? = null
    /**
     * tid and wid are Long in this bean.
     */
    var tid: Long = 0
    /**
     * 否
     * 密码验证令牌
     */
    var vrt: String? = null
    var wid: Long = 0

    /**
     * 否		1
     *int类型，1：预付款：2：尾款
     */
    var at = 1
}
