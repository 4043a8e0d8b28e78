/*
 * Sends one service call through the repository's remote data source and wraps the reply as a list
 * or single-item ServiceResult, chosen by isList. It checks the network first, then builds a
 * timestamped RequestHD header and a request body, awaits the call, and decrypts the reply body
 * with the pi of the header that was sent. A successful reply is decoded as
 * QualificationAccountInfoBean data. Two session codes log the user out and post
 * SessionTimeoutEvent, and any other failure or exception yields a failed result.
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
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 请求服务接口，并将返回数据解析为 ServiceResult
 */
internal suspend inline fun ZXBaseRepository.queryDataInlined(
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?
): ServiceResult {
    // Without a network, this returns a failure with rid -1 before any header, body or call is
    // built.
    return if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        if (isList) {
            ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    } else {
        val bodyData: ZXRequestBody<Any>
        val serviceApiResponse =
            //标记服务器请求时间戳
            remoteDataSource.run {
                val sq = System.currentTimeMillis()
                // The token's si is sent only when the user is logged in and apid is not listed in
                // HttpConfig.errorCodes; otherwise the header carries null.
                val hd =
                    if (userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) RequestHD(
                        apid,
                        userManager!!.userToken.si,
                        sq
                    ) else RequestHD(
                        apid,
                        null,
                        sq
                    )
                // bodyData is declared outside run so the decrypt step below can read the pi of
                // this exact header; a null body becomes an empty ServiceRequestBean instead of
                // JSON.
                bodyData = body?.let { ZXRequestBody<Any>(hd, gson.toJson(it)) }
                    ?: ZXRequestBody<Any>(hd, ServiceRequestBean())
                try {
                    awaitCall(commonService.queryServiceApi(apid.toString(), bodyData))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Because run is inline, this return leaves queryDataInlined itself, so the
                    // decoding block below is skipped when the call throws.
                    return if (isList) {
                        ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
                    } else {
                        ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
                    }

                }
            }
        try {
            // Both checks are needed: a non-negative rid with a null bd falls to the generic
            // failure branch at the end.
            if (serviceApiResponse.hd.rid >= 0 && serviceApiResponse.bd != null) {//请求成功
                val data = remoteDataSource.decryptBody(serviceApiResponse.bd!!, bodyData.hd.pi)
                if (isList) {
                    // The parameterized type is built at runtime so the decoder receives
                    // BaseListBean with its QualificationAccountInfoBean element type, which a
                    // plain class literal cannot carry.
                    val type = TypeToken.getParameterized(
                        BaseListBean::class.java, QualificationAccountInfoBean::class.java
                    ).type
                    val baseList =
                        JsonDecoder.decodeType(data, type) as BaseListBean<QualificationAccountInfoBean>
                    ServiceListResult(true, serviceApiResponse.hd.rid, null, baseList)
                } else {
                    val baseBean =
                        remoteDataSource.gson.fromJson(data, QualificationAccountInfoBean::class.java)
                    ServiceItemResult(true, serviceApiResponse.hd.rid, null, baseBean)
                }
            } else if (serviceApiResponse.hd.rid == LocalErrorCode.CODE_NEG110018 || serviceApiResponse.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // Logout runs before the event is posted, and the result still reports the
                // server's rid and rmsg.
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                if (isList) {
                    ServiceListResult<ServiceResultBean>(
                        false,
                        serviceApiResponse.hd.rid,
                        serviceApiResponse.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                } else {
                    ServiceItemResult<ServiceResultBean>(
                        false,
                        serviceApiResponse.hd.rid,
                        serviceApiResponse.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                }
            } else {
                if (isList) {
                    ServiceListResult<ServiceResultBean>(
                        false,
                        serviceApiResponse.hd.rid,
                        serviceApiResponse.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                } else {
                    ServiceItemResult<ServiceResultBean>(
                        false,
                        serviceApiResponse.hd.rid,
                        serviceApiResponse.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Decrypt or decode failures land here and are reported with rid -1, the same as a
            // failed call.
            e.printStackTrace()
            if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
