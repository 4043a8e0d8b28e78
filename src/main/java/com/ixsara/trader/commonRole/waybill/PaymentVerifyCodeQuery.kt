/*
 * Runs one payment verification code query through the repository's remote data source and returns
 * it as a list or single-item result, depending on isList. Connectivity is checked first. Then a
 * request header is built from apid and a millisecond timestamp, and the body is wrapped with it.
 * The call is awaited, and the response bd is turned into JSON by decryptBody. Server-side
 * failures and thrown exceptions both become failed results carrying a message, so nothing is
 * rethrown to the caller.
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
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.local.trade.PaymentVerifyCodeResultBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 查询付款验证码
 */

suspend fun queryPaymentVerifyCode(
    repository: ZXBaseRepository,
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // With no network the function returns a failed result with code -1 at once and never builds
    // or sends a request.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        return if (isList) {
            ServiceListResult<ServiceResultBean>(
                false,
                -1,
                "网络请求失败，请检查网络"
            )
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }
    repository.remoteDataSource.apply {
        /* 构造token 和请求参数*/
        val sq = System.currentTimeMillis()
        // The user's token si is attached only when a user is logged in and apid is not listed in
        // HttpConfig.errorCodes; otherwise the header goes out without a token.
        val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            // 存在本地用户且为登录状态
            RequestHD(apid, userManager!!.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        // A non-null body is sent as its Gson JSON string, while a null body is replaced by a
        // fresh ServiceRequestBean.
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(hd, gson.toJson(body))
        } else {
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }
        try {
            val responseBody = awaitCall(commonService.queryServiceApi(apid.toString(), requestBody))
            /* 有正确响应*/
            return if (responseBody.hd.rid >= 0 && responseBody.bd != null) {
                // Success needs both rid >= 0 and a non-null bd; for example, rid 0 with a null bd
                // falls to the failure branch and returns rid 0. decryptBody is given the pi of
                // the same header that was sent.
                val json = decryptBody(responseBody.bd!!, requestBody.hd.pi)/*root bd*/
                if (isList) {
                    // Gson loses generic arguments at runtime, so this builds the full
                    // BaseListBean<PaymentVerifyCodeResultBean> type for the list elements to
                    // decode as that bean.
                    val type =
                        TypeToken.getParameterized(
                            BaseListBean::class.java,
                            PaymentVerifyCodeResultBean::class.java
                        ).type
                    val listBean = JsonDecoder.decodeType(json, type) as BaseListBean<PaymentVerifyCodeResultBean>
                    ServiceListResult(true, responseBody.hd.rid, null, listBean)
                } else {
                    val resultBean =
                        gson.fromJson(json, PaymentVerifyCodeResultBean::class.java)
                    ServiceItemResult(true, responseBody.hd.rid, null, resultBean)
                }
            } else {
                // Either of these two codes logs the user out and posts a SessionTimeoutEvent, and
                // a failed result is still returned afterwards.
                if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager!!.logout()
                    //  会话过期
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                // When the server sends no rmsg, a generic retry message is used instead.
                val rmsg = responseBody.hd.rmsg ?: "请求失败，请稍后再试"
                // 服务端错误
                if (isList) {
                    ServiceListResult<ServiceResultBean>(
                        false,
                        responseBody.hd.rid,
                        rmsg,
                        null
                    )
                } else {
                    ServiceItemResult<ServiceResultBean>(
                        false,
                        responseBody.hd.rid,
                        rmsg,
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the call, decryption or decoding ends here and is reported as a
            // failed result with code -1.
            e.printStackTrace()
            // 请求错误
            return if (isList) {
                ServiceListResult<ServiceResultBean>(
                    false,
                    -1,
                    "请求失败，请稍后再试",
                    null
                )
            } else {
                ServiceItemResult<ServiceResultBean>(
                    false,
                    -1,
                    "请求失败，请稍后再试",
                    null
                )
            }
        }
    }
}
