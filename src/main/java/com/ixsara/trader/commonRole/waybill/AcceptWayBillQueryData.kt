/*
 * Sends one request to the repository's common service API for the given apid and wraps the
 * outcome as a list or a single-item ServiceResult, chosen by isList. It checks connectivity
 * first, then builds a header that carries the session si only for logged-in users whose apid is
 * not in HttpConfig.errorCodes. On success the encrypted bd is decrypted with the header's pi and
 * parsed into PaymentResultBean data. Failure codes, session-timeout codes and exceptions all
 * become failed results of the matching shape.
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
import com.ixsara.basic.model.local.trade.PaymentResultBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun ZXBaseRepository.queryDataBody(isList:Boolean,apid:Int, body: ServiceRequestBean?):ServiceResult {
        //先判断网络状态
        if (!WeakNetworkResolveUtil.isNetworkAvailable(this.mContext)) {
            // With no network the request is never sent, and the result carries rid -1.
            if (isList) {
                return ServiceListResult<ServiceResultBean>(
                    false,
                    -1,
                    "网络请求失败，请检查网络"
                )
            } else {
                return ServiceItemResult<ServiceResultBean>(
                    false,
                    -1,
                    "网络请求失败，请检查网络",
                    null
                )
            }
        }

        // The !! runs outside the try block, so a null userManager throws to the caller instead of
        // becoming a failed result.
        val userManager = remoteDataSource.userManager!!

        var requestBody: ZXRequestBody<Any>
        val sq = System.currentTimeMillis()
        // The si goes into the header only when the user is logged in and apid is not one of
        // HttpConfig.errorCodes; otherwise the header carries null.
        val requestHD = if (userManager.isUserLogin()&&!HttpConfig.errorCodes.contains(apid)) {
            //用户已登录，用户登录成功后服务器会返回si，每次接口请求需要带在http请求头里
            RequestHD(apid, userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }
        // A non-null body is sent as a gson JSON string. A null body is replaced by an empty
        // ServiceRequestBean, so the request always has a body.
        requestBody = if (body != null) {
            ZXRequestBody<Any>(requestHD, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(requestHD, ServiceRequestBean())
        }

        // pi is read from this request's own header because decryptBody needs it to decode the
        // response body below.
        val pi = requestBody.hd.pi
        try {
            val call =
                remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
            val responseBody = remoteDataSource.awaitCall(call)
            // Both conditions must hold, so a response with rid 0 and a null bd still counts as a
            // failure.
            val isSuccess =
                responseBody.hd.rid >= 0 && responseBody.bd != null //-1 请求失败  0 请求成功
            //判断是否querylist,返回值是不同的
            if (isSuccess) {
                if (isList) {
                    //解密
                    val jsonString =
                        remoteDataSource.decryptBody(responseBody.bd as String, pi)

                    //判断返回body类型
                    val type = TypeToken.getParameterized(
                        BaseListBean::class.java, PaymentResultBean::class.java
                    ).type

                    // An exception thrown by decryption or decoding falls into the catch below and
                    // yields a failed result with rid -1.
                    val listBean: BaseListBean<PaymentResultBean> =
                        JsonDecoder.decodeType(jsonString, type) as BaseListBean<PaymentResultBean>

                    return ServiceListResult(true,responseBody.hd.rid, null,listBean)
                }else{
                    //解密
                    val jsonString =
                        remoteDataSource.decryptBody(responseBody.bd as String,  pi)

                    val resultBean: PaymentResultBean =
                        remoteDataSource.gson.fromJson(jsonString, PaymentResultBean::class.java)
                    return ServiceItemResult(true,responseBody.hd.rid, null,resultBean)
                }
            } else {

                //判断是否超时，超时清乾坤
                if (responseBody.hd.rid == LocalErrorCode.CODE_NEG110018 || responseBody.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                // The server's rmsg is passed through, and a default message is used when it is
                // null.
                if (isList) {
                    return ServiceListResult<ServiceResultBean>(
                            false,
                            responseBody.hd.rid,
                            responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                            null
                    )
                } else {
                    return ServiceItemResult<ServiceResultBean>(
                            false,
                            responseBody.hd.rid,
                            responseBody.hd.rmsg ?: "请求失败，请稍后再试",
                            null
                    )
                }

            }
        } catch (e: Exception) {
            // Any exception, including one from awaitCall, is printed and turned into a failed
            // result with rid -1 in the shape that isList asks for.
            e.printStackTrace()
            if (isList) {
                return ServiceListResult<ServiceResultBean>(
                        false,
                        -1,
                        "请求失败，请稍后再试",
                        null
                )
            } else {
                return ServiceItemResult<ServiceResultBean>(
                        false,
                        -1,
                        "请求失败，请稍后再试",
                        null
                )
            }
        }
    }
