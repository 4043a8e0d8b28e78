/*
 * Fetches a list of BelbeNorChartBean records from the service endpoint chosen by apid and wraps
 * the outcome in a ServiceListResult. It first checks connectivity, then builds a header and body,
 * sends the request through the repository's remote data source, and on success decrypts and
 * decodes the response body. A missing network or a thrown exception gives rid -1; any other
 * failure carries the server's rid and message.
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
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun queryBelbeNorChartList(
        repository: ZXBaseRepository,
        apid: Int,
        body: ServiceRequestBean? = null
): ServiceListResult<BelbeNorChartBean> {
    // Returns before any header is built, so an offline call never touches userManager.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }

    return repository.remoteDataSource.let { remote ->
        val sq = System.currentTimeMillis()
        // userManager is dereferenced with !! outside the try, so a null manager throws to the
        // caller instead of becoming a failure result.
        val header =
                if (remote.userManager!!.isUserLogin()
                        && !HttpConfig.errorCodes.contains(apid)
                ) {
                    RequestHD(apid, remote.userManager!!.userToken.si, sq)
                } else {
                    RequestHD(apid, null, sq)
                }
        // A given body is sent as its JSON string; without one, an empty ServiceRequestBean object
        // is sent.
        val requestBody =
                if (body != null) ZXRequestBody<Any>(header, remote.gson.toJson(body))
                else ZXRequestBody<Any>(header, ServiceRequestBean())

        try {
            val call =
                    remote.commonService.queryServiceApi(apid.toString(), requestBody)
            val response = remote.awaitCall(call)

            // Success needs both a non-negative rid and a body: rid 0 with a body is decoded,
            // while rid 0 with no body falls to the failure branch and carries rid 0.
            return if (response.hd.rid >= 0 && response.bd != null) {
                val jsonString =
                        remote.decryptBody(response.bd!!, requestBody.hd.pi)
                val type = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        BelbeNorChartBean::class.java
                ).type
                val listBean = JsonDecoder.decodeType(jsonString, type) as BaseListBean<BelbeNorChartBean>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                // 检查是否为会话过期错误码
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    remote.userManager!!.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                ServiceListResult(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ServiceListResult(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
