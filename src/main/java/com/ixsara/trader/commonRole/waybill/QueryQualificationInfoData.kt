/*
 * Sends one service request by api id and turns the reply into either a list or a single result of
 * driver-bound car data. It checks the network first, then builds a header that carries the
 * session token only when the user is logged in and the id is not in HttpConfig.errorCodes. It
 * serialises the body, awaits the call, decrypts the reply body with the header's pi value and
 * decodes it. Every failure path returns a result with success false, and two reply codes also log
 * the user out and post a session-timeout event.
 */
package com.ixsara.trader.commonRole.waybill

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
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.qualification.DriverBindCarBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 * 获取司机绑定车辆
 */
internal suspend fun ZXBaseRepository.queryQualificationInfoData(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {

    // When offline, this returns early with code -1 and makes no call; isList only picks which
    // result type carries the failure.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) {
            ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }

    remoteDataSource.run {
        val currentTimeStamp = System.currentTimeMillis()

        // When there is no token to send, the header carries null in its place.
        val requestHeader =
            if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, userManager.userToken.si, currentTimeStamp)
            } else {
                RequestHD(apid, null, currentTimeStamp)
            }

        // A non-null body is sent as its JSON string, while a null body becomes an empty
        // ServiceRequestBean object, so a body is always sent.
        val requestBody: ZXRequestBody<Any> = if (body != null) {
            val bodyString: String = gson.toJson(body)
            ZXRequestBody<Any>(requestHeader, bodyString)
        } else {
            ZXRequestBody<Any>(requestHeader, ServiceRequestBean())
        }

        //请求接口
        try {
            val call = commonService.queryServiceApi(apid.toString(), requestBody)
            val response = awaitCall(call)

            // Success needs both a non-negative rid and a present bd; rid 0 with a null bd still
            // takes the failure branch.
            if (response.hd.rid >= 0 && response.bd != null) {
                // Decryption uses the pi value from the header built above, so the request and the
                // decryption stay paired.
                val realData: String = decryptBody(response.bd!!, requestBody.hd.pi)

                if (isList) {
                    // The type token builds BaseListBean<DriverBindCarBean> at runtime so the
                    // generic item type is kept during decoding.
                    val listType: Type =
                        TypeToken.getParameterized(BaseListBean::class.java, DriverBindCarBean::class.java).type
                    val itemList = JsonDecoder.decodeType(realData, listType) as BaseListBean<DriverBindCarBean>
                    return ServiceListResult(true, response.hd.rid, null, itemList)
                } else {
                    val businessData = gson.fromJson(realData, DriverBindCarBean::class.java)
                    return ServiceItemResult(true, response.hd.rid, null, businessData)
                }
            } else {
                //TOKEN过期 回到登录页面
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    // Logout runs before the event is posted, so listeners see the user already
                    // logged out.
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                return if (isList) {
                    ServiceListResult<ServiceResultBean>(
                        false,
                        response.hd.rid,
                        response.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                } else {
                    ServiceItemResult<ServiceResultBean>(
                        false,
                        response.hd.rid,
                        response.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the call, decryption or decoding is printed and mapped to code -1
            // with a generic message.
            e.printStackTrace()
            return if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
