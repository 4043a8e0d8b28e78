/*
 * Runs one service call for a quote detail and reports the outcome as a ServiceItemResult. The
 * header carries the session token only for logged-in users whose apid is not in
 * HttpConfig.errorCodes. A successful reply is decrypted and parsed into BelbeNorDetailBean. Two
 * session codes also log the user out.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

private suspend fun ZXBaseRepository.driverQuoteItemQuery(
    apid: Int,
    body: ServiceRequestBean?
): ServiceItemResult<BelbeNorDetailBean> {
    val hasNetwork: Boolean = WeakNetworkResolveUtil.isNetworkAvailable(mContext)
    // When offline, no request is sent and the code is -1, the same code used for caught
    // exceptions.
    return if (!hasNetwork) {
        // 如果网络不可用，返回
        ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    } else {
        // 如果网络可用，发起请求
        remoteDataSource.run {
            val ts = System.currentTimeMillis()
            // 是否已登陆
            val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, userManager!!.userToken.si, ts)
            } else {
                RequestHD(
                    apid
                    , null
                    , ts
                )
            }
            // A given body is sent as its JSON string, and a null body becomes an empty
            // ServiceRequestBean object.
            val data = if (body != null) {
                ZXRequestBody<Any>(hd, gson.toJson(body))
            } else {
                ZXRequestBody<Any>(hd, ServiceRequestBean())
            }
            try {
                val response = awaitCall(commonService.queryServiceApi(apid.toString(), data))
                // A non-negative rid alone is not success. For example, rid 0 with a null bd falls
                // to the failure branch with rid 0 kept.
                if (response.hd.rid >= 0 && response.bd != null) {
                    ServiceItemResult(
                        true
                        , response.hd.rid
                        , null
                        , gson.fromJson(
                            decryptBody(
                                response.bd as String
                                , data.hd.pi
                            )
                            , BelbeNorDetailBean::class.java
                        )
                    )
                } else {
                    // 退出登录
                    if (response.hd.rid == LocalErrorCode.CODE_NEG110018) {
                        userManager!!.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    if (response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        userManager!!.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    ServiceItemResult(
                        false
                        , response.hd.rid
                        , response.hd.rmsg ?: "请求失败，请稍后再试"
                        , null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ServiceItemResult(
                    false,
                    -1,
                    "请求失败，请稍后再试",
                    null
                )
            }
        }
    }
}
