/*
 * Sends one list query through the repository's remote source and wraps the reply in a
 * ServiceListResult. It checks the network, builds a header, awaits the call, then either decrypts
 * and decodes the body as BaseListBean of T or maps the error code, logging out on session expiry.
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
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * @description  内联只发请求获取响应
 */
suspend inline fun <reified T : ServiceResultBean> ZXBaseRepository.queryListDataInline(apid: Int, body: ServiceRequestBean?): ServiceListResult<T> {
    // With no network it returns code -1 before any request is built.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult<T>(false, -1, "网络请求失败，请检查网络")
    }
    return with(remoteDataSource) {
        val sq = System.currentTimeMillis()
        val request = if (body != null) {
            // The token is left out when the user is not logged in or apid is listed in
            // HttpConfig.errorCodes.
            val header = if (!userManager!!.isUserLogin() || HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, null, sq)
            } else {
                RequestHD(apid, userManager!!.userToken.si, sq)
            }
            ZXRequestBody<Any>(header, gson.toJson(body))
        } else {
            val header = if (!userManager!!.isUserLogin() || HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, null, sq)
            } else {
                RequestHD(apid, userManager!!.userToken.si, sq)
            }
            // A null body still sends an empty ServiceRequestBean rather than a JSON string.
            ZXRequestBody<Any>(header, ServiceRequestBean())
        }

        try {

            val response = try {
                // A failing call returns code -1 from the whole function at once.
                awaitCall(commonService.queryServiceApi(apid.toString(), request))
            } catch (e: Exception) {
                e.printStackTrace()
                //code  -1  请求失败
                return ServiceListResult<T>(false, -1, "请求失败，请稍后再试", null)
            }


            // Success needs rid zero or above and a non-null body, so rid 0 with no body is a
            // failure.
            if (response.hd.rid >= 0 && response.bd != null) {
                // The reply is decrypted with the pi value of the header that was sent.
                val decodeBody = decryptBody(response.bd as String, request.hd.pi)
                //把解密后的json存入base对象中返回给接口调用方使用
                val resultBase: BaseListBean<T> = JsonDecoder.decodeType(
                    decodeBody,
                    TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                ) as BaseListBean<T>
                ServiceListResult<T>(true, response.hd.rid, null, resultBase)
            } else {

                //如果已经过期 需要做一些处理
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {//session过期
                    // Either session code logs the user out and posts a SessionTimeoutEvent before
                    // the failure is returned.
                    userManager!!.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))

                }
                ServiceListResult<T>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)

            }

        } catch (e: Exception) {
            // Decrypt or decode errors end here as code -1.
            e.printStackTrace()
            ServiceListResult<T>(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
