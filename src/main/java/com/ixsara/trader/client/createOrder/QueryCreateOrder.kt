/*
 * Sends one request through the shared service endpoint and wraps the reply in a
 * ServiceListResult. The header carries the api id, a millisecond timestamp and, for a logged-in
 * user, the user token's si. The payload is the serialized body or an empty ServiceRequestBean. A
 * reply with rid >= 0 and a body is decrypted with the header's pi and decoded as a BaseListBean
 * of ServiceResultBean. Any other reply fails with the server's rid, and two session codes also
 * log the user out. Exceptions from the call or from decoding become a failure with rid -1.
 */
package com.ixsara.trader.client.createOrder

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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryCreateOrder(
    apid: Int,
    body: ServiceRequestBean?
): ServiceListResult<ServiceResultBean> {
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }
    val requestBodyEntity: ZXRequestBody<Any> = run {
        val sq = System.currentTimeMillis()
        val requestHD = if (remoteDataSource.userManager!!.isUserLogin()) {
            // Api ids listed in HttpConfig.errorCodes are sent without a token, even for a
            // logged-in user.
            if (HttpConfig.errorCodes.contains(apid)) RequestHD(
                apid,
                null,
                sq
            ) else RequestHD(
                apid,
                remoteDataSource.userManager!!.userToken.si,
                sq
            )
        } else RequestHD(apid, null, sq)


        return@run if (body != null) {
            ZXRequestBody(
                requestHD,
                remoteDataSource.gson.toJson(body)
            )
        } else ZXRequestBody(requestHD, ServiceRequestBean())
    }
    val resultBody = try {
        val call = remoteDataSource.commonService.queryServiceApi(
            apid.toString(),
            requestBodyEntity
        )
        remoteDataSource.awaitCall(call)
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
    try {
        // Success needs both rid >= 0 and a body. For example, rid 0 with a null bd falls to the
        // failure branch and returns the server's rmsg or the fallback text.
        if (resultBody.hd.rid >= 0 && resultBody.bd != null) {
            val jsonString = remoteDataSource.decryptBody(
                resultBody.bd!!,
                requestBodyEntity.hd.pi
            )
            val type = TypeToken.getParameterized(
                BaseListBean::class.java,
                ServiceResultBean::class.java
            ).type
            val jsonElement: BaseListBean<ServiceResultBean> = JsonDecoder.decodeType(jsonString, type) as BaseListBean<ServiceResultBean>
            return ServiceListResult<ServiceResultBean>(true, resultBody.hd.rid, null, jsonElement)
        } else {

            // Session expired: log out and notify listeners
            if (resultBody.hd.rid == LocalErrorCode.CODE_NEG110018 || resultBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // Logout runs before the event is posted, so listeners see the user already logged
                // out.
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault()
                    .post(SessionTimeoutEvent("session_time_out"))
            }
            return ServiceListResult(
                false,
                resultBody.hd.rid,
                resultBody.hd.rmsg ?: "请求失败，请稍后再试",
                null
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
}
