/*
 * Fetches the logged-in user's qualification account info from the remote service, stores it in
 * UserManager and signals success through accountInfoLoaded. A call first checks the login, turns
 * on the loading flag, and then runs the request in a coroutine on the repository's dispatcher.
 * The request gets a signed header, its reply is decrypted and parsed, and every outcome becomes a
 * ServiceItemResult. That result then clears loading and leads either to saving the data or to
 * postResultError.
 */
package com.ixsara.trader.commonRole.netbank

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.data.network.LocalErrorCode
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestHD
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ZXRequestBody
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class NetBankWithdrawViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    @JvmField
    var accountInfoLoaded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This must be called on the main thread, because loading is set with value. If the user is
     * not logged in, a session timeout event is posted and neither loading nor any request starts.
     */
    fun queryQualificationAccountInfo() {
        if (!userManager.isUserLogin()) {
            //未登录 或 登录过期
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The tid is read before the coroutine starts, so the request carries the tid that was
        // current at call time.
        val tid = userManager.userInfoBean.tid
        val requestBean: ServiceRequestBean? = RequestInTidBean(tid)
        this.loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData: ServiceResult = withContext(repository.defaultDispatcher) {
                // With no network, no request is sent, and the result is a failure with rid -1 and
                // a local message.
                if (!WeakNetworkResolveUtil.isNetworkAvailable(repository.mContext)) {
                    return@withContext ServiceItemResult<QualificationAccountInfoBean>(
                        false,
                        -1,
                        "网络请求失败，请检查网络",
                        null
                    )
                }
                val remoteDataSource = repository.remoteDataSource
                // api id of the qualification account info query
                val apid = 30040
                // The current time in milliseconds goes into the header alongside the api id.
                val sq = System.currentTimeMillis()
                // the session token is only sent when logged in and the api is not in the token-free list
                val header = if (remoteDataSource.userManager!!.isUserLogin() && !HttpConfig.errorCodes.contains(apid)) {
                    RequestHD(apid, remoteDataSource.userManager!!.userToken.si, sq)
                } else {
                    RequestHD(apid, null, sq)
                }
                val requestBody = if (requestBean != null) {
                    // The bean is sent as a JSON string inside the body, not as an object.
                    ZXRequestBody<Any>(header, remoteDataSource.gson.toJson(requestBean))
                } else {
                    ZXRequestBody<Any>(header, ServiceRequestBean())
                }
                try {
                    val call = remoteDataSource.commonService.queryServiceApi(apid.toString(), requestBody)
                    val response = remoteDataSource.awaitCall(call)
                    // Success needs both a non-negative rid and a body. For example, rid 0 with no
                    // body falls through to a failure result with rid 0. The body is decrypted
                    // with the pi of the header that was sent.
                    if (response.hd.rid >= 0 && response.bd != null) {
                        val jsonString = remoteDataSource.decryptBody(response.bd!!, requestBody.hd.pi)
                        val result: QualificationAccountInfoBean =
                            remoteDataSource.gson.fromJson(jsonString, QualificationAccountInfoBean::class.java)
                        return@withContext ServiceItemResult(true, response.hd.rid, null, result)
                    }
                    // These two codes also log the user out and post a session timeout event, but
                    // a failure result is still returned.
                    if (response.hd.rid == LocalErrorCode.CODE_NEG110018 || response.hd.rid == LocalErrorCode.CODE_NEG110014) {
                        remoteDataSource.userManager!!.logout()
                        EventBus.getDefault().post(SessionTimeoutEvent("session_time_out"))
                    }
                    return@withContext ServiceItemResult<QualificationAccountInfoBean>(
                        false,
                        response.hd.rid,
                        response.hd.rmsg ?: "请求失败，请稍后再试",
                        null
                    )
                } catch (e: Exception) {
                    // Any exception from the call, decryption or parsing becomes a generic failure
                    // with rid -1.
                    e.printStackTrace()
                    return@withContext ServiceItemResult<QualificationAccountInfoBean>(
                        false,
                        -1,
                        "请求失败，请稍后再试",
                        null
                    )
                }
            }
            // This block runs on IO, so clearing loading is handed to a separate coroutine on the
            // main dispatcher.
            viewModelScope.launch(Dispatchers.Main){
                this@NetBankWithdrawViewModel.loading.value =false
            }
            // Only a successful result is saved and posted to accountInfoLoaded, so its observers
            // only ever receive true. A failure's message goes to the toast instead.
            if (returnData.isSuccess) {
                // A success result is only ever built with the parsed bean, so body is non-null
                // here.
                val accountInfo = (returnData as ServiceItemResult<*>).body!!
                userManager.saveQualificationAccountInfo(accountInfo as QualificationAccountInfoBean)
                accountInfoLoaded.postValue(returnData.isSuccess)
            } else {
                postResultError(returnData)
            }
        }
    }
}
