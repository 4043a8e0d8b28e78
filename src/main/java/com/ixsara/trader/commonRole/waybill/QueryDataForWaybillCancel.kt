/*
 * Sends the service request named by apid through the remote data source and wraps the reply as a
 * list or single-item result, chosen by isList. It checks the network, builds a header and body,
 * awaits the call, and decrypts the reply with the header's pi. A non-negative rid with a body
 * gives a success result. The two session error codes log the user out and post a
 * SessionTimeoutEvent. Any other outcome, including an exception, returns a failed result.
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
import java.lang.reflect.Type

suspend fun ZXBaseRepository.queryDataForWaybillCancel(isList: Boolean, apid: Int, body: ServiceRequestBean?): ServiceResult {
        // With no network nothing is sent and the code is -1, as for exceptions below.
        if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
            return if (isList)  ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络") else ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
        val dataSource = remoteDataSource
        val requestTime = System.currentTimeMillis()
        // The user token is sent only when the user is logged in and apid is not in
        // HttpConfig.errorCodes.
        val requestHeader = if(dataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, dataSource.userManager.userToken.si, requestTime)
        } else {
            RequestHD(apid, null, requestTime)
        }
        // A given body is sent as a JSON string, and a null body as an empty ServiceRequestBean
        // object.
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(requestHeader, dataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(requestHeader, ServiceRequestBean())
        }

        return try {
            //调用网络服务拿到数据，解析data
            val call = dataSource.commonService.queryServiceApi(apid.toString(), requestBody)
            val response: ZXResponseBody<String> = dataSource.awaitCall(call)
            //处理返回结果
            if (response.hd.rid >=0 && response.bd!=null) {//response.hd.rid>=0代表请求成功
                response.bd!!.let {
                    val resultContent = dataSource.decryptBody(it, requestBody.hd.pi)
                    // This return leaves the function from inside let, so a success never reaches
                    // the failure return below.
                    return if (isList){
                        //封装请求结果
                        val listType: Type = TypeToken.getParameterized(
                            BaseListBean::class.java,
                            ServiceResultBean::class.java
                        )
                            .type
                        val dataResult = JsonDecoder.decodeType(resultContent, listType) as BaseListBean<ServiceResultBean>
                        ServiceListResult(true, response.hd.rid, null, dataResult)
                    } else {
                        val result: ServiceResultBean = dataSource.gson.fromJson(resultContent, ServiceResultBean::class.java)
                        ServiceItemResult(true, response.hd.rid, null, result)
                    }
                }
            }
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                dataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }
            // With rid >= 0 but no body, the result fails and still carries that rid.
            return if (isList) ServiceListResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null) else ServiceItemResult<ServiceResultBean>(false, response.hd.rid, response.hd.rmsg ?: "请求失败，请稍后再试", null)
        } catch (e: Exception) {
            e.printStackTrace()
            return if (isList) ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null) else ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
