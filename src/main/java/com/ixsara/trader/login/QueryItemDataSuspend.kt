/*
 * Sends one service request, selected by apid, and turns every outcome into a ServiceItemResult
 * instead of throwing. The flow is: check the network, build a header with an optional token,
 * serialize the body, wait for the call, then decrypt and parse the reply. Local failures carry
 * code -1 and a fixed message.
 */
package com.ixsara.trader.login

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryItemDataSuspend(apid: Int, body: ServiceRequestBean?): ServiceItemResult<ServiceResultBean>? {
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }
    val sq = System.currentTimeMillis()
    var requestHD: RequestHD
    // The user's token goes in the header only when someone is logged in and apid is not in
    // HttpConfig.errorCodes; otherwise the token is null.
    if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        requestHD = RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
        requestHD = RequestHD(apid, null, sq)
    }
    // A given body is sent as a JSON string, and a null body is replaced by an empty
    // ServiceRequestBean object.
    val requestBody = if (body != null) {
        ZXRequestBody<Any>(requestHD, remoteDataSource.gson.toJson(body))
    } else {
        ZXRequestBody<Any>(requestHD, ServiceRequestBean())
    }
    val response: ZXResponseBody<String>
    try {
        val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        response = remoteDataSource.awaitCall(call)
    } catch (e: Exception) {
        e.printStackTrace()
        return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
    try {
        // Success needs both rid of 0 or more and a non-null bd; rid 0 with a null bd falls into
        // the failure branch.
        if (response.hd.rid >= 0 && response.bd != null) {
            // Decrypts with the pi value of the header sent in this request.
            val body = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
            val itemData: ServiceResultBean = remoteDataSource.gson.fromJson<ServiceResultBean>(body, ServiceResultBean::class.java)
            return ServiceItemResult(true, response.hd.rid, null, itemData)
        } else {
            // session timed out: log out and notify listeners
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // Logout runs before the event is posted, so listeners see the user already logged
                // out.
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            var msg = response.hd.rmsg
            if (msg == null) {
                msg = "请求失败，请稍后再试"
            }
            return ServiceItemResult(false, response.hd.rid, msg, null)
        }
    } catch (e: Exception) {
        // A decryption or JSON parse failure is reported like a failed call, with code -1.
        e.printStackTrace()
        return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
    }
}
