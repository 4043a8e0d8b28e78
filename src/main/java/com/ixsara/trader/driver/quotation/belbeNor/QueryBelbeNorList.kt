/*
 * Requests a list of BelbeNorBean entries from the endpoint selected by apid and returns it as a
 * ServiceListResult, using the same steps as the chart-list query: connectivity check, header with
 * timestamp and optional token, request, then decrypt and decode. Control passes from the
 * repository's remote data source through awaitCall to JsonDecoder.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.model.ServiceResultBean
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun queryBelbeNorList(
        repository: ZXBaseRepository,
        apid: Int,
        body: ServiceRequestBean? = null
): ServiceListResult<BelbeNorBean> {
    if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }

    // Both returns inside let exit the whole function because let is inline; the catch value
    // becomes the lambda's result and is returned by this outer return.
    return repository.remoteDataSource.let { remote ->
        val sq = System.currentTimeMillis()
        // sq is the current time in milliseconds; the token from userToken.si is attached only for
        // a logged-in user and an apid not in HttpConfig.errorCodes, so a logged-out user always
        // sends a null token.
        val header =
                if (remote.userManager!!.isUserLogin()
                        && !HttpConfig.errorCodes.contains(apid)
                ) {
                    RequestHD(apid, remote.userManager!!.userToken.si, sq)
                } else {
                    RequestHD(apid, null, sq)
                }
        val requestBody =
                if (body != null) ZXRequestBody<Any>(header, remote.gson.toJson(body))
                else ZXRequestBody<Any>(header, ServiceRequestBean())

        try {
            val call =
                    remote.commonService.queryServiceApi(apid.toString(), requestBody)
            val response = remote.awaitCall(call)

            return if (response.hd.rid >= 0 && response.bd != null) {
                val jsonString =
                        remote.decryptBody(response.bd!!, requestBody.hd.pi)
                // Generic arguments are erased at runtime, so the BaseListBean<BelbeNorBean> type
                // is assembled here for the decoder.
                val type = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        BelbeNorBean::class.java
                ).type
                val listBean = JsonDecoder.decodeType(jsonString, type) as BaseListBean<BelbeNorBean>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                // 检查是否为会话过期错误码
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    // Logout runs before the event is posted, so subscribers find the user already
                    // logged out.
                    remote.userManager!!.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                ServiceListResult(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        } catch (e: Exception) {
            // Any exception from the call, decryption or decoding becomes rid -1 with a generic
            // message; the stack trace is only printed.
            e.printStackTrace()
            ServiceListResult(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
