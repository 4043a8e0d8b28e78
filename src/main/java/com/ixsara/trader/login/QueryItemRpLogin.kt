/*
 * Makes one service call for apid and turns the reply into a ServiceItemResult carrying an
 * RpLoginBean. It builds a header and a JSON body, awaits the call through remoteDataSource, then
 * decrypts and parses a successful reply. Failures inside the request path return success false
 * with null data instead of throwing.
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

private suspend fun ZXBaseRepository.queryItemRpLogin(
    apid: Int,
    bd: ServiceRequestBean?
): ServiceItemResult<RpLoginBean> {
    // With no network, returns failure with rid -1 and a fixed message before any request is
    // built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) return ServiceItemResult(
        false,
        -1,
        "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc",
        null
    )
    val manager = remoteDataSource.userManager
    val sq = System.currentTimeMillis()
    // The token si is sent only when a user is logged in and apid is not in HttpConfig.errorCodes;
    // otherwise the header carries null.
    val hd =
        if (manager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) RequestHD(
            apid,
            manager.userToken.si,
            sq
        )
        else RequestHD(apid, null, sq)
    // A null bd sends an empty ServiceRequestBean; otherwise bd is serialized to a JSON string.
    val body = when (bd) {
        null -> ZXRequestBody<Any>(hd, ServiceRequestBean())
        else -> ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(bd))
    }
    try {
        val caller = remoteDataSource.commonService.queryServiceApi(apid.toString(), body)
        val backBody = remoteDataSource.awaitCall(caller)
        // A non-negative rid counts as accepted, but a missing bd is still reported as failure
        // with the server message or a fixed fallback.
        if (backBody.hd.rid >= 0) {
            return if (backBody.bd == null) {
                ServiceItemResult(
                    false,
                    backBody.hd.rid,
                    backBody.hd.rmsg ?: "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                    null
                )
            } else {
                // The reply is decrypted with the pi of the header sent in this same request.
                val dataStr = remoteDataSource.decryptBody(backBody.bd!!, body.hd.pi)
                ServiceItemResult(true, backBody.hd.rid, null, remoteDataSource.gson.fromJson(dataStr, RpLoginBean::class.java))
            }
        } else if (backBody.hd.rid == LocalErrorCode.CODE_NEG110018 || backBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
            // Session no longer valid: log out and notify listeners
            manager.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
        }
        // Reached for a negative rid, including the two session codes after logout.
        return ServiceItemResult(
            false,
            backBody.hd.rid,
            backBody.hd.rmsg ?: "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
            null
        )
    } catch (e: Exception) {
        // Exceptions from the call, decryption or parsing are printed and fall through to the
        // generic failure.
        e.printStackTrace()
    }
    return ServiceItemResult(false, -1, "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", null)
}
