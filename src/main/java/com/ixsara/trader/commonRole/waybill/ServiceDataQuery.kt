/*
 * Sends one service request, identified by apid, through the repository's remote data source and
 * turns the reply into either a list result or a single-item result. A network check comes first.
 * Then a header is built with a millisecond timestamp and, when allowed, the user's session token.
 * The body is wrapped, and the call is awaited. A successful reply body is decrypted and decoded
 * with Gson. Either session-timeout code logs the user out and posts a SessionTimeoutEvent before
 * the failure result is returned. Any exception from the call or the decoding becomes a code -1
 * failure.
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
import com.ixsara.basic.model.ZXResponseBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * Returns a ServiceListResult when isList is true, otherwise a ServiceItemResult. A code of -1
 * marks a local failure (no network or an exception); any other failure carries the server's rid.
 */
suspend fun ZXBaseRepository.queryServiceData(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {

    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) {
            ServiceListResult<ServiceResultBean>(isSuccess = false, code = -1, msg = "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<ServiceResultBean>(isSuccess = false, code = -1, msg = "网络请求失败，请检查网络", body = null)
        }
    }

    // The header built from this timestamp is kept in requestData, and its pi field is later
    // passed to decryptBody, so decoding a reply depends on the request it answers.
    val sq = System.currentTimeMillis()
    // APIs in the no-token list are sent without the session id
    val header =
        if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
    // A non-null body is serialized to a JSON string here, while a null body becomes a fresh,
    // empty ServiceRequestBean object. That is why the payload type is Any.
    val requestData =
        if (body != null) {
            ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(header, ServiceRequestBean())
        }

    return try {
        val responseBody: ZXResponseBody<*> =
            remoteDataSource.awaitCall(
                remoteDataSource.commonService.queryServiceApi(apid.toString(), requestData)
            )

        // Both checks must pass. For example, rid 0 with a null bd takes the failure branch and
        // returns isSuccess false with code 0.
        if (responseBody.hd.rid >= 0 && responseBody.bd != null) {
            // bd is cast to String. If it is not a string, the cast throws, and the catch below
            // reports code -1.
            val data =
                remoteDataSource.decryptBody(responseBody.bd!! as String, requestData.hd.pi)

            // The parameterized type token makes Gson decode list elements as ServiceResultBean
            // rather than as generic maps.
            if (isList) {
                ServiceListResult<ServiceResultBean>(
                    isSuccess = true,
                    code = responseBody.hd.rid,
                    msg = null,
                    body = JsonDecoder.decodeType(
                        data,
                        TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type
                    ) as BaseListBean<ServiceResultBean>
                )
            } else {
                ServiceItemResult(
                    isSuccess = true,
                    code = responseBody.hd.rid,
                    msg = null,
                    body = remoteDataSource.gson.fromJson(
                        data,
                        ServiceResultBean::class.java
                    )
                )
            }
        } else {
            // Only these two codes trigger the logout and the event. The method still falls
            // through and returns an ordinary failure result carrying the same rid.
            if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // session超时
                remoteDataSource.userManager.logout()

                EventBus.getDefault().post(
                    SessionTimeoutEvent("session_time_out")
                )

            }


            // When the server sends no rmsg, a fixed fallback message is used instead.
            if (isList) {
                ServiceListResult<ServiceResultBean>(
                    isSuccess = false,
                    code = responseBody.hd.rid,
                    msg = responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                    body = null
                )
            } else {
                ServiceItemResult<ServiceResultBean>(
                    isSuccess = false,
                    code = responseBody.hd.rid,
                    msg = responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                    body = null
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions from the awaited call, the decryption, the casts or the JSON decoding all
        // land here. The server's rid is lost in this case, and the code is always -1.
        e.printStackTrace()
        if (isList) {
            ServiceListResult<ServiceResultBean>(isSuccess = false, code = -1, msg = "请求失败，请稍后再试", body = null)
        } else {
            ServiceItemResult<ServiceResultBean>(isSuccess = false, code = -1, msg = "请求失败，请稍后再试", body = null)
        }
    }
}
