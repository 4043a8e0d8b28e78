/*
 * Sends one qualification-account request to the service API selected by apid and returns either a
 * list result or a single-item result, depending on isList. The flow runs from a network check,
 * through building the request header, to the awaited call, decryption and Gson decoding. Failures
 * are returned rather than thrown, and two session-timeout codes also log the user out.
 */
package com.ixsara.trader.driver.mine

import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.model.ServiceResultBean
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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryQualificationAccountData(isList: Boolean, apid: Int, body: ServiceRequestBean?) : ServiceResult {
    // When offline, this returns early with rid -1, so no request is built or sent.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        if (isList) return ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }

    // The header carries the session token only for a logged-in user whose apid is not in
    // HttpConfig.errorCodes; otherwise si is null.
    val requestBody = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        ZXRequestBody<Any>(hd = RequestHD(pi = apid, si = remoteDataSource.userManager!!.userToken.si, sq = System.currentTimeMillis()),
            bd = if (body != null) remoteDataSource.gson.toJson(body) else ServiceRequestBean())
    } else {
        ZXRequestBody<Any>(hd = RequestHD(pi = apid, si = null, sq = System.currentTimeMillis()),
            bd = if (body != null) remoteDataSource.gson.toJson(body) else ServiceRequestBean())
    }
    return try {
        val response = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody))
        //请求成功
        if (response.hd.rid >= 0 && response.bd != null) {
            // The body is decrypted with the same pi that the request header was sent with.
            val data = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
            if (isList) {
                // A parameterized type keeps the element type, which a raw BaseListBean class
                // would lose to erasure.
                val type = TypeToken.getParameterized(BaseListBean::class.java, QualificationAccountInfoBean::class.java).type
                val objData = JsonDecoder.decodeType(data, type) as BaseListBean<QualificationAccountInfoBean>
                ServiceListResult(true, response.hd.rid, null, objData)
            } else {
                val objData = remoteDataSource.gson.fromJson(data, QualificationAccountInfoBean::class.java)
                ServiceItemResult(true, response.hd.rid, null, objData)
            }

        } else {
            //失败
            //session 超时
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // Either timeout code logs the user out first, then posts the event.
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // The server's rmsg is used when present, otherwise a generic failure message.
            val rmsg = response.hd.rmsg ?: "请求失败，请稍后再试"
            if (isList) ServiceListResult<QualificationAccountInfoBean>(false, response.hd.rid, rmsg, null)
            else ServiceItemResult(false, response.hd.rid, rmsg, null)
        }
    } catch (e: Exception) {
        // Exceptions from the call, decryption or decoding all end here and come back as rid -1.
        e.printStackTrace()
        if (isList) ServiceListResult<QualificationAccountInfoBean>(false, -1, "请求失败，请稍后再试", null)
        else ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
}
