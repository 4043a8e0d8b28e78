/*
 * Sends a list query for a numeric api id through the repository's remote data source and turns
 * the reply into a ServiceListResult. It checks connectivity, builds a timestamped header,
 * serializes the body to JSON or uses an empty ServiceRequestBean, and awaits the service call. On
 * success it decrypts and decodes the reply into a BaseListBean of ServiceResultBean. Two reply
 * codes log the user out and post a session-timeout event; other failures and any exception return
 * a failed result.
 */
package com.ixsara.trader.driver.pushSource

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

suspend fun ZXBaseRepository.queryListDataInlined(apid: Int,body: ServiceRequestBean?): ServiceListResult<ServiceResultBean> {
    // With no network it returns failure code -1 and never touches the remote source.
    if(!WeakNetworkResolveUtil.isNetworkAvailable(mContext))return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    return this.remoteDataSource.run{
        // The current time in millis is sent as the header's sequence value.
        val sq = System.currentTimeMillis()
        // The session token is only sent when logged in and the api is not on the token-free list
        val header = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        val requestBody = when {
            body != null -> {
                ZXRequestBody<Any>(header, gson.toJson(body))
            }
            else -> {
                ZXRequestBody<Any>(header, ServiceRequestBean())
            }
        }
        try {
            // awaitCall suspends until the call finishes, and exceptions it raises land in the
            // catch below.
            val response = awaitCall(commonService.queryServiceApi(apid.toString(), requestBody))
            when {
                // Success needs both a non-negative rid and a body, so rid 0 with a null bd still
                // falls through to the failure result.
                response.hd.rid >= 0 && (response.bd != null) -> {
                    val entry: Class<ServiceResultBean> = ServiceResultBean::class.java
                    val decryptJsonStr = decryptBody(response.bd!!, requestBody.hd.pi)
                    val listBean: BaseListBean<ServiceResultBean>
                    // getParameterized builds the type BaseListBean<ServiceResultBean> so Gson
                    // knows the element type despite type erasure.
                    listBean = JsonDecoder.decodeType(
                        decryptJsonStr,
                        com.google.gson.reflect.TypeToken.getParameterized(
                            BaseListBean::class.java,
                            entry
                        ).type) as BaseListBean<ServiceResultBean>
                    return ServiceListResult(
                        true,
                        response.hd.rid,
                        null,
                        listBean
                    )
                }
                // Both logout codes still fall through to the failed result, which carries the
                // server's rmsg.
                response.hd.rid == LocalErrorCode.CODE_NEG110018 -> {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                response.hd.rid == LocalErrorCode.CODE_NEG110014 -> {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
            }
            return ServiceListResult(
                false,
                response.hd.rid,
                response.hd.rmsg ?: "请求失败，请稍后再试",
                null
            )
        } catch(ex: Exception) {
            // Exceptions report rid -1, the same code as no network but with the generic message.
            ex.printStackTrace()
            return ServiceListResult(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            )
        }
    }
}
