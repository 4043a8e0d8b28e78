/*
 * Fetches one chart list from the common service API and returns it as a ServiceListResult,
 * without throwing to the caller. Steps run in order: a network check, a header carrying the
 * session token only for logged-in users whose apid is outside HttpConfig.errorCodes, the request
 * body, the awaited call, then decryption and Gson decoding. A non-negative rid with a body counts
 * as success.
 */
package com.ixsara.trader.commonRole.waybill

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 * @param body if null, an empty ServiceRequestBean is sent
 * */
suspend fun ZXBaseRepository.querySingleChart(
    apid: Int,
    body: ServiceRequestBean? = null
): ServiceListResult<BelbeNorChartBean> {
    // When offline, the function returns rid -1 before any header or request is built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult<BelbeNorChartBean>(false, -1, "网络请求失败，请检查网络")
    }

    val hd = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, remoteDataSource.userManager.userToken.si, System.currentTimeMillis())
    } else {
        RequestHD(apid, null, System.currentTimeMillis())
    }
    // A supplied body is sent as a JSON string, while a null body sends a new ServiceRequestBean
    // object.
    val genBody = if (body != null) {
        ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(body))
    } else {
        ZXRequestBody<Any>(hd, ServiceRequestBean())
    }
    return try {
        val response = remoteDataSource.awaitCall(
            remoteDataSource.commonService
                .queryServiceApi(apid.toString(), genBody)
        )
        if (response.hd.rid >= 0 && response.bd != null) {
            val json =
                remoteDataSource.decryptBody(response.bd!!, genBody.hd.pi)
            // The parameterised type keeps the element class at runtime, so Gson decodes into
            // BaseListBean<BelbeNorChartBean>; the cast that follows is unchecked.
            val type: Type = TypeToken.getParameterized(
                BaseListBean::class.java,
                BelbeNorChartBean::class.java
            ).type
            ServiceListResult<BelbeNorChartBean>(
                true,
                response.hd.rid,
                null,
                JsonDecoder.decodeType(
                    json,
                    type
                ) as BaseListBean<BelbeNorChartBean>
            )
        } else {
            // For these two session codes, logout runs before the SessionTimeoutEvent is posted.
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            ServiceListResult<BelbeNorChartBean>(
                false,
                response.hd.rid,
                response.hd.rmsg ?: "请求失败，请稍后再试",
                null
            )
        }
    } catch (error: Exception) {
        error.printStackTrace()
        // Any exception, including a decryption, decode or cast failure, becomes rid -1 with a
        // fixed message.
        ServiceListResult<BelbeNorChartBean>(false, -1, "请求失败，请稍后再试", null)
    }
}
