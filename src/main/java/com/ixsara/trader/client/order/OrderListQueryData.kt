/*
 * Sends one order query through the shared service API for the request code apid and turns the
 * reply into either a list result or a single-item result. The path is: check connectivity, build
 * a header that carries the user's token when logged in, send the call, decrypt the body with the
 * request header's pi value, then decode order detail beans. Each failure path returns the result
 * type the caller asked for, with success false.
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
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.history.OrderDetail30004Bean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * Queries order data for [apid]; returns a list result when [isList] is set,
 * otherwise a single item result.
 */
suspend fun ZXBaseRepository.queryOrderListData(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // Fails fast without sending a call, using code -1 like the local failures further down.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) {
            ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }
    val sq = System.currentTimeMillis()
    // The token is sent only when a user is logged in and apid is not in HttpConfig.errorCodes;
    // otherwise the header carries null, while the millisecond timestamp sq goes into both.
    val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(
            apid
        )
    ) RequestHD(
        apid, remoteDataSource.userManager!!.userToken.si, sq
    ) else RequestHD(apid, null, sq)
    // A non-null body is first serialized to a JSON string; a null body becomes an empty
    // ServiceRequestBean.
    val request: ZXRequestBody<Any> = if (body != null) ZXRequestBody(
        header, remoteDataSource.gson.toJson(body)
    ) else ZXRequestBody(header, ServiceRequestBean())
    // Transport errors return early here, so nothing below runs without a response.
    val response = try {
        remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), request))
    } catch (e: Exception) {
        e.printStackTrace()
        return if (isList) {
            ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
    return try {
        // A reply counts as success only when rid is zero or more and a body is present; for
        // example, rid 0 with a null body still takes the failure branch.
        if (response.hd.rid >= 0 && response.bd != null) {
            val content = remoteDataSource.decryptBody(response.bd!!, request.hd.pi)
            if (isList) {
                // The generic type BaseListBean<OrderDetail30004Bean> is built explicitly because
                // a plain class token would drop its type argument.
                val type =
                    TypeToken.getParameterized(BaseListBean::class.java, OrderDetail30004Bean::class.java)
                        .type
                val orderList = JsonDecoder.decodeType(content, type) as BaseListBean<OrderDetail30004Bean>
                ServiceListResult(true, response.hd.rid, null, orderList)
            } else {
                val orderBean = remoteDataSource.gson.fromJson(content, OrderDetail30004Bean::class.java)
                ServiceItemResult(true, response.hd.rid, null, orderBean)
            }
        } else {
            // Session expired: log out and notify listeners
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // The server's rmsg is passed on, or a generic message when it is null.
            if (isList) {
                ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(
                    false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            } else {
                ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(
                    false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            }
        }
    } catch (e: Exception) {
        // Decryption or parse errors are reported like a failed call, with code -1.
        e.printStackTrace()
        if (isList) {
            ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }

    }
}
