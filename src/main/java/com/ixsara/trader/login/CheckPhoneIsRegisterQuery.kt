/*
 * Makes one encrypted service call for endpoint apid and returns a ServiceResult carrying an
 * IsPhoneCodeValideBean. invoke checks connectivity and builds the header and body. It then awaits
 * the call through the repository's remote data source, decrypts the reply with the sent header's
 * pi and parses it with Gson. Offline state, server error codes and exceptions come back as
 * unsuccessful results rather than being thrown.
 */
package com.ixsara.trader.login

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
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.login.IsPhoneCodeValideBean
import event.SessionTimeoutEvent
import org.greenrobot.eventbus.EventBus

private class CheckPhoneIsRegisterQuery( private val repository: ZXBaseRepository,  private val apid: Int,  private val body: ServiceRequestBean?) {
    suspend operator fun invoke(): ServiceResult  {
        // Offline devices get rid -1 and a network message before any request is built.
        if ( !WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
            return ServiceItemResult<IsPhoneCodeValideBean>(false, -1, "网络请求失败，请检查网络", null)
        }
        val remoteDataSource = repository.remoteDataSource
        val isList = false
        val seq = System.currentTimeMillis()

        // The token goes in only for a logged-in user and an apid absent from
        // HttpConfig.errorCodes. The !! is outside the try, so a null userManager throws to the
        // caller.
        val requestHead = if ( remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) RequestHD(apid, remoteDataSource.userManager.userToken.si, seq) else RequestHD(apid, null, seq)
        // A supplied body is sent as a Gson JSON string, while a null body is replaced by an empty
        // ServiceRequestBean object.
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(requestHead, remoteDataSource.gson.toJson( body))
        } else {
            ZXRequestBody<Any>(requestHead, ServiceRequestBean ())
        }

        try {
             val result = remoteDataSource.commonService.run {
                queryServiceApi(apid.toString(), requestBody)
            } .let {
                remoteDataSource.awaitCall(it)
            }

            // Success needs a rid of zero or more and a non-null bd; rid 0 with bd null takes the
            // failure branch.
            if (result.hd.rid >= 0 && result.bd != null) {
                // The pi must come from this request's own header, the one sent with the call.
                val json = remoteDataSource.decryptBody( result.bd as String,  requestBody.hd.pi)
                return if (isList) {
                    val type = TypeToken.getParameterized(BaseListBean::class.java, IsPhoneCodeValideBean::class.java).type
                    val bodyData = JsonDecoder.decodeType(json, type) as BaseListBean<IsPhoneCodeValideBean>
                    ServiceListResult( true, result.hd.rid, null, bodyData)
                } else {
                    ServiceItemResult( true, result.hd.rid, null,  remoteDataSource.gson.fromJson(json, IsPhoneCodeValideBean::class.java) )
                }
            } else {
                // Session expired: log out and notify listeners
                if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    remoteDataSource.userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }

                val hd= result.hd
                return when {
                     // The server's rmsg wins; a null rmsg falls back to the generic retry
                     // message.
                     hd.rmsg!=null-> if (isList) ServiceListResult<IsPhoneCodeValideBean>(false, hd.rid, hd.rmsg, null) else ServiceItemResult<IsPhoneCodeValideBean>( false, hd.rid, hd.rmsg, null)
                    else -> if (isList) ServiceListResult<IsPhoneCodeValideBean>( false, hd.rid, "请求失败，请稍后再试", null) else ServiceItemResult<IsPhoneCodeValideBean>(false, hd.rid, "请求失败，请稍后再试", null)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the call, decryption or parsing yield rid -1, like the offline case
            // but with the retry message.
            e.printStackTrace()
            return if (isList) ServiceListResult<IsPhoneCodeValideBean>( false, -1, "请求失败，请稍后再试", null) else ServiceItemResult<IsPhoneCodeValideBean>( false, -1, "请求失败，请稍后再试", null)
        }
    }
}
