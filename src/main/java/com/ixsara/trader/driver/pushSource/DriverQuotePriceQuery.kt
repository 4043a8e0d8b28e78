/*
 * Performs one driver quote query against the common service API and wraps the outcome as a
 * single-item result holding a detail bean. The extension first checks connectivity. It then
 * builds a header that carries the session token only when the user is logged in and the apid is
 * not listed in HttpConfig.errorCodes. After awaiting the call, it decrypts the response body with
 * the pi sent in the request header. Failures come back as result objects with a code and message,
 * and two session-expiry codes also log the user out and post a timeout event.
 */
package com.ixsara.trader.driver.pushSource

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

// 司机报价接口查询，返回单条货源详情
suspend fun ZXBaseRepository.queryDriverQuotePrice(
    apid: Int, body: ServiceRequestBean?
): ServiceItemResult<BelbeNorDetailBean> {
    //没有网络
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        // With no network, no request is built and the result carries code -1.
        return ServiceItemResult<BelbeNorDetailBean>(false, -1, "网络请求失败，请检查网络", null)
    }
    // 单条查询，列表分支不会走到
    val isList = false
    var response: ServiceResult
    // This millisecond timestamp goes into the header together with the apid.
    val sq = System.currentTimeMillis()
    // 已登录且接口需要会话时带上会话标识
    val requestHd = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }
    // A non-null body is serialized to a JSON string, while a null body sends an empty
    // ServiceRequestBean object instead.
    val requestBody = if (body != null) {
        ZXRequestBody<Any>(
            hd = requestHd, bd = remoteDataSource.gson.toJson(body)
        )
    } else {
        ZXRequestBody<Any>(
            hd = requestHd, bd = ServiceRequestBean()
        )
    }
    try {
        val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        val respBody = remoteDataSource.awaitCall(call)
        // A non-negative rid with a non-null body counts as success, and decryption must use the
        // same pi that was sent in the header.
        if (respBody.hd.rid >= 0 && respBody.bd != null) {
            val result = remoteDataSource.decryptBody(
                bd = respBody.bd as String, pi = requestBody.hd.pi
            )
            // isList is always false, so only the item branch runs here.
            response = if (isList) {
                val type: Type = TypeToken.getParameterized(
                    BaseListBean::class.java, BelbeNorDetailBean::class.java
                ).type
                ServiceListResult(
                    true,
                    respBody.hd.rid,
                    null,
                    JsonDecoder.decodeType(result, type) as BaseListBean<BelbeNorDetailBean>
                )
            } else {
                ServiceItemResult(
                    true, respBody.hd.rid, null, remoteDataSource.gson.fromJson(
                        result, BelbeNorDetailBean::class.java
                    )
                )
            }

        } else {
            //会话失效，退出登录
            if (respBody.hd.rid == LocalErrorCode.CODE_NEG110018 || respBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // The server message is shown when present, otherwise a generic retry text.
            val message = respBody.hd.rmsg ?: "请求失败，请稍后再试"
            response = if (isList) {
                ServiceListResult<BelbeNorDetailBean>(
                    false, respBody.hd.rid, message, null
                )
            } else {
                ServiceItemResult<BelbeNorDetailBean>(
                    false, respBody.hd.rid, message, null
                )
            }
        }
    } catch (e: Exception) {
        // Any exception from the call, decryption or parsing yields code -1 with the generic text.
        e.printStackTrace()
        response = if (isList) {
            ServiceListResult<BelbeNorDetailBean>(
                false, -1, "请求失败，请稍后再试", null
            )
        } else {
            ServiceItemResult<BelbeNorDetailBean>(
                false, -1, "请求失败，请稍后再试", null
            )
        }
    }
    // The cast holds because only ServiceItemResult values are ever assigned to response.
    return response as ServiceItemResult<BelbeNorDetailBean>
}
