/*
 * Request payload whose vn, lt, tid and ls default to empty or zero.
 */
package com.ixsara.basic.model

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class UpdateRequestBean: ServiceRequestBean() {
    var vn: String = ""
    var lt: Long = 0
    var tid: Int = 0
    var ls: Int = 0
}
