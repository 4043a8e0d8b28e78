/*
 * Sends one service request identified by apid and turns the reply into a ServiceResult. The
 * request first needs a working network. It then builds a header, with the session token only when
 * logged in, attaches a JSON-serialized body, and awaits the call. On success the encrypted body
 * is decrypted and decoded into a list or a single ClientQualificationInfoBean, chosen by isList.
 * Two session error codes log the user out and post a SessionTimeoutEvent. Local failures (no
 * network, exceptions while requesting or decoding) become a failed result with rid -1 through
 * errorResult.
 */
package com.ixsara.trader.client.mine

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.qualification.ClientQualificationInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 请求资质信息 接口
 */
class QualificationInfoQueryData constructor(
    private val repository: ZXBaseRepository,
    //是否列表查询
    private val isList: Boolean,
    private val apid: Int,
    private val body: ServiceRequestBean?
) {

    suspend operator fun invoke(): ServiceResult {
        if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return errorResult("网络请求失败，请检查网络")
        }

        val remoteDataSource = repository.remoteDataSource
        // Captured once and passed to the header in both branches below.
        val sq = System.currentTimeMillis()


        // Must be non-null here, because the login check below unwraps it before either try block.
        val userManager = remoteDataSource.userManager
        // 是否是登录状态 & 是否忽略apid
        val hd = if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            // The token is sent only when logged in and apid is not listed in
            // HttpConfig.errorCodes; otherwise the token slot is null.
            RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }

        // A null body still sends an empty ServiceRequestBean rather than no body.
        val requestBody: ZXRequestBody<Any> = if (body != null) {
            val bd = remoteDataSource.gson.toJson(body)
            ZXRequestBody(hd, bd)
        } else {
            ZXRequestBody(hd, ServiceRequestBean())
        }

        // Assigned only inside the try; the catch returns, so the value is always set past this
        // block.
        val responseBody: ZXResponseBody<String>
        try {
            //请求 api id 服务
            val responseCall = remoteDataSource.commonService.queryServiceApi(
                apid.toString(),
                requestBody
            )
            responseBody = remoteDataSource.awaitCall(responseCall)
        } catch (e: Exception) {
            e.printStackTrace()
            return errorResult("请求失败，请稍后再试")
        }

        // Success needs rid >= 0 and a non-null bd; for example, rid 0 with a null bd falls to the
        // failure branch and reports rid 0.
        try {
            //验证请求结果
            return if (responseBody.hd.rid >= 0 && responseBody.bd != null) {
                // Decryption uses the pi from this request's own header, so the header and body
                // must come from the same requestBody.
                val decodeContent =
                    remoteDataSource.decryptBody(responseBody.bd!!, requestBody.hd.pi)
                // getParameterized keeps the element type that generics erase, so the list items
                // decode as ClientQualificationInfoBean.
                if (isList) {
                    //请求列表类型数据
                    val listResultType =
                        TypeToken.getParameterized(
                            BaseListBean::class.java,
                            ClientQualificationInfoBean::class.java
                        ).type
                    val listResult: BaseListBean<ClientQualificationInfoBean> =
                        JsonDecoder.decodeType(decodeContent, listResultType) as BaseListBean<ClientQualificationInfoBean>
                    ServiceListResult<ClientQualificationInfoBean>(true, responseBody.hd.rid, null, listResult)
                } else {
                    //请求基础数据
                    val bodyItem: ClientQualificationInfoBean =
                        remoteDataSource.gson.fromJson(decodeContent, ClientQualificationInfoBean::class.java)
                    ServiceItemResult(true, responseBody.hd.rid, null, bodyItem)
                }

            } else {
                //身份认证失败，退出登录
                if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    // Only these two codes clear the session; other failures just return the
                    // message.
                    remoteDataSource.userManager!!.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                // Falls back to a generic message when the server gives no rmsg.
                val rMsg = responseBody.hd.rmsg?:"请求失败，请稍后再试"
                if (isList) {
                    ServiceListResult<ClientQualificationInfoBean>(false, responseBody.hd.rid, rMsg, null)
                } else {
                    ServiceItemResult<ClientQualificationInfoBean>(false, responseBody.hd.rid, rMsg, null)
                }
            }
        } catch (e: Exception) {
            // Decryption or JSON decoding errors land here and replace the server's rid with -1.
            e.printStackTrace()
            return errorResult("请求失败，请稍后再试")
        }
    }

    /**
     * Uses rid -1 to mark failures raised locally rather than by the server.
     */
    private fun errorResult(message: String): ServiceResult {
        return if (isList) {
            ServiceListResult<ClientQualificationInfoBean>(false, -1, message, null)
        } else {
            ServiceItemResult<ClientQualificationInfoBean>(false, -1, message, null)
        }
    }
}
