/*
 * Runs the load-more request with the same steps as queryFirstPageListData: a connectivity check,
 * header and body construction, an awaited call, then decryption and decoding on success or an
 * error result on failure. A reply code of CODE_NEG110018 or CODE_NEG110014 logs the user out and
 * posts a SessionTimeoutEvent before the error result is returned. Exceptions from the call,
 * decryption, decoding or logout are printed and turned into code -1.
 */
package com.ixsara.trader.client.order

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.order.Delivery30005Bean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

internal suspend inline fun ZXBaseRepository.queryLoadMoreListData(
        apid: Int, body: ServiceRequestBean?
): ServiceListResult<Delivery30005Bean> {
    // With no network, a code -1 result is returned before any header is built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }

    val isList = true

    // A null user manager throws here, outside the try, rather than yielding an error result.
    val userManager = remoteDataSource.userManager!!

    val sq = System.currentTimeMillis()

    // The session value si is attached only when logged in and apid is not among
    // HttpConfig.errorCodes.
    val hd: RequestHD = if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, userManager.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }

    val requestBody: ZXRequestBody<Any> = if (body != null) {
        ZXRequestBody(hd, remoteDataSource.gson.toJson(body))
    } else {
        ZXRequestBody(hd, ServiceRequestBean())
    }

    val result: Any = try {
        val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        val response = remoteDataSource.awaitCall(call)
        // A negative rid, or a missing bd even with rid 0, counts as failure.
        if (response.hd.rid >= 0 && response.bd != null) {
            val json = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
            if (isList) {
                // The decoder needs the full generic type BaseListBean<Delivery30005Bean> to build
                // the list wrapper.
                val dataType = TypeToken.getParameterized(BaseListBean::class.java, Delivery30005Bean::class.java).type
                val data = JsonDecoder.decodeType(json, dataType) as BaseListBean<Delivery30005Bean>
                ServiceListResult<Delivery30005Bean>(true, response.hd.rid, null, data)
            } else {
                val data = remoteDataSource.gson.fromJson(json, Delivery30005Bean::class.java)
                ServiceItemResult<Delivery30005Bean>(true, response.hd.rid, null, data)
            }
        } else {
            // the server no longer accepts the session
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018
                    || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            if (isList) {
                // The server's rmsg is preferred, and a fixed fallback message is used when it is
                // null.
                ServiceListResult<Delivery30005Bean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<Delivery30005Bean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (isList) {
            ServiceListResult<Delivery30005Bean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<Delivery30005Bean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
    return result as ServiceListResult<Delivery30005Bean>
}
