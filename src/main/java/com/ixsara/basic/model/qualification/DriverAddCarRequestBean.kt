/*
 * Request payload for adding a vehicle for a driver, extending ServiceRequestBean with one Long,
 * two Ints and many nullable strings that stay null until assigned.
 */
package com.ixsara.basic.model.qualification

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class DriverAddCarRequestBean : ServiceRequestBean() {
    /**
     * Unlike the Int tid in ClientQualificationRequestBean, this one is a Long, so values beyond
     * Int range fit.
     */
    var tid: Long = 0
    var ct = 0
    var ne: String? = null
    var con: String? = null
    var idc: String? = null
    var cv: String? = null
    var dc: String? = null
    var cn: String? = null
    var cop: String? = null
    var cl = 0
    var cb: String? = null
    var cu: String? = null
    var cad: String? = null
    var dl: String? = null
    var jpc: String? = null
    var ctds: String? = null
    var xpcb: String? = null
    var vin: String? = null
    var cc: String? = null
    var wl: String? = null
    var egn: String? = null
    var rne: String? = null
    var cwn: String? = null
    var cuid: String? = null
    var rcd: String? = null
    var rpc: String? = null
    var cpt: String? = null
    var oil: String? = null
    var xpcf: String? = null
    var ws: String? = null
    var rop: String? = null
}
