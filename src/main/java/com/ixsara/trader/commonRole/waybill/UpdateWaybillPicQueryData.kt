/*
 * Performs one service API call, chosen by its numeric id, and wraps the outcome as either a list
 * result or a single-item result. The constructor fixes the repository, the list flag, the API id
 * and an optional request body. load first checks connectivity, then builds a header and body,
 * awaits the remote call, and on success decrypts and parses the payload. Every failure comes back
 * as an unsuccessful result with a message rather than an exception. Two session error codes also
 * log the user out and post a session timeout event.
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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

class UpdateWaybillPicQueryData(
    private val repository: ZXBaseRepository,
    private val isList: Boolean,
    private val apid: Int, private val body: ServiceRequestBean?
) {
    /**
     * Every return path yields a ServiceListResult when isList is true and a ServiceItemResult
     * otherwise, and failures carry a null payload.
     */
    suspend fun load(): ServiceResult {
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext))
            return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null) else ServiceItemResult<ServiceResultBean>(
                false,
                -1,
                "网络请求失败，请检查网络",
                null
            )
        val remoteDataSource = repository.remoteDataSource
        val sq = System.currentTimeMillis()
        // The non-null assertion sits outside the try, so a missing user manager throws instead of
        // becoming a failure result.
        val userManager = remoteDataSource.userManager!!
        // The session token is only sent for logged-in users on APIs that are not exempt from it
        val header =
            if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
                RequestHD(apid, userManager.userToken.si, sq) else RequestHD(apid, null, sq)
        // A present body is serialized to a JSON string by gson, while a null body is replaced by
        // an empty ServiceRequestBean object.
        val request =
            if (body != null) ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(body)) else ZXRequestBody<Any>(
                header,
                ServiceRequestBean()
            )
        return try {
            val response =
                remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), request))
            // Success needs a non-negative rid and a non-null body, so rid 0 decodes while rid -1
            // falls to the error branch.
            if (response.hd.rid >= 0 && response.bd != null) {
                // Decryption uses the pi value of the header that was sent, so the reply can only
                // be read with that same request.
                val jsonResult = remoteDataSource.decryptBody(response.bd as String, request.hd.pi)
                if (isList) {
                    // The parameterized type lets the decoder build
                    // BaseListBean<ServiceResultBean> despite generic type erasure.
                    val type = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        ServiceResultBean::class.java
                    ).type
                    val listBean = JsonDecoder.decodeType(jsonResult, type) as BaseListBean<ServiceResultBean>
                    ServiceListResult(true, response.hd.rid, null, listBean)
                } else {
                    val resultBean: ServiceResultBean = remoteDataSource.gson.fromJson(jsonResult, ServiceResultBean::class.java)
                    ServiceItemResult(true, response.hd.rid, null, resultBean)
                }
            } else {
                // Only these two codes end the session, and other codes just return their message.
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                if (isList) ServiceListResult<ServiceResultBean>(
                    false,
                    response.hd.rid,
                    response.hd.rmsg ?: "请求失败，请稍后再试",
                    null
                ) else ServiceItemResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the call, decryption or parsing reports rid -1, the same code
            // used when there is no network.
            if (isList) ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null) else ServiceItemResult<ServiceResultBean>(
                false,
                -1,
                "请求失败，请稍后再试",
                null
            )
        }
    }
}
