/*
 * Sends one service request for the given apid and turns the reply into a ServiceResult: a list
 * result when isList is true, an item result otherwise. It checks connectivity first, then builds
 * a RequestHD header and a request body, awaits the remote call, and decrypts and decodes the
 * reply into PaymentResultBean data. Every failure path (offline, a negative rid, a missing body
 * or a thrown exception) returns a failed result of the same shape instead of throwing.
 */
package com.ixsara.trader.commonRole.waybill

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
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
import com.ixsara.basic.model.local.trade.PaymentResultBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

suspend fun queryAcceptWayBillData(
    repository: ZXBaseRepository,
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // Without a network, no request is sent and rid -1 is returned.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        return if (isList) {
            ServiceListResult(
                false,
                -1,
                "网络请求失败，请检查网络"
            )
        } else {
            ServiceItemResult(
                false,
                -1,
                "网络请求失败，请检查网络",
                null
            )
        }
    }
    val remoteDataSource = repository.remoteDataSource
    val currentTimeMillis = System.currentTimeMillis()
    // The user token's si goes into the header only when the user is logged in and apid is not
    // listed in HttpConfig.errorCodes; otherwise it is null.
    val hd: RequestHD =
        if (remoteDataSource.userManager.isUserLogin() && !HttpConfig.errorCodes.contains(
                apid
            )
        ) {
            RequestHD(apid, remoteDataSource.userManager.userToken.si, currentTimeMillis)
        } else {
            RequestHD(
                apid, null,
                currentTimeMillis
            )
        }
    val requestBody: ZXRequestBody<*>
    // A non-null body is sent as its JSON string, and a null body as an empty ServiceRequestBean.
    if (body != null) {
        requestBody = ZXRequestBody(hd, remoteDataSource.gson.toJson(body))
    } else {
        requestBody = ZXRequestBody(hd, ServiceRequestBean())
    }
    try {
        val await = remoteDataSource.awaitCall(
            remoteDataSource.commonService
                .queryServiceApi(apid.toString(), requestBody)
        )
        // Both conditions are needed: rid 0 with a null bd still takes the failure branch below
        // and returns rid 0 with the server message.
        if (await.hd.rid >= 0 && await.bd != null) {
            // Decryption uses the pi of the header sent with this same request.
            val jsonString: String = remoteDataSource.decryptBody(await.bd!!, requestBody.hd.pi)
            if (isList) {
                val type: Type = TypeToken.getParameterized(
                    BaseListBean::class.java,
                    PaymentResultBean::class.java
                ).type
                val listBean: BaseListBean<PaymentResultBean> =
                    JsonDecoder.decodeType(jsonString, type) as BaseListBean<PaymentResultBean>
                return ServiceListResult(true, await.hd.rid, null, listBean)
            } else {
                val bean: ServiceResultBean =
                    remoteDataSource.gson.fromJson<PaymentResultBean>(jsonString, PaymentResultBean::class.java)
                return ServiceItemResult(true, await.hd.rid, null, bean)
            }
        } else {
            // Besides failing, these two rid values log the user out and post a
            // SessionTimeoutEvent for other listeners.
            if (await.hd.rid == -110018 || await.hd.rid == -110014) {
                //会话过期
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(
                    SessionTimeoutEvent("session_time_out")
                )
            }
            val rmsg: String = await.hd.rmsg ?: "请求失败，请稍后再试"
            return if (isList) {
                ServiceListResult(false, await.hd.rid, rmsg, null)
            } else {
                ServiceItemResult(false, await.hd.rid, rmsg, null)
            }
        }
    } catch (e: java.lang.Exception) {
        // Any exception, including a decode failure, is printed and mapped to rid -1 with a
        // generic message.
        e.printStackTrace()
        return if (isList) {
            ServiceListResult(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            )
        } else {
            ServiceItemResult(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            )
        }
    }
}
