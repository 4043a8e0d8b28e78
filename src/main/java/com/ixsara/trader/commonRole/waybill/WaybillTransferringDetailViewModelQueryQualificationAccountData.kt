/*
 * Sends a qualification-account query for the given apid and wraps the outcome in a
 * ServiceListResult or a ServiceItemResult, chosen by isList. The flow checks the network, then
 * builds a header with a timestamp and, where allowed, the session token. It wraps the body,
 * awaits the call, decrypts bd with the header's pi and decodes it with Gson. Failure codes, a
 * missing body and thrown exceptions are all turned into failure results instead of being thrown.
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
 * 查询资质账户信息，按 isList 解析为列表或单项结果
 */
internal suspend fun ZXBaseRepository.queryQualificationAccountData(
    apid: Int,
    body: ServiceRequestBean?,
    isList: Boolean
): ServiceResult {
    // With no network, no request is sent and the result fails at once with rid -1.
    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList) {
            ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }

    val userManager = remoteDataSource.userManager!!

    val sq = System.currentTimeMillis()
    // The token si is attached only when the user is logged in and apid is not listed in
    // HttpConfig.errorCodes; otherwise the header carries null.
    val hd = if (userManager.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
        RequestHD(apid, userManager.userToken.si, sq)
    } else {
        RequestHD(apid, null, sq)
    }

    // A non-null body is sent as a JSON string, while a null body becomes an empty
    // ServiceRequestBean object.
    val httpBody = if (body != null) {
        ZXRequestBody<Any>(hd, remoteDataSource.gson.toJson(body))
    } else {
        ZXRequestBody<Any>(hd, ServiceRequestBean())
    }

    try {
        val response = remoteDataSource.awaitCall(
            remoteDataSource.commonService.queryServiceApi(apid.toString(), httpBody)
        )

        // Success needs rid to be zero or more and bd to be non-null; rid 0 with a null bd falls
        // through to the failure path.
        val rid = response.hd.rid
        //正常响应
        if (rid >= 0 && response.bd != null) {

            // Decryption uses the pi of the header that was sent with this request.
            val jsonString =
                remoteDataSource.decryptBody(response.bd!!, httpBody.hd.pi)

            return if (isList) {
                // The parameterized type lets Gson decode the list elements as
                // QualificationAccountInfoBean; the cast to BaseListBean<ServiceResultBean> is
                // unchecked.
                val baseListType = TypeToken.getParameterized(
                    BaseListBean::class.java,
                    QualificationAccountInfoBean::class.java
                ).type

                val beanResult = JsonDecoder.decodeType(jsonString, baseListType) as BaseListBean<ServiceResultBean>?

                ServiceListResult(true, rid, null, beanResult)
            } else {

                val beanResult: ServiceResultBean =
                    remoteDataSource.gson.fromJson(jsonString, QualificationAccountInfoBean::class.java)

                ServiceItemResult(true, rid, null, beanResult)
            }
        }

        // Only these two rids log the user out and post SessionTimeoutEvent before failing; other
        // negative rids just return failure.
        if (rid == LocalErrorCode.CODE_NEG110018 || rid == LocalErrorCode.CODE_NEG110014) {
            userManager.logout()
            EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
        }

        val message = response.hd.rmsg ?: "请求失败，请稍后再试"
        return if (isList) {
            ServiceListResult<ServiceResultBean>(false, rid, message, null)
        } else {
            ServiceItemResult<ServiceResultBean>(false, rid, message, null)
        }
    } catch (e: Exception) {
        // Any exception, whether from the call, decryption or parsing, ends as a failure with rid
        // -1.
        e.printStackTrace()
        return if (isList) {
            ServiceListResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "请求失败，请稍后再试", null)
        }
    }
}
