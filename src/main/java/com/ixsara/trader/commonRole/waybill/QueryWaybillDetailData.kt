/*
 * Queries a waybill service on the IO dispatcher and returns a list or single-item result, chosen
 * by isList. It checks the network and builds a header carrying apid and a timestamp. When the
 * user is logged in and apid is not in HttpConfig.errorCodes, the header also carries the session
 * si. The call is awaited through remoteDataSource, and a successful body is decrypted and decoded
 * into Waybill30018Bean. The two session-expiry codes log the user out and post
 * SessionTimeoutEvent, while other failures carry the server message or a fallback text.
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
import com.ixsara.basic.model.waybill.Waybill30018Bean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * isList picks both the decoding path and the result class returned, on success and on every
 * failure branch, so callers must pass it to match the apid.
 */
internal suspend fun ZXBaseRepository.queryWaybillDetailData(
        isList: Boolean, apid: Int, body: ServiceRequestBean?,
): ServiceResult {

    return withContext(Dispatchers.IO) {
        // 检查网络，网络不可用则直接返回错误结果
        if (! WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
            // No request is sent offline; rid -1 matches the exception branch, so callers cannot
            // tell the two cases apart by rid.
            return@withContext if (isList) ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络") else ServiceItemResult<ServiceResultBean>(
                    false, -1, "网络请求失败，请检查网络", null)
        }

        val sq = System.currentTimeMillis()
        //设置请求的hd,判断是否登录，如果已登录则需要加上登录凭证si
        val hd = if (remoteDataSource.userManager!!.isUserLogin() && HttpConfig.errorCodes.contains(apid).not()) RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq) else RequestHD(apid, null, sq)

        //构造请求body,如果外部引用没有传入请求body,则使用默认的ServiceRequestBean()类序列化
        val body = if (body != null) ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(body)) else ZXRequestBody<Any>(hd, ServiceRequestBean())

        try {
            //获取结果
            val result: ZXResponseBody<String> = remoteDataSource.awaitCall(remoteDataSource.commonService.queryServiceApi(apid.toString(), body))
            // Success needs both a non-negative rid and a non-null bd; rid 0 with a null bd still
            // takes the failure branch.
            if (result.hd.rid >= 0 && result.bd != null) {
                //请求成功 业务结果返回成功

                //1.需要解密处理业务数据
                val data: String = result.bd !!.run {
                    // Decryption takes the pi from the header sent with this same request.
                    remoteDataSource.decryptBody(this, body.hd.pi)
                }
                if (isList) {
                    // Gson needs a runtime parameterized type because the element type of
                    // BaseListBean is erased, and the cast that follows is unchecked.
                    val type = TypeToken.getParameterized(BaseListBean::class.java, Waybill30018Bean::class.java).type
                    val bean = JsonDecoder.decodeType(data, type) as BaseListBean<Waybill30018Bean>
                    ServiceListResult(true, result.hd.rid, null, bean)
                } else {
                    val bean = remoteDataSource.gson.fromJson(data, Waybill30018Bean::class.java)
                    ServiceItemResult(true, result.hd.rid, null, bean)
                }
            } else {
                //请求成功 业务结果返回失败
                if (result.hd.rid==LocalErrorCode.CODE_NEG110018|| result.hd.rid==LocalErrorCode.CODE_NEG110014){
                    //登录失效，退出登录并通知
                    remoteDataSource.userManager!!.logout()
                    // Logout runs before the event is posted, so subscribers see the user already
                    // logged out.
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                val rmsg = result.hd.rmsg?:"请求失败，请稍后再试"
                if (isList) {
                    ServiceListResult<ServiceResultBean>(false, result.hd.rid, rmsg, null)
                } else {
                    ServiceItemResult<ServiceResultBean>(false, result.hd.rid, rmsg, null)
                }
            }
        } catch(e: Exception) {
            // Any exception in the try block, whether from the call, decryption or decoding,
            // becomes a failure with rid -1 and a generic message.
            e.printStackTrace()
            if (isList) {
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            } else {
                ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
