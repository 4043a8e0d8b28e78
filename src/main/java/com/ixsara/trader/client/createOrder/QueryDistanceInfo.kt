/*
 * Requests order distance info through the shared service endpoint and wraps the reply in a
 * ServiceItemResult. The network check, request building, transport call and the failure and
 * session-expiry handling follow the same steps as queryCreateOrder. Only the decoding differs:
 * the decrypted JSON is read with Gson as one OrderDistanceInfoBean. Exceptions thrown during the
 * call or decoding become a failure with rid -1.
 */
package com.ixsara.trader.client.createOrder

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.order.OrderDistanceInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryDistanceInfo(
    apid: Int,
    body: ServiceRequestBean?
): ServiceItemResult<OrderDistanceInfoBean> {
    // With no network, the call returns rid -1 and a null item before the remote data source is
    // touched.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }
    val requestBodyEntity: ZXRequestBody<Any> = run {
        val sq = System.currentTimeMillis()
        // The token is attached only when the user is logged in and apid is not in
        // HttpConfig.errorCodes; sq is the current time in milliseconds.
        val requestHD = if (remoteDataSource.userManager!!.isUserLogin()) {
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
        return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
    try {
        if (resultBody.hd.rid >= 0 && resultBody.bd != null) {
            // Decryption depends on the pi value in the header this call built, so the reply can
            // only be read with its own request entity.
            val jsonString = remoteDataSource.decryptBody(
                resultBody.bd!!,
                requestBodyEntity.hd.pi
            )
            val jsonElement = remoteDataSource.gson.fromJson(
                jsonString,
                OrderDistanceInfoBean::class.java
            )
            return ServiceItemResult<OrderDistanceInfoBean>(
                true,
                resultBody.hd.rid,
                null,
                jsonElement
            )
        } else {

            // Session expired: log out and notify listeners
            if (resultBody.hd.rid == LocalErrorCode.CODE_NEG110018 || resultBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault()
                    .post(SessionTimeoutEvent("session_time_out"))
            }
            // The server's rmsg is used when present; otherwise the fixed fallback text is
            // returned together with the server's rid.
            return ServiceItemResult(
                false,
                resultBody.hd.rid,
                resultBody.hd.rmsg ?: "请求失败，请稍后再试",
                null
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
}
