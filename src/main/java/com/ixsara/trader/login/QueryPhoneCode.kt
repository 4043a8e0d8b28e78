/*
 * Fetches one ServiceResultBean from the server endpoint chosen by apid and always hands back a
 * ServiceItemResult instead of throwing. queryPhoneCodeItemData checks connectivity first, then
 * calls queryApiData. queryApiData builds a header from the apid, a millisecond sequence value
 * and, for a logged-in user, the session token; it wraps the body, awaits the call, then decrypts
 * and parses the reply. Two failure codes that mean an ended session log the user out and post a
 * SessionTimeoutEvent before the failure result is returned.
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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * With no connection this returns a failure with rid -1 and never touches the network; otherwise
 * the general ServiceResult is narrowed to the item form, which queryApiData builds while isList
 * is false.
 */
suspend fun queryPhoneCodeItemData(repository: ZXBaseRepository,
                                   apid: Int,
                                   body: ServiceRequestBean?): ServiceItemResult<ServiceResultBean> {
    return if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    } else {
        val result = queryApiData<ServiceResultBean>(repository, apid, body)
        result as ServiceItemResult<ServiceResultBean>
    }
}

/**
 * Because T is reified, the parsers get T's class at runtime; every path, including a thrown
 * exception, ends in a ServiceResult.
 */
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T : ServiceResultBean> queryApiData(repository: ZXBaseRepository,
                                                    apid: Int,
                                                    body: ServiceRequestBean?): ServiceResult {
    val remoteDataSource = repository.remoteDataSource
    // single item query, never a list
    val isList = false
    // The current time in milliseconds becomes the header's sq value.
    val sq = System.currentTimeMillis()
    val manager = remoteDataSource.userManager!!
    // The token si is sent only when a user is logged in and apid is not in HttpConfig.errorCodes;
    // otherwise the header carries a null token.
    val hd = if (manager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, manager.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }
    // A given body is serialized to a JSON string with the shared Gson instance; a null body is
    // replaced by a new ServiceRequestBean object.
    val requestBd = if (body != null) {
        val bdString = remoteDataSource.gson.toJson(body)
        ZXRequestBody<Any>(hd, bdString)
    } else {
        ZXRequestBody<Any>(hd, ServiceRequestBean())
    }
    return try {
        val queryServiceApi = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBd)
        val response = remoteDataSource.awaitCall(queryServiceApi)
        // Success needs both a non-negative rid and a body: rid 0 with a body is parsed, while rid
        // -5, or rid 0 with a null body, goes to the failure branch.
        if (response.hd.rid >= 0 && response.bd != null) {
            // The body is decoded with the pi (the apid) sent in the request header.
            val bd = remoteDataSource.decryptBody(response.bd!!, requestBd.hd.pi)
            if (isList) {
                val type = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                val listBean = JsonDecoder.decodeType(bd, type) as BaseListBean<T>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                // Gson maps the decrypted JSON onto T, and the server's rid is kept in the result.
                val result = remoteDataSource.gson.fromJson(bd, T::class.java)
                ServiceItemResult(true, response.hd.rid, null, result)
            }
        } else {
            // These two codes mark an ended session, so the user is logged out and listeners are
            // told through the event bus; a failure result is still returned afterwards.
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // The server's rmsg is used when present, and a fixed fallback message covers a null
            // one.
            val message = response.hd.rmsg ?: "请求失败，请稍后再试"
            if (isList) {
                ServiceListResult<T>(false, response.hd.rid, message, null)
            } else {
                ServiceItemResult<T>(false, response.hd.rid, message, null)
            }
        }
    } catch (e: Exception) {
        // An exception from the call, decryption or parsing is printed and becomes a failure with
        // rid -1, the same code used when there is no network.
        e.printStackTrace()
        val message = "请求失败，请稍后再试"
        if (isList) {
            ServiceListResult<T>(false, -1, message, null)
        } else {
            ServiceItemResult<T>(false, -1, message, null)
        }
    }
}
