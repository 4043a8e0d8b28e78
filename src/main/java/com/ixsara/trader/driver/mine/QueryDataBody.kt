/*
 * Sends a numbered service request and turns the reply into a list or single-item result. The body
 * is always decoded as UserFund30030Bean. It checks the network first, then builds a header with a
 * timestamp and, when allowed, the session token. It wraps the payload, awaits the call, and
 * decrypts the body with the header's pi before decoding. Every failure path returns a failed
 * result carrying the server rid or -1.
 */
package com.ixsara.trader.driver.mine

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
import com.ixsara.basic.model.capital.UserFund30030Bean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 查询数据体
 */
private suspend fun ZXBaseRepository.queryDataBody(
    isList: Boolean,
    service: Int,
    data: ServiceRequestBean?
): ServiceResult {

    // When offline, no request is sent and the caller gets a failed result with code -1.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        else ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }

    val userManager = remoteDataSource.userManager
    // The current time in milliseconds goes into the header as sq.
    val sq: Long = System.currentTimeMillis()

    // The token si is attached only for a logged-in user and a service not listed in
    // HttpConfig.errorCodes; otherwise it is null.
    val requestHD = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(service)) {
        val si: String? = userManager!!.userToken.si
        RequestHD(service, si, sq)
    } else {
        RequestHD(service, null, sq)
    }

    // A null payload becomes an empty ServiceRequestBean; any other payload is serialized to a
    // JSON string by gson.
    val rootModel = when (data) {
        null -> ZXRequestBody<Any>(
            requestHD,
            ServiceRequestBean()
        )

        else -> ZXRequestBody<Any>(
            requestHD,
            remoteDataSource.gson.toJson(data)
        )
    }


    return try {

        val response =
            remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(service.toString(), rootModel))

        // Success needs both rid >= 0 and a body: rid 0 with a body succeeds, while rid -3 or a
        // missing body falls to the failure branch.
        if (response.hd.rid >= 0 && response.bd != null) {

            val json = response.bd!!.let { remoteDataSource.decryptBody(it, rootModel.hd.pi) }

            if (isList) {
                val type =
                    TypeToken.getParameterized(BaseListBean::class.java, UserFund30030Bean::class.java).type
                val listBean = JsonDecoder.decodeType(json, type) as BaseListBean<UserFund30030Bean>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                ServiceItemResult(
                    true, response.hd.rid,
                    null, remoteDataSource.gson.fromJson(
                        json,
                        UserFund30030Bean::class.java
                    )
                )
            }

        } else {

            // These two codes log the user out and post a session timeout event; the result is
            // still a failure.
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }

            if (isList) {
                ServiceListResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        }
    } catch (e: Exception) {
        // Any exception thrown while calling, decrypting or decoding is reported with code -1.
        e.printStackTrace()
        if (isList) {
            ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
