/*
 * Sends one request to the shared queryServiceApi endpoint for a numeric service id and wraps the
 * reply in a ServiceItemResult holding RpLoginBean. The steps run in order: network check, header,
 * body wrapping, the awaited call, then decryption and Gson parsing. Failures come back as a
 * failed result rather than as a thrown error.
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

/**
 * Sends a queryServiceApi request for [apid] and returns the decrypted response body as [RpLoginBean].
 */
suspend fun ZXBaseRepository.queryLoginItemData(
    apid: Int,
    body: ServiceRequestBean?
): ServiceItemResult<RpLoginBean> {
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult(false, -1, "网络请求失败，请检查网络")
    }
    val remote = remoteDataSource
    val userManager = remote.userManager!!
    val timestamp = System.currentTimeMillis()
    // The session token si goes into the header only for a logged-in user and an apid not listed
    // in HttpConfig.errorCodes; otherwise the header carries null.
    val header = if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, userManager.userToken.si, timestamp)
    } else {
        RequestHD(apid, null, timestamp)
    }
    // A non-null body is sent as its JSON string, and a null one as an empty ServiceRequestBean.
    val requestBody = if (body != null) {
        ZXRequestBody<Any>(header, remote.gson.toJson(body))
    } else {
        ZXRequestBody<Any>(header, ServiceRequestBean())
    }
    return try {
        val call = remote.commonService.queryServiceApi(apid.toString(), requestBody)
        val response = remote.awaitCall(call)
        val rhd = response.hd
        // Both checks must pass, so rid 0 with a null bd still returns a failed result carrying
        // rid 0.
        if (rhd.rid >= 0 && response.bd != null) {
            // Decrypt the response body using the request header's pi, then parse RpLoginBean
            val jsonString = remote.decryptBody(response.bd as String, requestBody.hd.pi)
            val bean = remote.gson.fromJson(jsonString, RpLoginBean::class.java)
            ServiceItemResult(true, rhd.rid, null, bean)
        } else {
            // Logout runs before the timeout event is posted.
            if (rhd.rid == LocalErrorCode.CODE_NEG110018 || rhd.rid == LocalErrorCode.CODE_NEG110014) {
                userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            ServiceItemResult(false, rhd.rid, rhd.rmsg ?: "请求失败，请稍后再试")
        }
    } catch (e: Exception) {
        // Exceptions from the call, decryption, parsing or the String cast of bd all end here with
        // rid -1.
        e.printStackTrace()
        ServiceItemResult(false, -1, "请求失败，请稍后再试")
    }
}
