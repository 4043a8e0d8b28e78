/*
 * Wraps one generic service endpoint that every call goes through. Each query builds a RequestHD
 * from the api id, the current time and, for a logged-in user, the session id. It posts the
 * request through RemoteDataSource.commonService, awaits the reply, decrypts the body with the
 * header's pi, and parses it either into one bean or into a BaseListBean page. Failures inside the
 * network step come back as result objects with success false, a code (-1 for local failures) and
 * a message. Two server codes also log the user out and post a SessionTimeoutEvent. The Data
 * variants check connectivity and switch to defaultDispatcher; the Direct variants do neither.
 */
package com.ixsara.basic.data.source.repository

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.local.LocalDataSource
import com.ixsara.basic.data.source.remote.JsonDecoder
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.model.BaseListBean
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.waybill.WayBillPicRequestBean
import com.ixsara.basic.utils.ImagePnBean
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Provided by Hilt. In the shown code mContext is passed only to
 * WeakNetworkResolveUtil.isNetworkAvailable, so the network check is the only part that depends on
 * the context.
 */
class ZXBaseRepository @Inject constructor(
    val localDataSource: LocalDataSource,
    val remoteDataSource: RemoteDataSource,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    @ApplicationContext val mContext: Context?
) {

    /**
     * 请求单例列表接口
     * @apid：请求接口id
     */
    internal suspend inline fun <reified T : ServiceResultBean> queryItemData(
        apid: Int,
        body: ServiceRequestBean? = null
    ): ServiceItemResult<T> =
        withContext(defaultDispatcher) {
            // Runs first, so with no connection no header is built and no call is made; the caller
            // gets code -1 with the network-failure message instead of the generic one.
            if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
                return@withContext ServiceItemResult(false, -1, "网络请求失败，请检查网络", null)
            }
            // Request time in milliseconds, stored in the header as sq; each call takes its own
            // timestamp.
            val sq = System.currentTimeMillis()
            // This runs before the try, so a throw while reading the user state reaches the caller
            // instead of becoming a failed result. The session id is sent only for a logged-in
            // user on an apid not listed in errorCodes.
            val reqHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
            } else {
                RequestHD(apid, null, sq)
            }

            // The local body shadows the parameter from here on. A given bean is sent as a Gson
            // JSON string, while a null one becomes an empty ServiceRequestBean object, so the
            // payload type differs between the two cases and ZXRequestBody<Any> accepts both.
            val body = if (body != null) {
                ZXRequestBody<Any>(reqHD, remoteDataSource.gson.toJson(body))
            } else {
                ZXRequestBody<Any>(
                    reqHD, ServiceRequestBean()
                )
            }
            try {
                // The api id, as text, picks the service on the shared endpoint; the same id is
                // also carried inside the header.
                val apiCall = remoteDataSource.commonService.queryServiceApi(apid.toString(), body)

                val result = remoteDataSource.awaitCall(apiCall)
                // Success needs both rid >= 0 and a body. For example, rid 0 with bd null goes to
                // the failure branch and is reported as rid 0 with rmsg or the default message.
                if (result.hd.rid >= 0 && result.bd != null) {
                    // Decryption uses the pi of the header that was just sent, so the request and
                    // its reply must be paired through this same body object.
                    val jsonStr = remoteDataSource.decryptBody(result.bd!!, body.hd.pi)
                    // T is reified, which is why these functions are inline: Gson needs the
                    // concrete class at runtime.
                    val resultBean = remoteDataSource.gson.fromJson(jsonStr, T::class.java)
                    ServiceItemResult(true, result.hd.rid, null, resultBean)
                } else {
                    // These two codes are handled the same way: the user is logged out before the
                    // event is posted, so listeners already see the logged-out state. The failure
                    // result is still returned to the caller.
                    if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        remoteDataSource.userManager.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    // The server's rmsg wins; the default text is used only when it is null.
                    ServiceItemResult(
                        false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                    )
                }
            } catch (e: Exception) {
                // Any Exception from the call, awaitCall, decryption or parsing ends here and is
                // reported as code -1 with the generic message, so the caller cannot tell these
                // causes apart.
                e.printStackTrace()
                ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
            }
        }

    /**
     * Same steps as queryItemData, but the decrypted JSON is parsed as a page of T wrapped in
     * BaseListBean.
     */
    internal suspend inline fun <reified T : ServiceResultBean> queryListData(
        apid: Int, body: ServiceRequestBean? = null
    ): ServiceListResult<T> =
        withContext(defaultDispatcher) {
            if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
                return@withContext ServiceListResult(false, -1, "网络请求失败，请检查网络")
            }
            val sq = System.currentTimeMillis()
            val reqHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
            } else {
                RequestHD(apid, null, sq)
            }

            val body = if (body != null) {
                ZXRequestBody<Any>(reqHD, remoteDataSource.gson.toJson(body))
            } else {
                ZXRequestBody<Any>(
                    reqHD, ServiceRequestBean()
                )
            }
            try {
                val apiCall = remoteDataSource.commonService.queryServiceApi(apid.toString(), body)

                val result = remoteDataSource.awaitCall(apiCall)
                if (result.hd.rid >= 0 && result.bd != null) {
                    val jsonStr = remoteDataSource.decryptBody(result.bd!!, body.hd.pi)
                    // Builds the parameterized type BaseListBean<T> at runtime so the decoder
                    // knows the element type; the cast on the next line is unchecked.
                    val listType = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                    val resultBean = JsonDecoder.decodeType(jsonStr, listType) as BaseListBean<T>
                    ServiceListResult(true, result.hd.rid, null, resultBean)
                } else {
                    if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        remoteDataSource.userManager.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    ServiceListResult(
                        false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ServiceListResult(false, -1, "请求失败，请稍后再试", null)
            }
        }

    /**
     * Public entry that covers both shapes: isList selects list or item parsing, and the declared
     * ServiceResult means the caller has to cast the result to ServiceListResult<T> or
     * ServiceItemResult<T>.
     */
    suspend inline fun <reified T : ServiceResultBean> queryData(
        apid: Int,
        body: ServiceRequestBean? = null,
        isList: Boolean = false
    ): ServiceResult =
        withContext(defaultDispatcher) {
            if (!WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
                // Even the offline result follows isList, so a caller's cast holds on every path,
                // including this early return.
                return@withContext if (isList) ServiceListResult<T>(false, -1, "网络请求失败，请检查网络")
                else ServiceItemResult<T>(false, -1, "网络请求失败，请检查网络", null)
            }
            val sq = System.currentTimeMillis()
            val reqHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
            } else {
                RequestHD(apid, null, sq)
            }

            val body = if (body != null) {
                ZXRequestBody<Any>(reqHD, remoteDataSource.gson.toJson(body))
            } else {
                ZXRequestBody<Any>(
                    reqHD, ServiceRequestBean()
                )
            }
            try {
                val apiCall = remoteDataSource.commonService.queryServiceApi(apid.toString(), body)

                val result = remoteDataSource.awaitCall(apiCall)
                if (result.hd.rid >= 0 && result.bd != null) {
                    val jsonStr = remoteDataSource.decryptBody(result.bd!!, body.hd.pi)
                    if (isList) {
                        // Same list parsing as queryListData; the item branch below matches
                        // queryItemData.
                        val listType = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                        val resultBean = JsonDecoder.decodeType(jsonStr, listType) as BaseListBean<T>
                        ServiceListResult<T>(true, result.hd.rid, null, resultBean)
                    } else {
                        val resultBean = remoteDataSource.gson.fromJson(jsonStr, T::class.java)
                        ServiceItemResult<T>(true, result.hd.rid, null, resultBean)
                    }

                } else {
                    if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        remoteDataSource.userManager.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    // The failure shape also follows isList, with the same rmsg fallback as the
                    // other functions.
                    if (isList) ServiceListResult<T>(
                        false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                    )
                    else ServiceItemResult<T>(false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isList) ServiceListResult<T>(false, -1, "请求失败，请稍后再试", null)
                else ServiceItemResult<T>(false, -1, "请求失败，请稍后再试", null)
            }
        }

    /**
     * No connectivity check and no withContext: the request runs in the caller's coroutine
     * context, and with no connection the failure surfaces only through the catch as code -1.
     */
    internal suspend inline fun <reified T : ServiceResultBean> queryItemDirect(apid: Int, body: ServiceRequestBean? = null) :
            ServiceItemResult<T> {
        val sq = System.currentTimeMillis()
        val reqHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }

        // Named requestBody so the parameter is not shadowed; its header supplies the pi used for
        // decryption below.
        val requestBody = if (body != null) {
            ZXRequestBody<Any>(reqHD, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(
                reqHD, ServiceRequestBean()
            )
        }
        try {
            val apiCall = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)

            val result = remoteDataSource.awaitCall(apiCall)

            if (result.hd.rid >= 0 && result.bd != null) {
                // A return inside this inline function exits the function itself, so each branch
                // returns its own result.
                val jsonStr = remoteDataSource.decryptBody(result.bd!!, requestBody.hd.pi)
                val resultBean = remoteDataSource.gson.fromJson(jsonStr, T::class.java)
                return ServiceItemResult(true, result.hd.rid, null, resultBean)
            } else {
                if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    remoteDataSource.userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                return ServiceItemResult(
                    false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ServiceItemResult(false, -1, "请求失败，请稍后再试", null)
        }
    }

    /**
     * List counterpart of queryItemDirect: it has the same header and body building and likewise
     * skips the connectivity check and dispatcher switch.
     */
    internal suspend inline fun <reified T : ServiceResultBean> queryListDirect(
        apid: Int, body: ServiceRequestBean? = null
    ): ServiceListResult<T> {
        val sq = System.currentTimeMillis()
        val reqHD = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
            RequestHD(apid, remoteDataSource.userManager.userToken.si, sq)
        } else {
            RequestHD(apid, null, sq)
        }

        val requestBody = if (body != null) {
            ZXRequestBody<Any>(reqHD, remoteDataSource.gson.toJson(body))
        } else {
            ZXRequestBody<Any>(
                reqHD, ServiceRequestBean()
            )
        }
        try {
            val apiCall = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)

            val result = remoteDataSource.awaitCall(apiCall)

            if (result.hd.rid >= 0 && result.bd != null) {
                val jsonStr = remoteDataSource.decryptBody(result.bd!!, requestBody.hd.pi)
                // Same runtime type building as in queryListData; the element class comes from the
                // reified T.
                val listType = TypeToken.getParameterized(BaseListBean::class.java, T::class.java).type
                val resultBean = JsonDecoder.decodeType(jsonStr, listType) as BaseListBean<T>
                return ServiceListResult(true, result.hd.rid, null, resultBean)
            } else {
                if (result.hd.rid == LocalErrorCode.CODE_NEG110018 || result.hd.rid == LocalErrorCode.CODE_NEG110014) {
                    remoteDataSource.userManager.logout()
                    EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                }
                return ServiceListResult(
                    false, result.hd.rid, result.hd.rmsg ?: "请求失败，请稍后再试", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ServiceListResult(false, -1, "请求失败，请稍后再试", null)
        }
    }

    /**
     * Only the connectivity check lives here; the result of an online upload is whatever
     * RemoteDataSource.uploadImageFile returns.
     */
    suspend fun uploadImage(apid: Int, body: ImagePnBean): ServiceResult? {
        // When offline, this returns an item-shaped failure with code -1 rather than null,
        // although the return type allows null.
        return if (WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
            remoteDataSource.uploadImageFile(apid, body)
        } else {
           ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }

    /**
     * Replaces one picture group of a waybill (20017): opt is the group's type code, pc its
     * comma-separated picture paths.
     */
    suspend fun updateCarPic(userInfoBean: UserInfoBean, wid: Long, opt: Int, pc: String): ServiceResult {
        // The waybill id goes out as a string and the truck id comes from the given user bean.
        val body = WayBillPicRequestBean().apply {
            this.tid = userInfoBean.tid
            this.wid = wid.toString()
            this.pc = pc
            this.opt = opt
        }
        // Routed through queryItemData, so this call gets the connectivity check, the dispatcher
        // switch and the session-expiry handling. The reply is parsed as a plain
        // ServiceResultBean.
        return queryItemData<ServiceResultBean>(20017, body)
    }

    suspend fun queryCardInfo(cardNo: String): ServiceResult? {
        // Same offline pattern as uploadImage: online, the result is whatever queryBankCardName
        // returns; offline, an item failure with code -1.
        return if (WeakNetworkResolveUtil.isNetworkAvailable(mContext)) {
            remoteDataSource.queryBankCardName(cardNo)
        } else {
            ServiceItemResult<ServiceResultBean>(false, -1, "网络请求失败，请检查网络", null)
        }
    }
}
