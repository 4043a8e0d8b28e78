/*
 * Sends one service request, chosen by apid, through the repository's common service and turns the
 * reply into a ServiceResult, either a list result or a single-item result depending on isList.
 * execute checks the network, builds a request header, posts the body, then decrypts and decodes
 * the reply with Gson. Failures from the call or from decoding come back as results with success
 * false instead of being thrown.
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
 * 修改图片
 */
class WaybillImageUploadQueryData(private val repository: ZXBaseRepository, private val isList: Boolean, private val apid: Int, private val body: ServiceRequestBean?) {

    /**
     * Suspends while the call is awaited; the return type is always the list or item variant
     * picked by isList.
     */
    suspend fun execute(): ServiceResult {
        // When offline, code -1 is returned before any header or request is built.
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return if (isList) ServiceListResult<ServiceResultBean>(
                false,
                -1,
                "网络请求失败，请检查网络"
            ) else ServiceItemResult<ServiceResultBean>(
                false,
                -1,
                "网络请求失败，请检查网络",
                null
            )
        }

        val remoteDataSource = repository.remoteDataSource
        // A null user manager throws here, outside either try block.
        val userManager = remoteDataSource.userManager!!
        // The current time in milliseconds goes into the header as sq.
        val sq = System.currentTimeMillis()
        // The session token is sent only when the user is logged in and apid is not one of
        // HttpConfig.errorCodes; otherwise si is null.
        val hd = if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        // A given body is sent as a JSON string; without one, a new ServiceRequestBean is sent in
        // its place.
        val requestBody =
            if (body != null) ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(body)) else ZXRequestBody<Any>(
                hd,
                ServiceRequestBean()
            )

        // Any exception while creating or awaiting the call becomes a -1 failure result.
        val responseBody = try {
            val call = remoteDataSource.commonService
                .queryServiceApi(apid.toString(), requestBody)
            remoteDataSource.awaitCall(call)
        } catch (e: Exception) {
            e.printStackTrace()
            return if (isList) ServiceListResult<ServiceResultBean>(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            ) else ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }

        return try {
            // Decoding happens only for a non-negative rid with a body; for example, rid 0
            // decodes, while rid -1 or a null bd falls to the failure branch.
            if (responseBody.hd.rid >= 0 && responseBody.bd != null) {
                // Decryption takes pi from the header this request was sent with.
                val jsonString = remoteDataSource.decryptBody(responseBody.bd!!, requestBody.hd.pi)
                if (isList) {
                    // The parameterized type is built at runtime, so the cast below is unchecked.
                    val type = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        ServiceResultBean::class.java
                    ).type
                    val listBean = JsonDecoder.decodeType(jsonString, type) as BaseListBean<ServiceResultBean>
                    ServiceListResult(true, responseBody.hd.rid, null, listBean)
                } else {
                    val body = remoteDataSource.gson
                        .fromJson(jsonString, ServiceResultBean::class.java)
                    ServiceItemResult(true, responseBody.hd.rid, null, body)
                }
            } else {
                // These two codes log the user out and post a session timeout event before the
                // failure is returned.
                if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout();
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"));
                }

                // The failure keeps the server's rid and uses a fixed message when rmsg is null.
                if (isList) ServiceListResult<ServiceResultBean>(
                    false,
                    responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                    null
                ) else ServiceItemResult<ServiceResultBean>(
                    false,
                    responseBody.hd.rid,
                    responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                    null
                )
            }
        } catch (e: Exception) {
            // Decryption or parse errors are reported with code -1.
            e.printStackTrace()
            if (isList) ServiceListResult<ServiceResultBean>(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            ) else ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
