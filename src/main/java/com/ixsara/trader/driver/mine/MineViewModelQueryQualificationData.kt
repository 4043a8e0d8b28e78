/*
 * Sends one service request for the given apid and always returns a ServiceResult, either a list
 * or a single-item result depending on isList. Network availability is checked first, then a
 * header and body are built, the call is awaited, and the response body is decrypted and decoded
 * into DriverBindCarBean data. Server error codes and caught exceptions become failure results
 * that carry a message; two session codes also log the user out.
 */
package com.ixsara.trader.driver.mine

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
import com.ixsara.basic.model.qualification.DriverBindCarBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：查询司机绑定车辆的资质数据
 * 调用接口：queryServiceApi()请求网络数据方法，参数：1-请求的apid(String),2-ZXRequestBody类型body
 */
suspend fun ZXBaseRepository.queryQualificationData(
    isList:Boolean,
    apid: Int,
    beanRequest: ServiceRequestBean?
): ServiceResult {
    // With no network no request is sent, and the caller gets a failure with code -1 in the shape
    // it asked for.
    return if(!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        if(isList){
            ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        }else{
            ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
        }
    } else {
        val sq = System.currentTimeMillis()
        // This runs before the try block, so a null userManager throws to the caller instead of
        // becoming a failure result.
        val userManager=remoteDataSource.userManager!!
        // The session token si is sent only when the user is logged in and apid is not in
        // HttpConfig.errorCodes; for example, an apid in that list goes out with si = null even
        // for a logged-in user.
        var header = if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(pi = apid, si = userManager.userToken.si, sq = sq)
        } else {
            RequestHD(pi = apid, si = null, sq = sq)
        }
        // A given bean is sent as a JSON string, while a null bean is replaced by an empty
        // ServiceRequestBean object.
        val body= if(beanRequest!=null){
            ZXRequestBody<Any>(
                hd = header,
                bd = remoteDataSource.gson.toJson(beanRequest))
        }else{
            ZXRequestBody<Any>(hd = header, bd = ServiceRequestBean())
        }
        try {
            val response = remoteDataSource.awaitCall(
                remoteDataSource.commonService.queryServiceApi(
                    apid.toString(),
                    body
                )
            )
            // Success needs both a non-negative rid and a body; rid 0 with a null bd takes the
            // failure branch.
            if (response.hd.rid >= 0 && response.bd != null) {
                // Decryption is keyed by pi, which equals apid.
                val resultBodyStr = remoteDataSource.decryptBody(response.bd!!, body.hd.pi)
                if(isList){
                    // The parameterized type keeps DriverBindCarBean as the element type of
                    // BaseListBean when it is decoded.
                    @Suppress("UNCHECKED_CAST")
                    val result = JsonDecoder.decodeType(resultBodyStr, TypeToken.getParameterized(BaseListBean::class.java, DriverBindCarBean::class.java).type) as BaseListBean<DriverBindCarBean>
                    ServiceListResult(true, response.hd.rid, null, result)
                }else{
                    val result = remoteDataSource.gson.fromJson(resultBodyStr, DriverBindCarBean::class.java) as ServiceResultBean
                    ServiceItemResult(true, response.hd.rid, null, result)
                } }else {
                // These two codes are treated as an expired session: the user is logged out, then
                // SessionTimeoutEvent is posted.
                if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                val rmsg = response.hd.rmsg ?: "请求失败，请稍后再试"
                if(isList){
                    ServiceListResult<ServiceResultBean>(false, response.hd.rid, rmsg, null)
                }else{
                    ServiceItemResult(false, response.hd.rid, rmsg, null)
                }
            }
        } catch (e: Exception) {
            // Any Exception from the call, decryption or decoding becomes a failure with rid -1.
            e.printStackTrace()
            if(isList){
                ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
            }else{
                ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
            }
        }
    }
}
