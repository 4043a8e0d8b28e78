/*
 * Sends one service query chosen by apid and wraps the outcome in a ServiceResult: a list result
 * when isList is true, an item result otherwise. run checks connectivity, builds a header, posts
 * the body through commonService, then either reports the reply's failure or decrypts and parses
 * its body. Every failure result has success false. Send and decode exceptions use code -1, and a
 * session-expiry rid also logs the user out.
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
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * isList fixes the result shape on every path, and apid is both the endpoint path and the header
 * id.
 */
class WaybillPicQueryData constructor(
    private val repository: ZXBaseRepository,
    private val isList: Boolean,
    private val apid: Int,
    private val body: ServiceRequestBean?,
) {
    /**
     * Exceptions from sending, awaiting, decrypting and parsing are caught and returned as failure
     * results rather than thrown.
     */
    suspend fun run(): ServiceResult {
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
            }
        }

        val sq = System.currentTimeMillis()
        // The session token goes into the header only when a user is logged in and apid is not
        // listed in HttpConfig.errorCodes. Otherwise the token slot is null.
        val hd: RequestHD = if (repository.remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, repository.remoteDataSource.userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        // A given body is sent as a JSON string. Without one, an empty ServiceRequestBean object
        // is sent instead.
        val requestBody: ZXRequestBody<Any> = if (body != null) {
            ZXRequestBody<Any>(hd, repository.remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }

        // Assigned only inside the try below. Its catch returns, so every later read sees a value.
        lateinit var responseBean: ZXResponseBody<String>
        try {
            val call = repository.remoteDataSource.commonService.queryServiceApi("${apid}", requestBody)
            responseBean = repository.remoteDataSource.awaitCall(call)
        } catch (e: Exception) {
            e.printStackTrace()
            return if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }

        try {
            // A negative rid or a missing bd both count as failure. For example, rid 0 with a null
            // bd fails and reports code 0.
            return if (responseBean.hd.rid < 0 || responseBean.bd == null) {
                // Session expired: log out and notify listeners
                if (responseBean.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBean.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    repository.remoteDataSource.userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }

                if (isList) {
                    ServiceListResult<ServiceResultBean>(false, responseBean.hd.rid, responseBean.hd.rmsg ?: "请求失败，请稍后再试", null)
                } else {
                    ServiceItemResult<ServiceResultBean>(false, responseBean.hd.rid, responseBean.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            } else {
                // Decryption takes pi from the header that was actually sent, so the reply is tied
                // to this request's header.
                val bodyDecrypt: String = repository.remoteDataSource.decryptBody(responseBean.bd!!, requestBody.hd.pi)
                if (isList) {
                    // The generic list type is built at runtime because
                    // BaseListBean<ServiceResultBean> cannot be named as a class literal.
                    ServiceListResult<ServiceResultBean>(true, responseBean.hd.rid, null, JsonDecoder.decodeType(bodyDecrypt, TypeToken.getParameterized(BaseListBean::class.java, ServiceResultBean::class.java).type) as BaseListBean<ServiceResultBean>)
                } else {
                    ServiceItemResult(true, responseBean.hd.rid, null, repository.remoteDataSource.gson.fromJson(bodyDecrypt, ServiceResultBean::class.java))
                }
            }
        } catch (e: Exception) {
            // Covers decryption and JSON errors, which come back as the same generic failure as a
            // send error.
            e.printStackTrace()
            return if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
