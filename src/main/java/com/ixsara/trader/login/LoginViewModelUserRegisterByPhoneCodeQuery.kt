/*
 * Sends one service request for the given apid through the repository's remote data source and
 * wraps each outcome in a ServiceItemResult. A missing network returns a failure at once.
 * Otherwise a RequestHD and a ZXRequestBody are built, the call is awaited, and a successful bd is
 * decrypted and parsed with Gson. Failures carry the server rid and rmsg, and two rid codes also
 * log the user out before returning.
 */
package com.ixsara.trader.login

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

private suspend fun ZXBaseRepository.queryItemDataForRegisterCode(apid: Int, body: ServiceRequestBean?): ServiceItemResult<ServiceResultBean> {
    // Returns before any header or call; rid -1 is shared with the catch below, so callers can
    // only tell the cases apart by message.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) return ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    return remoteDataSource.run {
        //如果是网络请求失败对象接收状态则赋值-1 否则 对象为null即不处理
        val isList = false
        val sq = System.currentTimeMillis()
        // The token's si goes out only when the user is logged in and apid is not in
        // HttpConfig.errorCodes; a null userManager throws outside the try.
        val header: RequestHD = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
            RequestHD(apid, userManager.userToken.si, sq)
        else RequestHD(apid, null, sq)

        val requestBody: ZXRequestBody<Any> = if (body != null) {
            ZXRequestBody<Any>(header, gson.toJson(body))
        } else {
            ZXRequestBody<Any>(header, ServiceRequestBean())
        }

        try {
            val call = commonService.queryServiceApi(apid.toString(), requestBody)
            val response = awaitCall(call)

            // Both rid >= 0 and a non-null bd are needed: rid 0 with a bd is parsed, while a
            // negative rid or no bd becomes a failure.
            if (response.hd.rid >= 0 && response.bd != null) {
                // Decrypts with the pi of the request's own hd; a non-String bd fails the cast and
                // is caught below.
                val jsonString = decryptBody(response.bd as String, requestBody.hd.pi)
                if (isList) {
                    val listBean: BaseListBean<ServiceResultBean> =
                        JsonDecoder.decodeType(jsonString, TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type) as BaseListBean<ServiceResultBean>
                    ServiceListResult(true, response.hd.rid, null, listBean)
                } else {
                    val result: ServiceResultBean = gson.fromJson(jsonString, ServiceResultBean::class.java)
                    ServiceItemResult(true, response.hd.rid, null, result)
                }
            } else {
                // 登录失效时退出登录并通知
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }

                if (isList) {
                    ServiceListResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                } else {
                    ServiceItemResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            }
        } catch (e: Exception) {
            // Errors from the call, decryption or parsing are printed and mapped to rid -1 rather
            // than thrown.
            e.printStackTrace()
            if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    } as ServiceItemResult<ServiceResultBean>
}
