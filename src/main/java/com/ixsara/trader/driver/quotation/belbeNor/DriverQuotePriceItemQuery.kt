/*
 * Sends a driver quote request for one service id, then decrypts and parses the reply into T and
 * wraps it in a ServiceItemResult. A network check comes first. The header carries the session
 * token only for logged-in users whose id is not in the error-code set, and the body is sent as
 * JSON. A negative result id or a missing body yields a failure. Two session codes also log the
 * user out and broadcast a timeout event.
 */
package com.ixsara.trader.driver.quotation.belbeNor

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
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 司机进行货源报价
 */
suspend inline fun <reified T : ServiceResultBean> ZXBaseRepository.queryDriverQuotePriceItem(
        apid: Int,
        body: ServiceRequestBean?
): ServiceItemResult<T> {
    // With no network, no request is sent and the failure carries -1.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }
    return remoteDataSource.run {
        var isList = false
        var resultBean: ServiceResultBean
        // The current time in milliseconds goes into the header together with the id.
        val sq = System.currentTimeMillis()
        //内部参数
        val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            //已经登录
            RequestHD(apid, userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        val requestBean = if (body != null) {
            // A given body is serialized to a JSON string, and a null body sends an empty
            // ServiceRequestBean instead.
            ZXRequestBody<Any>(hd, gson.toJson(body))
        } else {
            ZXRequestBody<Any>(hd, bd = ServiceRequestBean())
        }
        try {
            val result = awaitCall(commonService.queryServiceApi(apid.toString(), requestBean))
            if (result.hd.rid >= 0 && result.bd != null) {
//返回结果正确
                val decryptBody = decryptBody(result.bd!!, requestBean.hd.pi)
                if (isList) {
                    val listType = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                    val listBean: BaseListBean<T> = JsonDecoder.decodeType(decryptBody, listType) as BaseListBean<T>
                    ServiceListResult(true, result.hd.rid, null, listBean)
                } else {
                    resultBean = gson.fromJson(decryptBody, T::class.java)
                    ServiceItemResult(true, result.hd.rid, null, resultBean)
                }
            } else {
                if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
//session无效，需要重新登录
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                // A missing server message falls back to a generic one.
                val resultMsg = result.hd.rmsg ?: "请求失败，请稍后再试"
                if (isList) {
                    ServiceListResult<ServiceResultBean>(false, result.hd.rid, resultMsg, null)
                } else {
                    ServiceItemResult(false, result.hd.rid, resultMsg, null)
                }
            }
        } catch (e: Exception) {
            // Any exception from the call, decryption or parsing becomes a failure with -1 and a
            // generic message.
            e.printStackTrace()
            val error = "请求失败，请稍后再试"
            if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, error, null)
            } else {
                ServiceItemResult(false, -1, error, null)
            }
        }
    } as ServiceItemResult<T>
}
