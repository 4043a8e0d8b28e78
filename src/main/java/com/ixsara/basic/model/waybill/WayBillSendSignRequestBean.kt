/*
 * Holds the fields for sending a signature: tp picks email (0, the default) or fax (1) for the sg
 * content.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class WayBillSendSignRequestBean : ServiceRequestBean() {
    /**
     * 签名内容
     */
    var sg: String? = null

    /**
     *发送类型 0邮件，1传真
     * 0表示邮件，1表示传真)
     */
    var tp = 0

    /**
     * 运单号
     */
    var wid: Long = 0
    var tid: Int = 0
}
