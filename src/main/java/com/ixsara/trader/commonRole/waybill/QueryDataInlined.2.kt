/*
 * Sends one request to the generic service endpoint and wraps every outcome in a ServiceResult,
 * with isListData choosing the list or single-item variant. It first checks connectivity, then
 * builds a header from apid and a millisecond sequence number and serialises the body with gson.
 * It then awaits the call, decrypts the body and decodes it. Offline state, server rejection and
 * thrown errors all come back as failed results rather than exceptions.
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
import com.ixsara.basic.model.ZXResponseBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 通用接口
 */
internal suspend inline fun ZXBaseRepository.queryDataInlined(
    isListData: Boolean,
    apid: Int,
    body: ServiceRequestBean?,
): ServiceResult {
    // 判断网络是否可用
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        // Being offline returns before any request is made, with code -1 and no data.
        return if (isListData) {
            ServiceListResult(
                false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult(
                false, -1, "网络请求失败，请检查网络", null)
        }
    }
    return remoteDataSource.run {
        val sq = System.currentTimeMillis()
        val requestBody = ZXRequestBody(
            if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, userManager.userToken.si, sq)
            } else {
                RequestHD(apid, null, sq)
            },
            if (body != null) {
                gson.toJson(body)
            } else {
                ServiceRequestBean()
            }
        )
        // 发起请求
        try {
            val response = awaitCall(
                commonService.queryServiceApi(apid.toString(), requestBody)
            )
            // Success needs a non-negative rid and a non-null bd. For example, rid 0 with a body
            // is decoded, while rid 0 with a null bd falls to the failure branch and is reported
            // with rid 0.
            if (response.hd.rid >= 0 && response.bd != null) {
                val bodyStr = decryptBody(response.bd!! as String, requestBody.hd.pi)
                if (isListData) {
                    // BaseListBean<ServiceResultBean> is built as a runtime type so that
                    // JsonDecoder keeps the element type. The cast below is unchecked.
                    val decodeType = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        ServiceResultBean::class.java
                    ).type
                    val listBody = JsonDecoder.decodeType(bodyStr, decodeType) as BaseListBean<ServiceResultBean>
                    ServiceListResult(
                        true, response.hd.rid, null, listBody)
                } else {
                    val itemsBaseBody =
                        gson.fromJson(bodyStr, ServiceResultBean::class.java) as ServiceResultBean
                    ServiceItemResult(
                        true, response.hd.rid, null, itemsBaseBody)
                }
            } else {
                // These two rids also log the user out and post SessionTimeoutEvent before the
                // failed result is returned.
                if (response.hd.rid == -110018 || response.hd.rid == -110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                // A missing rmsg falls back to the generic retry message.
                if (isListData) {
                    ServiceListResult(
                        false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                } else {
                    ServiceItemResult(
                        false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            }
        } catch (e: Exception) {
            // Call, decryption and decoding errors all end here and report code -1, like the
            // offline case but with the retry message.
            e.printStackTrace()
            if (isListData) {
                ServiceListResult(
                    false, -1, "请求失败，请稍后再试", null
                )
            } else {
                ServiceItemResult(
                    false, -1, "请求失败，请稍后再试", null
                )
            }
        }
    }
}
