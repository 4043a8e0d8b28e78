/*
 * Plain holder of notification fields from a service result, with no parceling or display text.
 */
package com.ixsara.basic.model.local.notification

import com.ixsara.basic.model.ServiceResultBean

class Notification31011Bean : ServiceResultBean() {

    var id: Long = 0

    var tid: Int = 0

    var pid: Long = 0

    var rf: Int = 0

    var ctt: String? = null

    var te: Int = 0

    var ctm: String? = null
}
