/*
 * Sends a driver bind-car query to the service API chosen by apid and turns the reply into a
 * ServiceResult. It checks connectivity, builds a header and a request body, awaits the remote
 * call, then decrypts the body and decodes it as either a BaseListBean of DriverBindCarBean or a
 * single DriverBindCarBean, depending on isList. Every failure path, thrown exceptions included,
 * returns a failed result of the matching list or item shape, carrying either -1 or the server's
 * rid.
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
import com.ixsara.basic.model.ZXResponseBody
import com.ixsara.basic.model.qualification.DriverBindCarBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

suspend fun ZXBaseRepository.queryBindCarData(isList: Boolean, apid: Int, bodyBean: ServiceRequestBean?): ServiceResult {
    // Builds a failed result with code -1 whose list or item shape follows isList, as the success
    // path does.
    fun errorFormResult(msg: String): ServiceResult {
        return if (isList)
            ServiceListResult<ServiceResultBean>(false, -1, msg, null)
        else
            ServiceItemResult(false, -1, msg, null)
    }

    if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
        return if (isList)
            ServiceListResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络")
        else
            ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
    }

    val currTime = System.currentTimeMillis()
    // Apids listed in HttpConfig are sent without the user's session token
    val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid))
        RequestHD(apid, remoteDataSource.userManager.userToken.si, currTime)
    else
        RequestHD(apid, null, currTime)

    // A supplied body is serialized to a JSON string with the shared Gson; without one, an empty
    // ServiceRequestBean object is sent instead.
    val request = if (bodyBean != null) {
        ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(bodyBean))
    } else {
        ZXRequestBody<Any>(header, ServiceRequestBean())
    }

    // Any exception from the call returns early as a failure, so response is always set below.
    val response = try {
        remoteDataSource.awaitCall(
                remoteDataSource.commonService.queryServiceApi(apid.toString(), request)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        return errorFormResult("请求失败，请稍后再试")
    }
    return try {
        // Success needs both a non-negative rid and a body; for example, rid 0 with a null bd goes
        // to the failure branch.
        if (response.hd.rid >= 0 && response.bd != null) {
            // The body is decrypted with the pi value from this request's header, so it must be
            // the same request object that was sent.
            val decryptBody = remoteDataSource.decryptBody(response.bd!!, request.hd.pi)

            if (isList) {
                // Gson needs a parameterized Type to keep the DriverBindCarBean element type
                // through erasure.
                val type: Type = TypeToken.getParameterized(BaseListBean::class.java, DriverBindCarBean::class.java).type
                val baseListBean = JsonDecoder.decodeType(decryptBody, type) as BaseListBean<*>
                ServiceListResult(true, response.hd.rid, null, baseListBean as BaseListBean<ServiceResultBean>)
            } else {
                val resultBean = remoteDataSource.gson.fromJson(decryptBody, DriverBindCarBean::class.java)
                ServiceItemResult(true, response.hd.rid, null, resultBean)
            }
        } else {
            // Session expired: log out and notify listeners
            if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                // Logout runs before the event is posted, so listeners see the user already logged
                // out.
                remoteDataSource.userManager.logout()
                EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
            }

            // The server's message is preferred; the generic text is used only when rmsg is null.
            val rmsg = response.hd.rmsg ?: "请求失败，请稍后再试"
            if (isList) {
                ServiceListResult<ServiceResultBean>(false, response.hd.rid, rmsg, null)
            } else {
                ServiceItemResult(false, response.hd.rid, rmsg, null)
            }
        }

    } catch (e: Exception) {
        // Decryption or parsing errors end here and yield the same -1 failure as a failed call,
        // dropping the server rid.
        e.printStackTrace()
        errorFormResult("请求失败，请稍后再试")
    }
}
