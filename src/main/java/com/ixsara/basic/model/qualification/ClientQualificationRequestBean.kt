/*
 * Request payload for submitting client qualification details, extending the shared
 * ServiceRequestBean. Unset strings stay null and numeric fields default to zero.
 */
package com.ixsara.basic.model.qualification

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class ClientQualificationRequestBean : ServiceRequestBean() {
    var ct = 0
    var ne: String? = null
    var phone: String? = null
    var idc: String? = null
    var cv: String? = null
    var uimg: String? = null
    var blpc: String? = null
    var com: String? = null
    var cn: String? = null
    var ccd: String? = null
    var comda: String? = null
    var tid = 0
    var bal: String? = null
    var cb: String? = null
    var cu: String? = null
    var sex = 0
    var ucu: String? = null
    var cadr: String? = null
}
