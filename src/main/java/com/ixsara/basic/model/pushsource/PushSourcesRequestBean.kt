/*
 * Carries tid, lng, lat and a nullable dis as the fields of a ServiceRequestBean subclass.
 */
package com.ixsara.basic.model.pushsource

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class PushSourcesRequestBean(
    val tid: Int,
    val lng: String,
    val lat: String,
    val dis: Int?,
) : ServiceRequestBean()
