/*
 * Requests the chart data for one order and returns its list, or null when the request fails or
 * the list is empty. querySingleChartData builds a request from the user's tid and the order id
 * and passes it to queryChartListData, which runs on the IO dispatcher. That function checks
 * connectivity and builds a header with or without the session id. It then serializes the body,
 * sends it through the common service, and decrypts and decodes the reply into a list bean. Every
 * failure becomes an unsuccessful result instead of an exception.
 */
package com.ixsara.trader.client.order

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun OrderListModel.querySingleChartData(
    oid: Long,
): List<BelbeNorChartBean>? {
    // The chart query the class itself sends (30009 with tid and oid).
    val request = com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq(userManager.userInfoBean.tid, oid)
    val result = repository.queryChartListData(
        30009,
        request
    )
    // A failed request and a success with a missing or empty list both give null, so callers
    // cannot tell the two apart.
    return if (result.isSuccess && result.body?.olst?.isNotEmpty() == true) {
        result.body!!.olst
    } else {
        null
    }
}

private suspend fun ZXBaseRepository.queryChartListData(
    apid: Int,
    body: ServiceRequestBean?,
): ServiceListResult<BelbeNorChartBean> = withContext(Dispatchers.IO) {
    // With no network, a failed result with code -1 is returned and nothing is sent.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return@withContext ServiceListResult<BelbeNorChartBean>(
            false,
            -1,
            "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
        )
    }
    val dataSource = remoteDataSource
    val isList = true
    val sq = System.currentTimeMillis()
    // Logged-in users send their session id, except for APIs that must go without one
    val header = if (dataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, dataSource.userManager!!.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }
    // A non-null body is sent as its JSON string, and a null body is replaced by an empty
    // ServiceRequestBean.
    val requestBody: ZXRequestBody<Any> = if (body != null) {
        ZXRequestBody(header, dataSource.gson.toJson(body))
    } else {
        ZXRequestBody(header, ServiceRequestBean())
    }
    val result = try {
        val response = dataSource.awaitCall(dataSource.commonService.queryServiceApi(apid.toString(), requestBody))
        // A non-negative rid with a body counts as success, and the body is decrypted with the pi
        // value of the header that was sent.
        if (response.hd.rid >= 0 && response.bd != null) {
            val jsonString = dataSource.decryptBody(response.bd!!, requestBody.hd.pi)
            if (isList) {
                // Gson needs the full parameterized type BaseListBean<BelbeNorChartBean> at
                // runtime because generics are erased, or the inner items would not decode as
                // BelbeNorChartBean.
                val type = TypeToken.getParameterized(BaseListBean::class.java, BelbeNorChartBean::class.java).type
                val listBean: BaseListBean<BelbeNorChartBean> = JsonDecoder.decodeType(jsonString, type) as BaseListBean<BelbeNorChartBean>
                ServiceListResult(true, response.hd.rid, null, listBean)
            } else {
                val resultBean = dataSource.gson.fromJson(jsonString, BelbeNorChartBean::class.java)
                ServiceItemResult(true, response.hd.rid, null, resultBean)
            }
        } else {
            // Session expired: log out and notify listeners
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                dataSource.userManager!!.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // Other failures keep the server's rid and use its rmsg, with a fixed message when
            // rmsg is null.
            if (isList) {
                ServiceListResult<BelbeNorChartBean>(
                    false,
                    response.hd.rid,
                    response.hd.rmsg ?: "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                    null
                )
            } else {
                ServiceItemResult<BelbeNorChartBean>(
                    false,
                    response.hd.rid,
                    response.hd.rmsg ?: "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                    null
                )
            }
        }
    } catch (e: Exception) {
        // Any exception, including a decoding or decryption error, is printed and mapped to a
        // failed result with code -1, so it does not propagate to the caller.
        e.printStackTrace()
        if (isList) {
            ServiceListResult<BelbeNorChartBean>(
                false,
                -1,
                "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                null
            )
        } else {
            ServiceItemResult<BelbeNorChartBean>(
                false,
                -1,
                "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                null
            )
        }
    }
    result as ServiceListResult<BelbeNorChartBean>
}
