/*
 * Queries order details for an apid through the repository's remote service and always returns a
 * ServiceResult. The result is either a list result or a single-item result, chosen by isList.
 * With no network it fails at once with rid -1. Otherwise it builds a header and a body, awaits
 * the call, and reads the response header code. A negative code or a missing body gives a failure,
 * and two session codes also log the user out. Otherwise the body is decrypted and decoded.
 */
package com.ixsara.trader.commonRole.waybill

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

suspend fun queryOrderDetailBody(
    repository: ZXBaseRepository,
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?,
): ServiceResult {
    return if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        if (isList) {
            ServiceListResult<OrderDetail30004Bean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<OrderDetail30004Bean>(false, -1, "网络请求失败，请检查网络", null)
        }
    } else {
        val remoteDataSource = repository.remoteDataSource
        // hd
        val sq = System.currentTimeMillis()
        val userManager = remoteDataSource.userManager
        // The session token goes into the header only when a user is logged in and apid is not in
        // HttpConfig.errorCodes. Otherwise it is null, while the timestamp sq is sent either way.
        val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(
                apid,
                userManager.userToken.si,
                sq
            )
        } else {
            RequestHD(
                apid,
                null,
                sq
            )
        }
        // body
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }
        try {
            val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
            val response = remoteDataSource.awaitCall(call)
            val rid = response.hd.rid
            // A null bd counts as failure even when rid is zero or positive.
            if (rid < 0 || response.bd == null) {
                // For these two codes, logging out before posting SessionTimeoutEvent means
                // listeners see an already logged-out user manager.
                if (rid == LocalErrorCode.CODE_NEG110018 || rid == LocalErrorCode.CODE_NEG110014) {
                    // 会话过期，登出
                    userManager.logout()
                    // eb event 通知框架层退出管理
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                if (isList) {
                    ServiceListResult<OrderDetail30004Bean>(false, rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                } else {
                    ServiceItemResult<OrderDetail30004Bean>(false, rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            } else {
                // Decryption uses pi from the header of the request just sent. Casting bd to
                // String means a non-string body throws and is caught below.
                val decryptedBody = remoteDataSource.decryptBody(response.bd as String, requestBody.hd.pi)
                if (isList) {
                    // Generic arguments are erased at runtime, so the parameterized type is built
                    // explicitly for decoding BaseListBean<OrderDetail30004Bean>.
                    val type =
                        TypeToken.getParameterized(BaseListBean::class.java, OrderDetail30004Bean::class.java).type
                    val list =
                        JsonDecoder
                            .decodeType(decryptedBody, type) as BaseListBean<OrderDetail30004Bean>
                    ServiceListResult(true, rid, null, list)
                } else {
                    val resultBean: OrderDetail30004Bean = remoteDataSource.gson.fromJson(decryptedBody, OrderDetail30004Bean::class.java)
                    ServiceItemResult(true, rid, null, resultBean)
                }
            }
        } catch (ex: Exception) {
            // Call, cast, decryption and parse errors all end here and are reported as rid -1 with
            // a generic message, without any logout.
            ex.printStackTrace()
            if (isList) {
                ServiceListResult<OrderDetail30004Bean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<OrderDetail30004Bean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
