/*
 * Sends one service request, selected by apid, for a driver route path and turns the reply into a
 * ServiceItemResult. It checks the network first. It then builds a timestamped header, adding the
 * token si only for a logged-in user whose apid is not in HttpConfig.errorCodes. Next it wraps the
 * body, awaits the call, and on success decrypts and parses the body. A failure code of
 * CODE_NEG110018 or CODE_NEG110014 logs the user out and posts a SessionTimeoutEvent before the
 * failure result is returned.
 */
package com.ixsara.trader.commonRole.waybill

import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.waybill.DriverRoutePathBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend inline fun ZXBaseRepository.queryDriverRoutePath(
    apid: Int,
    body: ServiceRequestBean?
): ServiceItemResult<DriverRoutePathBean> {
    // 检查如果连接网络
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceItemResult<DriverRoutePathBean>(false, -1, "网络请求失败，请检查网络", null)
    }
    // The millisecond timestamp is read once and passed to RequestHD in either header branch.
    val sq = System.currentTimeMillis()
    //初始化header 参数
    var requestHD =
        if (this@queryDriverRoutePath.remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(
                apid
            )
        )
            RequestHD(
                apid,
                this@queryDriverRoutePath.remoteDataSource.userManager.userToken.si,
                sq
            )
        else
            RequestHD(apid, null, sq)
    // A null body still sends a default ServiceRequestBean; otherwise Gson turns the body into a
    // JSON string before wrapping.
    val requestBody = if (body == null) {
        requestHD.let {
            ZXRequestBody<Any>(it, ServiceRequestBean())
        }
    } else {
        requestHD.let {
            ZXRequestBody<Any>(
                it, this@queryDriverRoutePath.remoteDataSource.gson.toJson(body)
            )
        }
    }
    try {
        val response = this@queryDriverRoutePath.remoteDataSource.awaitCall(
            this@queryDriverRoutePath.remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        )
        // Success needs a non-negative rid and a non-null bd. For example, rid 0 with bd null
        // takes the failure branch, as does any negative rid.
        if (response.hd.rid >= 0 && null != response.bd) {

            // 解密JSON
            val decodeJson = this@queryDriverRoutePath.remoteDataSource.decryptBody(
                response.bd!!,
                requestBody.hd.pi
            )
            return ServiceItemResult(
                true, response.hd.rid, null,
                this@queryDriverRoutePath.remoteDataSource.gson.fromJson(decodeJson, DriverRoutePathBean::class.java)
            )
        } else {
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // 登录信息过期，清除用户登录信息
                this@queryDriverRoutePath.remoteDataSource.userManager.logout()
                // 发送会话过期事件
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            return ServiceItemResult<DriverRoutePathBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
        }

    } catch (e: Exception) {
        // Any exception from the call, decryption or parsing is printed and reported as code -1,
        // the same code used when there is no network.
        e.printStackTrace()
        return ServiceItemResult<DriverRoutePathBean>(false, -1, "请求失败，请稍后再试", null)
    }
}
