/*
 * Sends one service request on the repository and wraps the reply as a list result or a
 * single-item result, chosen by isList. Without a network it fails at once. The user token goes in
 * the header only when that is allowed, and the body is posted through commonService via
 * awaitCall. A negative rid or a missing body becomes a failure; two session codes also log the
 * user out and post a SessionTimeoutEvent. A good reply is decrypted with the header's pi and
 * parsed into ServiceResultBean data, and a thrown exception yields a failure with code -1.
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
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 数据请求扩展方法
 */
private suspend fun ZXBaseRepository.queryUpdateOrderPic(isList: Boolean, apId: Int, body: ServiceRequestBean?): ServiceResult {
    // No request is made while offline. The caller gets a failed result with code -1 and a network
    // error message.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        else ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
    }
    var serviceResult: ServiceResult
    // The current time in milliseconds goes into the request header as sq.
    val sq = System.currentTimeMillis()
    // The token is sent only when the user is logged in and apId is not listed in
    // HttpConfig.errorCodes. Otherwise the header carries null.
    val requestHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apId)) {
        RequestHD(apId, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
        RequestHD(apId, null, sq)
    }
    if (body != null) {
        // A non-null body is turned into a JSON string with the data source's Gson before it is
        // wrapped together with the header.
        val requestBody: ZXRequestBody<Any> = ZXRequestBody(requestHD, remoteDataSource.gson.toJson(body))
        try {
            val response = remoteDataSource.awaitCall(
                remoteDataSource.commonService.queryServiceApi(apId.toString(), requestBody)
            )
            // A negative rid and an absent bd both count as failure, so a reply with rid 0 but no
            // body still fails. rmsg is used as the message when present.
            if (response.hd.rid < 0 || response.bd == null) {
                // 会话失效时退出登录
                if (response.hd.rid != LocalErrorCode.CODE_NEG110018 && response.hd.rid != LocalErrorCode.CODE_NEG110014) {
                    serviceResult = if (isList) {
                        ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试")
                    } else {
                        ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                    }
                } else {
                    // For the two session codes the user is logged out before the event is posted,
                    // and the same failure result is still returned.
                    remoteDataSource.userManager!!.logout()
                    val event = SessionTimeoutEvent("session_time_out")
                    EventBus.getDefault().post(event)
                    serviceResult = if (isList) {
                        ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试")
                    } else {
                        ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                    }
                }
            } else {
                // bd is decrypted using pi taken from the header of this same request before it is
                // parsed.
                val bodyJson = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
                serviceResult = if (isList) {
                    // A parameterized type is built so that JsonDecoder receives the element type
                    // ServiceResultBean along with BaseListBean.
                    val type = TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type
                    val data = JsonDecoder.decodeType(bodyJson, type) as BaseListBean<ServiceResultBean>
                    ServiceListResult(true, response.hd.rid, null, data)
                } else {
                    val data: ServiceResultBean = remoteDataSource.gson.fromJson(bodyJson, ServiceResultBean::class.java)
                    ServiceItemResult(true, response.hd.rid, null, data)
                }
            }
        } catch (e: Exception) {
            // An exception from the call, the decryption or the parsing is printed and turned into
            // a failure with code -1, so errors inside this block are not rethrown.
            e.printStackTrace()
            serviceResult = if (isList) {
                ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试")
            } else {
                ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    } else {
        // Without a body, an empty ServiceRequestBean is sent as an object rather than as a JSON
        // string. The rest of this branch handles the reply the same way as the branch above.
        val requestBody: ZXRequestBody<Any> = ZXRequestBody(requestHD, ServiceRequestBean())
        try {
            val response = remoteDataSource.awaitCall(
                remoteDataSource.commonService.queryServiceApi(apId.toString(), requestBody)
            )
            if (response.hd.rid < 0 || response.bd == null) {
                // 会话失效时退出登录
                if (response.hd.rid != LocalErrorCode.CODE_NEG110018 && response.hd.rid != LocalErrorCode.CODE_NEG110014) {
                    serviceResult = if (isList) {
                        ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试")
                    } else {
                        ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                    }
                } else {
                    remoteDataSource.userManager!!.logout()
                    val event = SessionTimeoutEvent("session_time_out")
                    EventBus.getDefault().post(event)
                    serviceResult = if (isList) {
                        ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试")
                    } else {
                        ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                    }
                }
            } else {
                val bodyJson = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
                serviceResult = if (isList) {
                    val type = TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type
                    val data = JsonDecoder.decodeType(bodyJson, type) as BaseListBean<ServiceResultBean>
                    ServiceListResult(true, response.hd.rid, null, data)
                } else {
                    val data: ServiceResultBean = remoteDataSource.gson.fromJson(bodyJson, ServiceResultBean::class.java)
                    ServiceItemResult(true, response.hd.rid, null, data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            serviceResult = if (isList) {
                ServiceListResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试")
            } else {
                ServiceItemResult<com.ixsara.basic.model.ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
    // serviceResult is assigned on every path of both branches, so it is always set by this point.
    return serviceResult
}
