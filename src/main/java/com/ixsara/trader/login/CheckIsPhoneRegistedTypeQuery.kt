/*
 * Sends the phone-registration check to the remote service and turns the reply into a
 * ServiceItemResult<IsPhoneRegisterBean>. The header carries the api id, a timestamp and, for
 * logged-in users, the session token. A reply with a non-negative rid and a body is decrypted with
 * the header's pi, then parsed. Two session-expiry codes log the user out and post a
 * SessionTimeoutEvent. No network, a server failure or a thrown exception each give a failed
 * result with a message.
 */
package com.ixsara.trader.login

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
import com.ixsara.basic.model.login.IsPhoneRegisterBean
import org.greenrobot.eventbus.EventBus
import event.SessionTimeoutEvent

suspend fun ZXBaseRepository.queryCheckIsPhoneRegistedType(apid: Int, serviceBody: ServiceRequestBean?): ServiceItemResult<IsPhoneRegisterBean> {
    // With no network, fail fast with code -1 before any header or request is built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }
    val isList = false
    // The header built here is read again later for its pi during decryption, so the reply is tied
    // to this request's header.
    val sq = System.currentTimeMillis()
    // Logged-in requests carry the session token unless the api is exempt
    val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }
    // A non-null body is sent as a JSON string; null becomes an empty ServiceRequestBean, so the
    // body is never null.
    val requestBody = if (serviceBody != null) {
        ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(serviceBody))
    } else {
        ZXRequestBody<Any>(header, ServiceRequestBean())
    }
    val queryResult: ServiceResult = try {
        val result = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody))
        // Success needs both rid >= 0 and a body; rid 0 with a null bd takes the failure branch.
        if (result.hd.rid >= 0 && result.bd != null) {
            val decjson = remoteDataSource.decryptBody(result.bd!!, requestBody.hd.pi)
            if (isList) {
                val type = TypeToken.getParameterized(
                    BaseListBean::class.java, IsPhoneRegisterBean::class.java
                ).type
                val bean = JsonDecoder.decodeType(
                    decjson, type
                ) as BaseListBean<IsPhoneRegisterBean>
                ServiceListResult(
                    true, result.hd.rid, null, bean
                )
            } else {
                ServiceItemResult(
                    true, result.hd.rid, null, remoteDataSource.gson.fromJson(
                        decjson, IsPhoneRegisterBean::class.java
                    )
                )
            }
        } else {
            // Only these two rid codes end the session; logout runs before the event is posted.
            if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                //会话过期
                EventBus.getDefault().post(
                    SessionTimeoutEvent(
                        "session_time_out"
                    )
                )
            }
            if (isList) {
                ServiceListResult<IsPhoneRegisterBean>(
                    false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            } else {
                // A null rmsg falls back to a generic retry message, while rid keeps the server's
                // code.
                ServiceItemResult<IsPhoneRegisterBean>(
                    false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            }
        }
    } catch (e: Exception) {
        // Any exception, including a failed decrypt or parse, maps to code -1 with the generic
        // message.
        e.printStackTrace()
        if (isList) {
            ServiceListResult<IsPhoneRegisterBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<IsPhoneRegisterBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
    // With isList false, every branch builds a ServiceItemResult, so this cast matches the value
    // returned.
    return queryResult as ServiceItemResult<IsPhoneRegisterBean>
}
