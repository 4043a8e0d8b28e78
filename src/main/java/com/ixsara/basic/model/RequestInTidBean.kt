/*
 * Request payload that adds only an integer tid to ServiceRequestBean.
 */
package com.ixsara.basic.model

import com.ixsara.basic.data.network.bean.ServiceRequestBean

class RequestInTidBean(
    var tid: Int
): ServiceRequestBean()
