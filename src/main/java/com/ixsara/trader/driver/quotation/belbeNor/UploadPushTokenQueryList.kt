/*
 * Adds a suspend extension on ZXBaseRepository that sends a push-token request body under the
 * given apid.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean

suspend fun ZXBaseRepository.uploadPushTokenQueryList(apid: Int, body: ServiceRequestBean): ServiceListResult<ServiceResultBean> {
    // Passes both arguments straight to queryListData and returns its list result without mapping
    // it.
    return queryListData(apid, body)
}
