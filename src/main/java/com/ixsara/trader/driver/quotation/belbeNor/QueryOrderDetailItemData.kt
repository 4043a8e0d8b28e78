/*
 * Loads one BelbeNorDetailBean detail item along the same path as the list query. The repository
 * extension checks the network first, then the RemoteDataSource extension builds the header and
 * body, calls the shared service, decrypts the reply and parses it with Gson.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

//获取订单详情
suspend fun ZXBaseRepository.queryOrderDetailItem(apid: Int, body: ServiceRequestBean?): ServiceItemResult<BelbeNorDetailBean> {
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }
    return remoteDataSource.queryOrderDetailItem(apid, body)
}

suspend fun RemoteDataSource.queryOrderDetailItem(apid: Int, body: ServiceRequestBean?): ServiceItemResult<BelbeNorDetailBean> {
    val sq = System.currentTimeMillis()
    val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
        RequestHD(apid, userManager.userToken.si, sq) else RequestHD(apid, null, sq)
    // A null body is replaced by an empty ServiceRequestBean object, while a given body is first
    // serialised to a JSON string, so the two cases send different payload types.
    val requestBody = if (body != null) ZXRequestBody<Any>(hd, gson.toJson(body)) else ZXRequestBody<Any>(hd, ServiceRequestBean())
    try {
        val result = awaitCall(commonService.queryServiceApi(apid.toString(), requestBody))
        if (result.hd.rid >= 0 && result.bd != null) {
            // The reply is decrypted with pi taken from the request's own header, then parsed
            // straight into BelbeNorDetailBean rather than into a list wrapper.
            val decryptData = decryptBody(result.bd!!, requestBody.hd.pi)
            return ServiceItemResult(true, result.hd.rid, null, gson.fromJson(decryptData, BelbeNorDetailBean::class.java))
        } else {
            if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) { //重新登录状态
                userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            return ServiceItemResult(false, result.hd.rid, result.hd.rmsg
                    ?: "请求失败，请稍后再试", null)
        }
    } catch (e: Exception) {
        // Any exception, including a decrypt or parse failure, yields code -1, the same code the
        // offline check returns.
        e.printStackTrace()
        return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
}
