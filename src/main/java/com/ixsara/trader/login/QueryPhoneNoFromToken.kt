/*
 * Fetches a UMTokenPhoneNumberBean from the endpoint chosen by apid and wraps every outcome in a
 * ServiceItemResult. queryPhoneNoFromTokenItemData rules out a missing connection, then hands off
 * to queryApiData. queryApiData builds a header from apid, a timestamp and an optional session
 * token, sends the body, then decrypts and parses a successful reply with Gson. Failures carry the
 * server's rid and message; two session-ending codes also trigger a logout and a
 * SessionTimeoutEvent broadcast before the failure is returned.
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
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.login.UMTokenPhoneNumberBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * An unavailable network gives a failure with rid -1 at once; otherwise the ServiceResult from
 * queryApiData is cast to the item result it builds for a single-item query.
 */
suspend fun queryPhoneNoFromTokenItemData(repository: ZXBaseRepository,
                                          apid: Int,
                                          body: ServiceRequestBean?): ServiceItemResult<UMTokenPhoneNumberBean> {
    return if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    } else {
        val result = queryApiData<UMTokenPhoneNumberBean>(repository, apid, body)
        result as ServiceItemResult<UMTokenPhoneNumberBean>
    }
}

/**
 * Reified T supplies the target class for parsing, and exceptions are caught inside, so callers
 * only ever get a ServiceResult back.
 */
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T : ServiceResultBean> queryApiData(repository: ZXBaseRepository,
                                                    apid: Int,
                                                    body: ServiceRequestBean?): ServiceResult {
    val remoteDataSource = repository.remoteDataSource
    // single item query, never a list
    val isList = false
    // The millisecond timestamp is sent as the header's sq field.
    val sq = System.currentTimeMillis()
    val manager = remoteDataSource.userManager!!
    // A logged-in user's token si goes into the header unless apid appears in
    // HttpConfig.errorCodes; in that case, or when no one is logged in, the token is null.
    val hd = if (manager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, manager.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }
    // The body travels as a Gson JSON string when given; when it is null, an empty
    // ServiceRequestBean object is sent instead.
    val requestBd = if (body != null) {
        val bdString = remoteDataSource.gson.toJson(body)
        ZXRequestBody<Any>(hd, bdString)
    } else {
        ZXRequestBody<Any>(hd, ServiceRequestBean())
    }
    return try {
        val queryServiceApi = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBd)
        val response = remoteDataSource.awaitCall(queryServiceApi)
        // Both conditions must hold: for example, rid 3 with a body is decoded, but rid -1 or a
        // null body returns a failure instead.
        if (response.hd.rid >= 0 && response.bd != null) {
            // decryptBody receives the pi (the apid) from this request's own header.
            val bd = remoteDataSource.decryptBody(response.bd!!, requestBd.hd.pi)
            if (isList) {
                val type = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                val listBean = JsonDecoder.decodeType(bd, type) as BaseListBean<T>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                // The decrypted text is parsed into T with the data source's Gson, and the
                // response rid is kept in the result.
                val result = remoteDataSource.gson.fromJson(bd, T::class.java)
                ServiceItemResult(true, response.hd.rid, null, result)
            }
        } else {
            // Either code ends the session: the user manager logs out and a SessionTimeoutEvent is
            // posted, then the failure result is still built below.
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // A null rmsg from the server falls back to a fixed message.
            val message = response.hd.rmsg ?: "请求失败，请稍后再试"
            if (isList) {
                ServiceListResult<T>(false, response.hd.rid, message, null)
            } else {
                ServiceItemResult<T>(false, response.hd.rid, message, null)
            }
        }
    } catch (e: Exception) {
        // Network, decryption and parse errors all land here, print their stack trace and return
        // rid -1, matching the no-network result.
        e.printStackTrace()
        val message = "请求失败，请稍后再试"
        if (isList) {
            ServiceListResult<T>(false, -1, message, null)
        } else {
            ServiceItemResult<T>(false, -1, message, null)
        }
    }
}
