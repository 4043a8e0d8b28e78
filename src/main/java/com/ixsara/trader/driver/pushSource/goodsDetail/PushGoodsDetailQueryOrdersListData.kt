/*
 * Fetches a list of SimilarBelbeNorBean entries as an extension on ZXBaseRepository. It checks
 * connectivity, then builds a ZXRequestBody whose header carries apid as pi, a millisecond
 * timestamp as sq, and the token's si only for logged-in users. The request goes through
 * commonService.queryServiceApi via awaitCall, and the output of decryptBody is decoded into a
 * BaseListBean. Failures from the call and from decoding are turned into a ServiceListResult with
 * a success flag. A session-expiry code also logs the user out and posts a SessionTimeoutEvent.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 查询订单列表
 */
suspend fun ZXBaseRepository.queryOrdersListData(
    apid: Int,
    body: ServiceRequestBean?
): ServiceListResult<SimilarBelbeNorBean> {
    // With no connectivity, nothing is built or sent; the result carries rid -1 and a message
    // asking the user to check the network.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }
    // The timestamp is taken once before branching, so every header variant carries the same sq.
    val sq = System.currentTimeMillis()
    // A null body becomes an empty ServiceRequestBean object, while a non-null body is first
    // serialised to a JSON string by gson.
    val requestBody = if (body == null) {
        ZXRequestBody<Any>(
            hd = if (this.remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(
                    apid
                )
            ) {
                // si is filled only when the user is logged in and apid is absent from
                // HttpConfig.errorCodes; a logged-out user, or a listed apid, gets the null-si
                // header below.
                RequestHD(
                    pi = apid,
                    si = this.remoteDataSource.userManager.userToken.si,
                    sq = sq
                )
            } else {
                RequestHD(
                    pi = apid,
                    si = null,
                    sq = sq
                )
            },
            bd = ServiceRequestBean()
        )
    } else {
        ZXRequestBody<Any>(
            hd = if (this.remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(
                    apid
                )
            ) {
                RequestHD(
                    pi = apid,
                    si = this.remoteDataSource.userManager.userToken.si,
                    sq = sq
                )
            } else {
                RequestHD(
                    pi = apid,
                    si = null,
                    sq = sq
                )
            },
            bd = this.remoteDataSource.gson.toJson(body)
        )
    }
    // Exceptions raised while awaiting the call are caught by this outer block and reported as rid
    // -1 with a generic retry message.
    try {
        val commonService = this.remoteDataSource.commonService
        val response: ZXResponseBody<String> = remoteDataSource.awaitCall(
            commonService.queryServiceApi(
                apid.toString(), requestBody
            )
        )
        return try {
            // Success needs both a non-negative rid and a non-null bd. For example, rid 0 with a
            // null bd takes the failure branch and returns rid 0 with rmsg or the default text.
            if (response.hd.rid >= 0 && response.bd != null) {
                // The body and the request's pi are passed to decryptBody, and JsonDecoder parses
                // that output using a runtime type of BaseListBean<SimilarBelbeNorBean>.
                ServiceListResult(
                    true,
                    response.hd.rid,
                    null,
                    JsonDecoder.decodeType(
                        this.remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi),
                        TypeToken.getParameterized(
                            BaseListBean::class.java,
                            SimilarBelbeNorBean::class.java
                        ).type
                    ) as BaseListBean<SimilarBelbeNorBean>
                )
            } else {
                // 登录失效：退出登录并通知
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    // Only these two codes trigger logout and the event broadcast; any other
                    // failing rid just returns a failure result.
                    this.remoteDataSource.userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                ServiceListResult(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        } catch (e: Exception) {
            // Errors from decryptBody or decoding end here and yield rid -1, so the server's rid
            // is dropped.
            e.printStackTrace()
            ServiceListResult(false, -1, "请求失败，请稍后再试", null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
}
