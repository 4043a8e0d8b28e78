/*
 * Runs one suspendable request for user fund data and wraps the outcome in a list or single-item
 * ServiceResult, chosen by isList. invoke checks connectivity, builds the header and body, awaits
 * the call and passes the response to handleResponse. handleResponse decrypts and parses a
 * successful body, or maps the failure to an error result. Any exception thrown on the way becomes
 * a failed result with rid -1.
 */
package com.ixsara.trader.login

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.capital.UserFund30030Bean

import event.SessionTimeoutEvent

import org.greenrobot.eventbus.EventBus

/**
 * 协程中查询用户资金信息（UserFund30030Bean），按 isList 返回列表结果或单项结果
 */
class FundInfoQuery(
    private val repository: ZXBaseRepository,
    private val isList: Boolean,
    private val apid: Int,
    private val body: ServiceRequestBean?
) {
    suspend operator fun invoke(): ServiceResult {
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return networkError()
        }

        val remote = repository.remoteDataSource
        val sq = System.currentTimeMillis()
        // The !! sits outside the try, so a null userManager throws to the caller instead of
        // becoming a failed result.
        val um = remote.userManager!!

        // The session token is sent only when the user is logged in and apid is not listed in
        // HttpConfig.errorCodes.
        val hd = if (um.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, um.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }

        // A supplied body is sent as its JSON string; without one, an empty ServiceRequestBean
        // object is sent.
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(hd, remote.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }

        return try {
            // Exceptions from the call or from handleResponse, including parse or cast failures,
            // end in the catch below.
            val response = remote.awaitCall(remote.commonService.queryServiceApi(apid.toString(), requestBody))
            handleResponse(response, requestBody, remote)
        } catch (e: Exception) {
            e.printStackTrace()
            if (isList) {
                ServiceListResult<UserFund30030Bean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<UserFund30030Bean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }

    @Throws(Exception::class)
    private fun handleResponse(
        response: ZXResponseBody<*>,
        requestBody: ZXRequestBody<*>,
        remote: RemoteDataSource
    ): ServiceResult {
        val hd = response.hd

        // Success needs both conditions: for example, rid 0 with a null bd skips parsing and
        // returns a failed result carrying rid 0.
        if (hd.rid >= 0 && response.bd != null) {
            // Decryption uses the pi from the header that was sent, so the response is read
            // against this request's header.
            val decryptBody = remote.decryptBody(response.bd!! as String, requestBody.hd.pi)

            return if (isList) {
                // The parameterized type BaseListBean<UserFund30030Bean> lets the generic decoder
                // keep the element type.
                val type = TypeToken.getParameterized(
                    BaseListBean::class.java, UserFund30030Bean::class.java
                ).type
                ServiceListResult<UserFund30030Bean>(true, hd.rid, null, JsonDecoder.decodeType(decryptBody, type) as BaseListBean<UserFund30030Bean>)
            } else {
                ServiceItemResult(
                    true, hd.rid, null,
                    remote.gson.fromJson(decryptBody, UserFund30030Bean::class.java)
                )
            }
        }

        // These two codes also log the user out and post a SessionTimeoutEvent before the failed
        // result is returned.
        if (hd.rid == LocalErrorCode.CODE_NEG110018 || hd.rid == LocalErrorCode.CODE_NEG110014) {
            remote.userManager!!.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
        }

        val msg = hd.rmsg ?: "请求失败，请稍后再试"
        return if (isList) {
            ServiceListResult<UserFund30030Bean>(false, hd.rid, msg, null)
        } else {
            ServiceItemResult<UserFund30030Bean>(false, hd.rid, msg, null)
        }
    }

    private fun networkError(): ServiceResult {
        return if (isList) {
            ServiceListResult<UserFund30030Bean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<UserFund30030Bean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }
}
