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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.history.OrderDetail30004Bean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

suspend fun queryOrderDetailBody(
    repository: ZXBaseRepository,
    isList: Boolean,
    apid: Int,
    body: ServiceRequestBean?,
): ServiceResult {
    // Offline requests are never sent: they fail at once with code -1 and the network-check
    // message.
    return if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
        if (isList) {
            ServiceListResult<OrderDetail30004Bean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<OrderDetail30004Bean>(false, -1, "网络请求失败，请检查网络", null)
        }
    } else {
        val v = repository.remoteDataSource
        // hd
        val sq = System.currentTimeMillis()
        val su = v.userManager
        // The user token goes in the header only when logged in and the apid is not in
        // HttpConfig.errorCodes; otherwise the header carries null.
        val hd = if (su!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(
                apid,
                su.userToken.si,
                sq
            )
        } else {
            RequestHD(
                apid,
                null,
                sq
            )
        }
        // body
        val binary = if (body != null) {
            ZXRequestBody<Any>(hd, v.gson.toJson(body))
        } else {
            // A null body becomes an empty ServiceRequestBean, so a body is always sent.
            ZXRequestBody<Any>(hd, ServiceRequestBean())
        }
        try {
            val response = v.commonService.queryServiceApi(apid.toString(), binary)
            val rt = v.awaitCall(response)
            val rid = rt.hd.rid
            // A negative rid or a missing body counts as failure, and rid is passed on as the
            // result code.
            if (rid < 0 || rt.bd == null) {
                // Only these two codes log the user out and post the session-timeout event before
                // the failure is returned.
                if (rid == -110018 || rid == -110014) {
                    // 会话过期，登出
                    su.logout()
                    // eb event 通知框架层退出管理
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                if (isList) {
                    ServiceListResult<OrderDetail30004Bean>(false, rid, rt.hd.rmsg ?: "请求失败，请稍后再试", null)
                } else {
                    ServiceItemResult<OrderDetail30004Bean>(false, rid, rt.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            } else {
                // The body is decrypted with the header this call sent, so it needs the same
                // header built above.
                val decryptedBody = v.decryptBody(rt.bd as String, binary.hd.pi)
                if (isList) {
                    val type =
                        TypeToken.getParameterized(BaseListBean::class.java, OrderDetail30004Bean::class.java).type
                    val list =
                        JsonDecoder
                            .decodeType(decryptedBody, type) as BaseListBean<OrderDetail30004Bean>
                    ServiceListResult(true, rid, null, list)
                } else {
                    val obj: OrderDetail30004Bean = v.gson.fromJson(decryptedBody, OrderDetail30004Bean::class.java)
                    ServiceItemResult(true, rid, null, obj)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (isList) {
                ServiceListResult<OrderDetail30004Bean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<OrderDetail30004Bean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
