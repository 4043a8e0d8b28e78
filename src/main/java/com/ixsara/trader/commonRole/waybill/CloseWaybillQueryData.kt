/*
 * Sends one request to the common service API, decrypts the reply and wraps it as a list or
 * single-item ServiceResult, depending on isList. The request header carries the api number and a
 * millisecond timestamp. It also carries the session id when one applies. No network, a negative
 * rid, a missing body and a thrown exception are each turned into a failure result, but coroutine
 * cancellation is rethrown.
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
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.cancellation.CancellationException

suspend fun closeWaybillQueryData(zxBaseRepository: ZXBaseRepository, isList: Boolean,
                                  api: Int, body: ServiceRequestBean?): ServiceResult {
    // With no network, a failure with code -1 and a fixed message is returned before any request
    // is built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(zxBaseRepository.mContext)) {
        return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络") else ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
    }
    return with(zxBaseRepository.remoteDataSource) {
        // A null userManager throws NullPointerException here, outside the try block, so that case
        // is not turned into a result.
        val manager = userManager!!
        val sq = System.currentTimeMillis()
        val rhdBody: RequestHD?
        if (manager.isUserLogin() && !HttpConfig.errorCodes.contains(api)) {
            val si = manager.userToken.si
            rhdBody = RequestHD(api, si, sq)
        }else{
            rhdBody = RequestHD(api, null, sq)
        }
        // A non-null body is first serialized to a JSON string, while a null body becomes an empty
        // ServiceRequestBean.
        val zxRequestBody: ZXRequestBody<Any> = if (body != null) {
            ZXRequestBody<Any>(rhdBody, gson.toJson(body))
        } else {
            ZXRequestBody<Any>(rhdBody, ServiceRequestBean())
        }
        try {
            val responseBody = awaitCall(
                commonService
                    .queryServiceApi(api.toString(), zxRequestBody)
            )
            // A rid of zero or above counts as success, and the payload is decoded only when bd is
            // present.
            if (responseBody.hd.rid >= 0) {
                // If bd is null, the elvis branch returns a failure with the server rid and rmsg,
                // or a fixed message when rmsg is null.
                responseBody.bd?.let {
                    val revertBusinessData =
                        decryptBody(it, zxRequestBody.hd.pi)
                    if (isList) {
                        // Builds the runtime type BaseListBean<ServiceResultBean> so the decoder
                        // can resolve the generic list.
                        val listToken =
                            TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type
                        ServiceListResult<ServiceResultBean>(
                            true,
                            responseBody.hd.rid,
                            null,
                            JsonDecoder.decodeType(revertBusinessData, listToken) as BaseListBean<ServiceResultBean>
                        )
                    } else {
                        val serviceResultBean =
                            gson.fromJson(
                                revertBusinessData,
                                ServiceResultBean::class.java
                            )
                        ServiceItemResult<ServiceResultBean>(
                            true, responseBody.hd.rid, null, serviceResultBean
                        )
                    }
                } ?: if (isList) ServiceListResult<ServiceResultBean>(
                    false, responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试", null
                ) else ServiceItemResult<ServiceResultBean>(
                    false, responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            } else {
                // Either of these two codes logs the user out and posts a SessionTimeoutEvent
                // before the failure result is returned.
                if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    manager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                if (isList) ServiceListResult<ServiceResultBean>(
                    false, responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试", null
                ) else ServiceItemResult<ServiceResultBean>(
                    false, responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine can stop, since the generic Exception
            // branch below would otherwise swallow it as a failure.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception, such as a call or decoding error, yields a failure with code -1
            // and a fixed message.
            if (isList) ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null) else ServiceItemResult<ServiceResultBean>(
                false,
                -1,
                "请求失败，请稍后再试", null
            )
        }
    }
}
