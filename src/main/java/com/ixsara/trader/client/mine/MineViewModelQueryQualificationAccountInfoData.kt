/*
 * Runs one qualification-account query against the common service API and returns the outcome as a
 * list or single-item result, chosen by isList. The steps run in order: check the network, build a
 * request header, send the request, check the response header, then decrypt and decode the body.
 * Offline requests, server errors and thrown exceptions all become failed results with a message.
 * Two specific error codes also log the user out and post a SessionTimeoutEvent.
 */
package com.ixsara.trader.client.mine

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
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * Both branches return the declared ServiceResult, so the caller must know from isList whether to
 * expect a ServiceListResult or a ServiceItemResult.
 */
private suspend fun queryQualificationAccountInfoData(
    repository: ZXBaseRepository,
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // With no network the function returns before building the header or calling the service,
    // using code -1 and no data.
    if (WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext).not()) {
        return if (isList) {
            ServiceListResult<QualificationAccountInfoBean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<QualificationAccountInfoBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }

    val remoteDataSource = repository.remoteDataSource
    // The request header uses the current time in milliseconds as its sq value.
    val sq = System.currentTimeMillis()
    // The session token is attached only when the user is logged in and apid is not in
    // HttpConfig.errorCodes; otherwise the header carries null.
    val hd = if (remoteDataSource.userManager!!.isUserLogin() && HttpConfig.errorCodes.contains(apid).not()) {
        RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }

    // A non-null body is sent as a JSON string, while a null body is replaced by an empty
    // ServiceRequestBean object.
    val requestBody: ZXRequestBody<Any> = if (body != null) {
        val bodyJson = remoteDataSource.gson.toJson(body)
        ZXRequestBody(hd, bodyJson)
    } else {
        ZXRequestBody(hd, ServiceRequestBean())
    }

    try {
        val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        val responseBody = remoteDataSource.awaitCall(call)
        val responseHD = responseBody.hd

        val responseBD = responseBody.bd
        // A zero or positive rid with a present body counts as success, so rid 0 decodes normally,
        // but any negative rid or a missing body is a failure.
        return if (responseHD.rid < 0 || responseBD == null) {
            // These result codes mean the session is no longer valid
            if (responseHD.rid == LocalErrorCode.CODE_NEG110018 || responseHD.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            if (isList) {
                ServiceListResult<QualificationAccountInfoBean>(false, responseHD.rid, responseHD.rmsg ?: "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<QualificationAccountInfoBean>(false, responseHD.rid, responseHD.rmsg ?: "请求失败，请稍后再试", null)
            }
        } else {
            // The body is decrypted with the pi of the header sent in this request.
            val decryptBody = remoteDataSource.decryptBody(responseBD, requestBody.hd.pi)

            if (isList) {
                // A parameterized type is built so that decoding yields BaseListBean with
                // QualificationAccountInfoBean elements despite generic erasure.
                val type = TypeToken.getParameterized(
                    BaseListBean::class.java,
                    QualificationAccountInfoBean::class.java
                ).type
                val resultList = JsonDecoder.decodeType(decryptBody, type) as BaseListBean<QualificationAccountInfoBean>
                ServiceListResult(true, responseHD.rid, null, resultList)
            } else {
                val result = remoteDataSource.gson.fromJson(
                    decryptBody,
                    QualificationAccountInfoBean::class.java
                )
                ServiceItemResult(true, responseHD.rid, null, result)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return if (isList) {
            ServiceListResult<QualificationAccountInfoBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<QualificationAccountInfoBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
