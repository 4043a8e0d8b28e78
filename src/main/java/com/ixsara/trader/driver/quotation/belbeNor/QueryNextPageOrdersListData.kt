/*
 * Fetches the next page of a BelbeNorBean list. The repository extension returns a failed result
 * without sending any request when the network is unavailable, and otherwise delegates to the
 * RemoteDataSource extension. That extension sends a header and a JSON body through the shared
 * service call, decrypts the reply with the header's pi and decodes it as a BaseListBean.
 * Failures, including thrown exceptions, come back as a failed ServiceListResult instead of
 * propagating.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

//获取下一页货源列表
suspend fun ZXBaseRepository.queryNextPageOrdersList(apid: Int, body: ServiceRequestBean?): ServiceListResult<BelbeNorBean>{
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }
    return remoteDataSource.queryNextPageOrdersList(apid, body)
}

suspend fun RemoteDataSource.queryNextPageOrdersList(apid: Int, body: ServiceRequestBean?): ServiceListResult<BelbeNorBean>{
    val sq = System.currentTimeMillis()
    // The session token si is sent only when the user is logged in and apid is not in
    // HttpConfig.errorCodes, and sq is the current time in milliseconds. This runs before the try,
    // so an exception here is not caught below.
    val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
        RequestHD(apid, userManager.userToken.si, sq) else RequestHD(apid, null, sq)
    val requestBody = if (body != null) ZXRequestBody<Any>(hd, gson.toJson(body)) else ZXRequestBody<Any>(hd, ServiceRequestBean())
    try {
        val result = awaitCall(commonService.queryServiceApi(apid.toString(), requestBody))
        // Success needs both a non-negative rid and a body, so a rid of 0 with a null bd falls
        // into the failure branch.
        if (result.hd.rid >= 0 && result.bd != null) {
            val json = decryptBody(result.bd!!, requestBody.hd.pi)
            // Generics are erased at runtime, so the type is built explicitly as
            // BaseListBean<BelbeNorBean> for the decoder.
            val type = TypeToken.getParameterized(BaseListBean::class.java, BelbeNorBean::class.java).type
            val data = JsonDecoder.decodeType(json, type) as BaseListBean<BelbeNorBean>
            return ServiceListResult(true, result.hd.rid, null, data)
        } else {
            // Only these two session codes log the user out and post SessionTimeoutEvent before
            // the failure result is returned.
            if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            return ServiceListResult(false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
}
