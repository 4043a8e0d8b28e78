/*
 * Sends one request to the service API identified by apid and wraps the reply as a list result or
 * a single-item result, chosen by isList. When the device is offline, it makes no request and
 * returns a failure with rid -1. Otherwise it builds a header, carrying the user's si only when
 * the user is logged in and apid is not in HttpConfig.errorCodes, then posts the body, decrypts bd
 * and parses it with Gson. A non-negative rid with a body counts as success, and the two
 * session-expiry codes log the user out and post SessionTimeoutEvent. Any thrown exception becomes
 * a failure with rid -1.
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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 * 查询运单图片
 */
suspend fun ZXBaseRepository.queryWaybillPicData(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    val isNetworkAvailable = WeakNetworkResolveUtil.isNetworkAvailable(mContext)

    return if (!isNetworkAvailable) {
        return if (isList) {
            ServiceListResult(
                false, -1, "网络请求失败，请检查网络"
            )
        } else {
            ServiceItemResult(
                false, -1, "网络请求失败，请检查网络", null
            )
        }
    } else {
        // The current time in milliseconds becomes the header's sq value, so every call carries a
        // new one.
        val sq = System.currentTimeMillis()
        // 已登录且接口需要登录信息时携带 si
        val header = if (remoteDataSource.userManager!!.isUserLogin()
            && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        // A null body is replaced with an empty ServiceRequestBean, while a non-null body is first
        // serialized to a JSON string.
        val requestBody = if (body != null) {
            ZXRequestBody(header, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody(header, ServiceRequestBean())
        }
        try {
            val call = remoteDataSource.apiService.queryServiceApi(apid.toString(), requestBody)
            val response = remoteDataSource.await(call)
            // Success needs both a non-negative rid and a non-null bd, so rid 0 with a missing bd
            // falls to the failure branch and reports rmsg or the default message.
            if (response.hd.rid >= 0 && response.bd != null) {
                // Decryption reads pi from the header of this same request.
                val jsonString = remoteDataSource.decrypt(response.bd!!, requestBody.hd.pi)
                if (isList) {
                    // Gson needs the runtime generic type BaseListBean<ServiceResultBean>, which a
                    // plain class literal cannot express.
                    val typeData: Type = TypeToken.getParameterized(
                        BaseListBean::class.java, ServiceResultBean::class.java
                    ).type
                    ServiceListResult(
                        true, response.hd.rid, null,
                        JsonDecoder.decodeType(jsonString, typeData) as BaseListBean<ServiceResultBean>
                    )
                } else {
                    ServiceItemResult(
                        true, response.hd.rid, null,
                        remoteDataSource.gson.fromJson(jsonString, ServiceResultBean::class.java)
                    )
                }
            } else {
                //登录过期
                if (response.hd.rid == -110018
                    || response.hd.rid == -110014) {
                    // 移除登录信息（包括用户信息）
                    remoteDataSource.userManager!!.logout()

                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                if (isList) {
                    ServiceListResult(
                        false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null
                    )
                } else {
                    ServiceItemResult(
                        false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null
                    )
                }
            }
        } catch (e: Exception) {
            // Network, decryption and parsing errors all end here with rid -1, so callers cannot
            // tell them apart by rid.
            e.printStackTrace()
            if (isList) {
                ServiceListResult(
                    false, -1, "请求失败，请稍后再试", null
                )
            } else {
                ServiceItemResult(
                    false, -1, "请求失败，请稍后再试", null
                )
            }
        }
    }
}
