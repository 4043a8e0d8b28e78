/*
 * Request body for one location upload on a waybill: driver and waybill ids, latitude and
 * longitude as strings, and address text.
 */
package com.ixsara.basic.model.waybill

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 *  提货、到货，上传定位
 */
class WaybillLocationUploadBean : ServiceRequestBean() {
    var tid = 0//司机id
    var wid = 0//运单id
    var lat = ""
    var lgn = ""
    var add = ""
    var dadd = ""//详细地址
}
