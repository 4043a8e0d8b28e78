/*
 * Sends one numbered service request through the repository's remote data source and wraps the
 * outcome as either a list result or a single-item result, chosen by isListData. The flow is:
 * network check, header and body construction, awaited Retrofit call, decryption of the response
 * body, then JSON decoding. Every exit path returns a result object rather than throwing. Failures
 * carry an rid of -1 for local problems, or the server's rid otherwise.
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

private suspend fun ZXBaseRepository.queryDataForWaybillPicDelete(
    isListData: Boolean,
    apid: Int,
    serviceRequest: ServiceRequestBean?
): ServiceResult {
    // When the network is unavailable, this returns early with rid -1 and a fixed message, so no
    // request is built or sent.
    val isAvailable = WeakNetworkResolveUtil.isNetworkAvailable(mContext)
    if (!isAvailable) {
        return if (isListData) {
            ServiceListResult(
                isSuccess = false,
                rid = -1,
                rmsg = "网络请求失败，请检查网络"
            )
        } else {
            ServiceItemResult(
                isSuccess = false,
                rid = -1,
                rmsg = "网络请求失败，请检查网络",
                bd = null
            )
        }
    }
    // The header uses apid as pi and the current time in milliseconds as sq.
    val requestHd = RequestHD(
        pi = apid,
        si = if (remoteDataSource.userManager.isUserLogin()) {
            // The session token is sent only for a logged-in user whose apid is not listed in
            // HttpConfig.errorCodes; otherwise si stays null.
            if (apid in HttpConfig.errorCodes) null else remoteDataSource.userManager.userToken.si
        } else {
            null
        },
        sq = System.currentTimeMillis()
    )
    // A given request is serialized to a JSON string, while a null request is replaced by a new
    // empty ServiceRequestBean.
    val zxRequestBody = if (serviceRequest != null) ZXRequestBody(
        hd = requestHd,
        bd = remoteDataSource._gson.toJson(serviceRequest)
    ) else ZXRequestBody(
        hd = requestHd,
        bd = ServiceRequestBean()
    )
    return try {
        val zxResponse = remoteDataSource.awaitCall(
            call = remoteDataSource._retrofitZX.queryServiceApi(
                apid.toString(),
                zxRequestBody
            )
        )
        // Success requires both a non-negative rid and a present body. For example, rid 0 with a
        // null bd still falls through to the failure branch.
        if (zxResponse.hd.rid >= 0 && zxResponse.bd != null) {
            // The body is decrypted with the pi the request was sent with, which is apid.
            val decodeBody = remoteDataSource.decryptBody(zxResponse.bd, zxRequestBody.hd.pi)
            if (isListData) {
                // A parameterized type token is built because BaseListBean<ServiceResultBean>
                // cannot be passed as a plain class.
                val type = TypeToken.getParameterized(
                    BaseListBean::class.java,
                    ServiceResultBean::class.java
                ).type
                val bd = JsonDecoder.decodeType(
                    value = decodeBody,
                    type = type
                ) as BaseListBean<ServiceResultBean>
                ServiceListResult(
                    isSuccess = true,
                    rid = zxResponse.hd.rid,
                    rmsg = null,
                    bd = bd
                )
            } else {
                val bd = remoteDataSource._gson.fromJson(
                    decodeBody,
                    ServiceResultBean::class.java
                ) as ServiceResultBean
                ServiceItemResult(
                    isSuccess = true,
                    rid = zxResponse.hd.rid,
                    rmsg = null,
                    bd = bd
                )
            }
        } else {
            // Session expired: log out and notify listeners
            if (zxResponse.hd.rid == -110018 || zxResponse.hd.rid == -110014) {
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // Failure results keep the server's rid and fall back to a fixed message when rmsg is
            // null.
            if (isListData) {
                ServiceListResult(
                    isSuccess = false,
                    rid = zxResponse.hd.rid,
                    rmsg = zxResponse.hd.rmsg ?: "请求失败，请稍后再试",
                    bd = null
                )
            } else {
                ServiceItemResult(
                    isSuccess = false,
                    rid = zxResponse.hd.rid,
                    rmsg = zxResponse.hd.rmsg ?: "请求失败，请稍后再试",
                    bd = null
                )
            }
        }
    } catch (e: Exception) {
        // Any exception from the call, decryption, parsing or the casts becomes a failure with rid
        // -1.
        e.printStackTrace()
        if (isListData) {
            ServiceListResult(
                isSuccess = false,
                rid = -1,
                rmsg = "请求失败，请稍后再试",
                bd = null
            )
        } else {
            ServiceItemResult(
                isSuccess = false,
                rid = -1,
                rmsg = "请求失败，请稍后再试",
                bd = null
            )
        }
    }
}
