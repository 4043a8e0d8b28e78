/*
 * Numeric fields default to zero and ne and ph to null; data-class equality, hashCode and copy see
 * only tid.
 */
package com.ixsara.basic.data.network.bean

/**
 * Des ：司机报价请求
 */
data class DriverQuotePriceReq(var tid: Int) : ServiceRequestBean() {
    var oid: Long = 0
    var qyf: Double = 0.0
    var dch: Double = 0.0
    var mgr: Double = 0.0
    var ne: String? = null
    var ph: String? = null
    var ct: Int = 0
    var cl: Int = 0
}
