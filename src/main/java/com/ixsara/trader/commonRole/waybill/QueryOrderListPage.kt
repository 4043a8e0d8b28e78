/*
 * Fetches one page of order operations for the service selected by apid and returns it as a
 * ServiceListResult. If no network is available it fails at once. Otherwise it builds a
 * timestamped header, wraps the body (a default ServiceRequestBean when null, JSON otherwise) and
 * awaits the call. A non-negative rid with a body is decrypted and decoded into
 * BaseListBean<OrderOperationBean>. Any other reply yields a failure carrying the server's rid and
 * message, and session-expiry codes also trigger logout and a SessionTimeoutEvent.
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
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend inline fun ZXBaseRepository.queryOrderListPage(
    apid: Int,
    body: ServiceRequestBean?
): ServiceListResult<OrderOperationBean> {
    // 检查如果连接网络
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        // This return passes no list argument, while the server-failure returns below pass null
        // explicitly.
        return ServiceListResult<OrderOperationBean>(false, -1, "网络请求失败，请检查网络")
    }
    val sq = System.currentTimeMillis()
    //初始化header 参数
    var requestHD =
        if (this@queryOrderListPage.remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(
                apid
            )
        )
            // The token si goes in only when the user is logged in and apid is not listed in
            // HttpConfig.errorCodes; otherwise the header carries null there.
            RequestHD(
                apid,
                this@queryOrderListPage.remoteDataSource.userManager.userToken.si,
                sq
            )
        else
            RequestHD(apid, null, sq)
    val requestBody = if (body == null) {
        requestHD.let {
            ZXRequestBody<Any>(it, ServiceRequestBean())
        }
    } else {
        requestHD.let {
            ZXRequestBody<Any>(
                it, this@queryOrderListPage.remoteDataSource.gson.toJson(body)
            )
        }
    }
    try {
        val response = this@queryOrderListPage.remoteDataSource.awaitCall(
            this@queryOrderListPage.remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
        )
        if (response.hd.rid >= 0 && null != response.bd) {

            // 解密JSON
            val decodeJson = this@queryOrderListPage.remoteDataSource.decryptBody(
                response.bd!!,
                requestBody.hd.pi
            )
            // getParameterized builds the runtime type BaseListBean<OrderOperationBean>, which a
            // class literal cannot express because of generic erasure, so list items decode as
            // OrderOperationBean.
            val type = TypeToken.getParameterized(
                BaseListBean::class.java,
                OrderOperationBean::class.java
            ).type
            return ServiceListResult(
                true, response.hd.rid, null,
                JsonDecoder.decodeType(decodeJson, type) as BaseListBean<OrderOperationBean>
            )
        } else {
            // Both codes mean the login has expired, so stored login info is cleared and listeners
            // are told before the failure returns.
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // 登录信息过期，清除用户登录信息
                this@queryOrderListPage.remoteDataSource.userManager.logout()
                // 发送会话过期事件
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            return ServiceListResult<OrderOperationBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
        }

    } catch (e: Exception) {
        // Exceptions are printed and mapped to rid -1 with a generic message.
        e.printStackTrace()
        return ServiceListResult<OrderOperationBean>(false, -1, "请求失败，请稍后再试", null)
    }
}
