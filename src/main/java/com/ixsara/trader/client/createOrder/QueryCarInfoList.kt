/*
 * Sends one service request for the car-info list and turns the reply into a ServiceListResult of
 * CreateOrderCarInfoBean. It checks connectivity, builds a header, wraps the body, awaits the
 * call, then decrypts the body and decodes it as a BaseListBean. Exceptions raised by the call,
 * decryption or decoding are caught, so a server error or an exception both come back as an
 * unsuccessful result.
 */
package com.ixsara.trader.client.createOrder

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun ZXBaseRepository.queryCarInfoList(apid: Int, body: ServiceRequestBean?): ServiceListResult<CreateOrderCarInfoBean> {
    // Without a network the call is never made, and the caller gets rid -1 with a local message.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return ServiceListResult(false, -1, "网络请求失败，请检查网络")
    }
    val sq = System.currentTimeMillis()
    // The user token is attached only when the user is logged in and apid is not listed in
    // HttpConfig.errorCodes; otherwise the header carries null.
    val requestHD = if (remoteDataSource.userManager!!.isUserLogin() &&
        !HttpConfig.errorCodes.contains(apid)
    ) {
        RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }

    // A given body travels as its JSON string, while a null body is replaced by a new empty
    // ServiceRequestBean object.
    val requestBody: ZXRequestBody<Any> =
        body?.let {
            ZXRequestBody(requestHD, remoteDataSource.gson.toJson(it))
        } ?: ZXRequestBody(requestHD, ServiceRequestBean())

    return try {
        val await = remoteDataSource.awaitCall(
            remoteDataSource.commonService.queryServiceApi(
                apid.toString(),
                requestBody
            )
        )
        // Both conditions are needed: a non-negative rid with a null bd still takes the failure
        // branch.
        if (await.hd.rid >= 0 && await.bd != null) {
            // Decryption uses pi from the header built for this same request.
            val bodyString = remoteDataSource.decryptBody(await.bd!!, requestBody.hd.pi)
            ServiceListResult(
                true,
                await.hd.rid,
                null,
                JsonDecoder.decodeType(
                    bodyString,
                    TypeToken.getParameterized(BaseListBean::class.java, CreateOrderCarInfoBean::class.java).type
                ) as BaseListBean<CreateOrderCarInfoBean>
            )
        } else {
            // For these two codes the session is ended locally and SessionTimeoutEvent is posted
            // so that subscribers can react.
            if (await.hd.rid == LocalErrorCode.CODE_NEG110018 || await.hd.rid == LocalErrorCode.CODE_NEG110014) { //token过期
                remoteDataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            ServiceListResult(false, await.hd.rid, await.hd.rmsg ?: "请求失败，请稍后再试", null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any caught exception is reported as rid -1, the same code as the no-network case.
        ServiceListResult(false, -1, "请求失败，请稍后再试", null)
    }
}
