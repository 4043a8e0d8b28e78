/*
 * Runs one remote query for a given apid and wraps the outcome as a list or single-item
 * ServiceResult, chosen by isList. It first checks the network, then builds headers and body,
 * posts them through commonService.queryServiceApi, and decrypts and decodes the response bd into
 * PaymentResultBean data. Failures inside the request do not throw: being offline, a failed
 * response check and exceptions all produce success=false results carrying a code and message. Two
 * specific rid values also log the user out and post a SessionTimeoutEvent.
 */
package com.ixsara.trader.commonRole.waybill

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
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
import com.ixsara.basic.model.local.trade.PaymentResultBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 接受运单的支付数据查询
 */
class AcceptWayBillQueryData(
    private val repository: ZXBaseRepository,
    private val isList: Boolean,
    private val apid: Int,
    private val body: ServiceRequestBean?
){

    suspend operator fun invoke(): ServiceResult {

        // This check runs before any header or body is built, so nothing is sent while offline. It
        // reuses responseCode -1 like the exception path below, and only the message tells the two
        // apart.
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return if (isList) {
                ServiceListResult(
                    success = false,
                    responseCode = -1,
                    responseMessage = "网络请求失败，请检查网络"
                )
            } else {
                ServiceItemResult(
                    success = false,
                    responseCode = -1,
                    responseMessage = "网络请求失败，请检查网络",
                    data = null
                )
            }
        }
        return repository.remoteDataSource.run {
            // sq is the current epoch milliseconds, passed into RequestHD with apid.
            val sq = System.currentTimeMillis()
            // The token si is attached only when the user is logged in and apid is not in
            // HttpConfig.errorCodes; otherwise null is passed. This runs outside the try, so an
            // exception here reaches the caller.
            val headers =
                if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                    RequestHD(apid, userManager!!.userToken.si, sq)
                } else {
                    RequestHD(apid, null, sq)
                }
            // A null body sends an empty ServiceRequestBean; otherwise body is serialized to a
            // JSON string by gson.
            val dataBody = if (null == body) {
                ServiceRequestBean()
            } else {
                gson.toJson(body)
            }
            val bodyData = ZXRequestBody(headers, dataBody)
            return@run try {
                // awaitCall suspends until the response arrives. Any exception from it or from the
                // decoding below falls to the catch block.
                val response = commonService.queryServiceApi(apid.toString(), bodyData)
                    .awaitCall()

                // Success needs both a non-negative rid and a non-null bd. For example, rid 0 with
                // a null bd still takes the failure branch.
                if (response.hd.rid >= 0 && response.bd != null) {
                    //请求成功
                    if (isList) {
                        // The parameterized type keeps the PaymentResultBean element type, which
                        // the generic BaseListBean would otherwise lose to erasure during
                        // decoding.
                        val type =
                            TypeToken.getParameterized(
                                BaseListBean::class.java,
                                PaymentResultBean::class.java
                            ).type
                        // bd is decrypted with the pi from the headers of this same request before
                        // it is decoded.
                        val result: BaseListBean<PaymentResultBean> = JsonDecoder.decodeType(
                            decryptBody(response.bd!!, bodyData.hd.pi),
                            type
                        ) as BaseListBean<PaymentResultBean>
                        ServiceListResult(
                            success = true,
                            response.hd.rid,
                            responseMessage = null,
                            data = result
                        )
                    } else {
                        // The single-item path parses the decrypted text directly as one
                        // PaymentResultBean.
                        val result: ServiceResultBean = gson.fromJson(
                            decryptBody(response.bd!!, bodyData.hd.pi),
                            PaymentResultBean::class.java
                        )
                        ServiceItemResult(
                            success = true,
                            response.hd.rid,
                            responseMessage = null,
                            data = result
                        )
                    }
                } else {
                    // 会话超时类错误
                    if (response.hd.rid == -110018 ||
                        response.hd.rid == -110014
                    ) {
                        // For these two rids, logout happens before the event is posted, and a
                        // failed result is still returned below.
                        userManager!!.logout() // 退出登录
                        EventBus.getDefault().post(
                            SessionTimeoutEvent("session_time_out")
                        ) // 事件通知处理逻辑
                    }
                    // rmsg falls back to a generic retry message when the response carries none.
                    if (isList) {
                        ServiceListResult(
                            success = false,
                            responseCode = response.hd.rid,
                            responseMessage = response.hd.rmsg ?: "请求失败，请稍后再试",
                            data = null
                        )
                    } else {
                        ServiceItemResult(
                            success = false,
                            responseCode = response.hd.rid,
                            responseMessage = response.hd.rmsg ?: "请求失败，请稍后再试",
                            data = null
                        )
                    }
                }
            } catch (e: Exception) {
                // The exception is printed and turned into a failed result with code -1, so errors
                // raised inside the try return normally.
                e.printStackTrace()
                if (isList) {
                    ServiceListResult(
                        success = false,
                        responseCode = -1,
                        responseMessage = "请求失败，请稍后再试",
                        data = null
                    )
                } else {
                    ServiceItemResult(
                        success = false,
                        responseCode = -1,
                        responseMessage = "请求失败，请稍后再试",
                        data = null
                    )
                }
            }
        }
    }
}
