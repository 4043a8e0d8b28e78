/*
 * Sends one login request through the common service API and wraps the reply as a
 * ServiceItemResult of RpLoginBean. No network, a negative rid or missing body, and any thrown
 * exception each produce a failed result instead of throwing; -1 marks local failures, otherwise
 * the server's rid is kept.
 */
package com.ixsara.trader.login

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.login.RpLoginBean

import event.SessionTimeoutEvent

import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryLoginItem(apid: Int, data: ServiceRequestBean?): ServiceItemResult<RpLoginBean> {

    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult<RpLoginBean>(false, -1, "网络请求失败，请检查网络", null)
    }
    return remoteDataSource.let {

        val sq = System.currentTimeMillis()
        // The token is sent only for a logged-in user and never for api ids listed in
        // HttpConfig.errorCodes; otherwise si is null.
        val hd = if (it.userManager!!.isUserLogin() && !(HttpConfig.errorCodes.contains(apid))) {
            RequestHD(apid, it.userManager!!.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }

        (if (data != null) {
            // Non-null data is serialised to a JSON string; null sends an empty ServiceRequestBean
            // instead.
            ZXRequestBody<Any>(hd, it.gson.toJson(data))
        } else {
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }).let { request ->
            try {
                val response = it.awaitCall(it.commonService.queryServiceApi(apid.toString(), request))
                if (response.hd.rid >= 0 && response.bd != null) {

                    // The body is decrypted with request.hd.pi from this request's own header,
                    // then parsed as RpLoginBean.
                    return ServiceItemResult(
                        true, response.hd.rid, null, it.gson.fromJson(
                            it.decryptBody(
                                response.bd as String, request.hd.pi
                            ), RpLoginBean::class.java
                        )
                    )
                } else {
                    if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        // 会话超时，登出并通知。
                        it.userManager!!.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }

                    ServiceItemResult<RpLoginBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)

                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network, decryption and parsing failures all end here as -1 rather than
                // propagating.
                ServiceItemResult<RpLoginBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }

}
