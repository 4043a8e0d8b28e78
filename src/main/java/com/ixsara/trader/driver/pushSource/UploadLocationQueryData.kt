/*
 * Runs one service query for an API number and returns either a list result or a single-item
 * result, chosen by isList. It checks connectivity first, then builds a header with a timestamp
 * and an optional user token, and sends the request through the repository's remote data source.
 * On success the body is decrypted and parsed. Failure responses, session-expiry codes and thrown
 * exceptions all produce an unsuccessful result rather than propagating.
 */
package com.ixsara.trader.driver.pushSource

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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

class UploadLocationQueryData(
    private val repository: ZXBaseRepository,
    private val isList: Boolean,
    private val apid: Int,
    private val body: ServiceRequestBean?
) {
    suspend fun run(): ServiceResult {
        // With no network the call returns at once, with code -1 and a user-facing message, and
        // never reaches the remote source.
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext))
            return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络") else
                ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)

        val remote = repository.remoteDataSource

        // This request timestamp, in milliseconds, goes into the header.
        val sq = System.currentTimeMillis()

        // Throws if the remote source has no user manager.
        val userManager = remote.userManager!!

        // The user token is only sent when logged in and the API is not excluded from it
        val hd = if (!userManager.isUserLogin() || HttpConfig.errorCodes.contains(apid))
            RequestHD(apid, null, sq) else
            RequestHD(apid, userManager.userToken.si, sq)

        // A present body is sent as its JSON string; otherwise an empty ServiceRequestBean object
        // is sent.
        val bd: Any = if (body != null) remote.gson.toJson(body) else ServiceRequestBean()

        val requestData = ZXRequestBody<Any>(hd, bd)

        try {
            val response = remote.awaitCall(remote.commonService.queryServiceApi(apid.toString(), requestData))
            // Success needs a non-negative rid and a body; for example, rid 0 with no body falls
            // through to the failure result.
            if (response.hd.rid >= 0 && response.bd != null) {
                val result = remote.decryptBody(response.bd!!, requestData.hd.pi)
                return if (isList) {
                    // Builds the runtime type BaseListBean<ServiceResultBean> so the decoder keeps
                    // the element type.
                    val type = TypeToken.getParameterized(
                        BaseListBean::class.java,
                        ServiceResultBean::class.java
                    ).type
                    val list = JsonDecoder.decodeType(result, type) as BaseListBean<ServiceResultBean>
                    ServiceListResult<ServiceResultBean>(true, response.hd.rid, null, list)
                } else {
                    val item = remote.gson.fromJson(result, ServiceResultBean::class.java)
                    ServiceItemResult<ServiceResultBean>(true, response.hd.rid, null, item)
                }
            } else {
                // Session expired: log out and notify listeners
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
            }
            // Reached for every non-success response, including after a session-expiry logout; the
            // server's message is used when present.
            return if (isList) ServiceListResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null) else
                ServiceItemResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null) else
            ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
    }
}
