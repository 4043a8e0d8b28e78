/*
 * Drives a phone-based login and registration screen, exposing each UI signal as a private
 * MutableLiveData behind a read-only getter. Three entry routes are handled: phone plus password
 * with an image captcha, phone plus a 6-digit SMS code, and a one-tap auth token that the server
 * turns into a phone number. Each route first asks service 10017 for the phone's registration
 * state. An unregistered phone leads to the register screen, a registered one to a login request,
 * and any other role to an error message. A successful login decrypts the session key from the
 * reply, saves the user through UserManager, loads fund data, then signals navigation to the
 * verify fragment.
 */
package com.ixsara.trader.login

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.CombinePhoneLoginReq
import com.ixsara.basic.data.network.bean.IsPhoneCodeValideReq
import com.ixsara.basic.data.network.bean.IsPhoneRegisterReq
import com.ixsara.basic.data.network.bean.OtherAuthRegister
import com.ixsara.basic.data.network.bean.PhoneCodeLoginReq
import com.ixsara.basic.data.network.bean.PhoneCodeRegister
import com.ixsara.basic.data.network.bean.PhoneCodeReq
import com.ixsara.basic.data.network.bean.PhonePwdLoginReq
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.network.bean.UMPhoneTokenReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.data.user.UserToken
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.capital.UserFund30030Bean
import com.ixsara.basic.model.login.IsPhoneCodeValideBean
import com.ixsara.basic.model.login.IsPhoneRegisterBean
import com.ixsara.basic.model.login.RpLoginBean
import com.ixsara.basic.model.login.RpYzmBean
import com.ixsara.basic.model.login.UMTokenPhoneNumberBean
import com.ixsara.basic.utils.AppInfoUtils
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.basic.utils.MacAddressUtil
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.basic.utils.turnPhoneNumber2SecurityPhone
import com.ixsara.basic.widget.codeInput.PhoneCodeVerifyView
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * Lookups fall back to a generic text when the code has no entry: st 4 finds its message,
     * while st 6 finds nothing, so the callers use their "other role" fallback.
     */
    companion object {
        /**
         *0：未注册 3：已注册为调度员 4：已注册为客服 5：已注册为经纪人
         */
        val registerMessages = mapOf(3 to "已注册为调度员",4 to "已注册为客服",5 to "已注册为经纪人")
    }
    /**
     * 登录请求的标志
     */
    internal var loginPending: Boolean = false
    /**
     * 获取验证码的标志
     */
    private var yzmPending: Boolean = false

    /**
     * Latest captcha from service 10003; its id goes into the password login request, so password
     * login returns early until one has loaded.
     */
    private var yzmBean: RpYzmBean? = null

    /**
     * Set by whichever flow found the phone unregistered; userRegister reads it to pick the
     * code-based or the token-based registration.
     */
    internal var registerType: RegisterType? = null

    /**
     * Filled only by turnToPhoneVerifyFragment, so getSecurityPhone has a number only after that
     * call.
     */
    private val localPhone = MutableLiveData<String>()

    /**
     * Auth token kept from loginByPhoneAuth; buildCombinePhoneLoginReq and the token registration
     * send it, so both depend on loginByPhoneAuth running first.
     */
    private var authToken: String = ""

    /**
     * Phone resolved from the auth token, kept so a later userRegister call can register and log
     * in that number.
     */
    private var tempPhone: String = ""

    /**
     * Last 6-digit SMS code typed; reused by the code check, the code login, the code registration
     * and the session-key derivation.
     */
    private var deviceCode: String = ""

    fun getSecurityPhone(): LiveData<String> {
        // A null value returns the live source itself. Otherwise it returns a new one-off LiveData
        // holding the masked number, which will not follow later changes to localPhone.
        return if (localPhone.value == null) localPhone else MutableLiveData(localPhone.value!!.turnPhoneNumber2SecurityPhone())
    }

    private val backToLoginEvent = MutableLiveData<Resource<Unit>>()
    private val backToLoginLive: LiveData<Resource<Unit>> = backToLoginEvent

    fun getBackToLoginEvent() = backToLoginLive

    private val showVerifyEvent = MutableLiveData<Resource<Unit>>()
    private val showVerifyLive: LiveData<Resource<Unit>> = showVerifyEvent

    fun getShowVerifyEvent() = showVerifyLive

    internal val toPhoneVerifyEvent = MutableLiveData<Resource<Unit>>()
    private val toPhoneVerifyLive: LiveData<Resource<Unit>> = toPhoneVerifyEvent

    fun getToPhoneVerifyEventLive() = toPhoneVerifyLive

    private val toRegisterEvent = MutableLiveData<Resource<Unit>>()
    private val toRegisterLive: LiveData<Resource<Unit>> = toRegisterEvent

    fun getToRegisterEvent() = toRegisterLive

    private val showErrorEvent = MutableLiveData<Resource<Unit>>()
    private val showErrorLive: LiveData<Resource<Unit>> = showErrorEvent

    fun getErrorEventLive() = showErrorLive

    private val yzmResultEvent = MutableLiveData<Resource<RpYzmBean?>>()
    private val yzmResultLive: LiveData<Resource<RpYzmBean?>> = yzmResultEvent

    fun getYzmResultLive() = yzmResultLive

    private val toVerifyFragmentEvent = MutableLiveData<Resource<Unit>>()
    private val toVerifyFragmentLive: LiveData<Resource<Unit>> = toVerifyFragmentEvent

    fun getVerifyFragmentEvent() = toVerifyFragmentLive

    private val loadingState = MutableLiveData<Boolean>()
    private val loadingStateLive: LiveData<Boolean> = loadingState

    fun getLoadingStateLive() = loadingStateLive

    internal val codeLoading = MutableLiveData<Boolean>()
    private val codeLoadingLive: LiveData<Boolean> = codeLoading

    fun getCodeLoadingLive() = codeLoadingLive

    internal val errorMessageEvent = MutableLiveData<Resource<String>>()
    private val errorMessageLive: LiveData<Resource<String>> = errorMessageEvent

    internal val verifyLoading = MutableLiveData<Boolean>()
    private val verifyLoadingLive: LiveData<Boolean> = verifyLoading

    fun getVerifyLoadingLive() = verifyLoadingLive

    internal val authCheckEvent = MutableLiveData<Resource<Boolean>>()
    private val authCheckLive: LiveData<Resource<Boolean>> = authCheckEvent

    fun getAuthCheckLive() = authCheckLive

    internal val phoneLoading = MutableLiveData<Resource<String>>()
    private val phoneLoadingLive: LiveData<Resource<String>> = phoneLoading

    fun getPhoneLoadingLive() = phoneLoadingLive

    fun getErrorMessageLive() = errorMessageLive

    /**
     * Holds the phone number typed by the view; the view may swap in its own instance, and every
     * phone-code step reads the number from whichever instance is current.
     */
    private var phoneInputObserver = PhoneInputObserver()

    fun setPhoneInputObserver(observer: PhoneInputObserver) {
        phoneInputObserver = observer
    }

    fun getPhoneInputObserver() = phoneInputObserver

    fun getPhoneInputListener() = phoneInputListener

    private val phoneInputListener = object : PhoneCodeVerifyView.OnInputListener {
        override fun onInput(code: String?) {
            // Only a complete 6-character entry starts verification, so partial input triggers no
            // request.
            if (code?.length == 6) {
                deviceCode = code
                verifyCodeAndCheckRegister(phoneInputObserver.phoneNumber)
            }
        }
    }

    fun clearPhone() {
        phoneInputObserver.phoneNumber = ""
    }

    /**
     * Requests an SMS code. The phone is checked first so a number registered in another role
     * never gets a code sent.
     */
    fun requestPhoneCode() {
        Log.e("loginViewModel", phoneInputObserver.phoneNumber)
        if (!RegexValidationUtil.isValidPhoneNumber(phoneInputObserver.phoneNumber)) {
            postInfoMessage("请输入手机号")
            return
        }
        codeLoading.value = true
        // Runs on IO, so LiveData is updated with postValue from here on.
        viewModelScope.launch(Dispatchers.IO) {
            //先检查手机能否登录
            val registerResult = checkPhoneCanLogin(phoneInputObserver.phoneNumber)
            // checkPhoneCanLogin has already posted the reason, so this branch only clears the
            // spinners.
            if (registerResult == PhoneCanLoginOrRegister.PhoneNotValide) {
                loadingState.postValue(false)
                codeLoading.postValue(false)
                return@launch
            }

            // The second argument is 1 for a phone that can log in and 2 for one that can
            // register; the third is 1 either way.
            val requestBean = if (registerResult == PhoneCanLoginOrRegister.PhoneCanLogin) PhoneCodeReq(
                phoneInputObserver.phoneNumber,
                1,
                1
            ) else PhoneCodeReq(
                phoneInputObserver.phoneNumber,
                2,
                1
            )
            val result = repository.queryItemData<ServiceResultBean>(10006, requestBean)
            postResultError(result)
            // loadingState reports whether the code request succeeded rather than whether work is
            // still running.
            loadingState.postValue(result.isSuccess)
            codeLoading.postValue(false)
        }
    }

    /**
     * Token login: service 10027 turns the token into a phone number, then the registration state
     * picks between the register screen and login through service 10028.
     */
    fun loginByPhoneAuth(token: String) {
        authToken = token
        viewModelScope.launch(Dispatchers.IO) {
            // A null or empty number ends the flow through LoginByPhoneAuthFailed, which is called
            // right away on this ViewModel.
            val number = queryPhoneNoFromToken(token)
            if (number == null || number.isEmpty()) {
                LoginByPhoneAuthFailed(this@LoginViewModel)()
                return@launch
            }
            val type = checkIsPhoneRegistedType(number)
            when (type) {
                //注册
                PhoneRegisterType.UnRegisted -> {
                    tempPhone = number
                    //执行注册
                    registerType = RegisterType.PhoneAuthRegister
                    // postToRegisterEvent uses setValue, so it must run on Main.
                    viewModelScope.launch(Dispatchers.Main) {
                        postToRegisterEvent()
                    }
                }
                //登陆
                PhoneRegisterType.Registed -> loginWithPhoneAuth(number)
                else -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                        // Only OtherType sets a message; Error leaves it null, because
                        // postResultError has already shown the failed request.
                        type.errorMessage?.let { applyPhoneRegisterTypeError(type) }
                    }
                }
            }
        }
    }

    fun queryYzm() {
        // Blocks overlapping captcha requests; the flag is cleared once the reply arrives, whether
        // it succeeded or not.
        if (yzmPending) {
            return
        }
        yzmPending = true

        viewModelScope.launch(Dispatchers.IO) {
            val yzmImage = repository.queryItemData<RpYzmBean>(10003, ServiceRequestBean())
            postResultError(yzmImage)
            yzmPending = false
            if (yzmImage.isSuccess) {
                yzmBean = yzmImage.body
                yzmResultEvent.postValue(Resource(yzmImage.body))
            } else {
                // On failure a placeholder bean with id -1 is posted so observers still get a
                // result, while yzmBean keeps its previous captcha.
                yzmResultEvent.postValue(Resource(RpYzmBean(-1, "", "")))
            }
        }
    }

    fun loginByPhonePwd(phone: String, pwd: String, imgCode: String) {
        // Password login needs a loaded captcha, because its id is sent with the request.
        if (yzmBean == null) {
            return
        }
        if (loginPending) {
            return
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Password login also asks for the registration state first, so an unregistered phone
            // goes to onPhonePwdNotRegistered instead of to a login request.
            val type = checkIsPhoneRegistedType(phone)
            when (type) {
                PhoneRegisterType.UnRegisted -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        onPhonePwdNotRegistered()
                    }
                }
                PhoneRegisterType.Registed -> requestLoginByPwd(phone, pwd, imgCode)
                else -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                        type.errorMessage?.let { onLoginByPhonePwdError(type) }
                    }
                }
            }
        }
    }

    fun getYzmBitmap(yzm: RpYzmBean?): Bitmap? {
        var bytes: ByteArray? = null
        if (yzm != null) {
            // The captcha image arrives as Base64 text in img and is decoded to raw bytes here.
            bytes = Base64.decode(yzm.img.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            for (i in 0 until bytes!!.size) {
                // 负值字节加256后再转回byte，结果与原值相同
                if (bytes[i] < 0) {
                    bytes[i] = (bytes[i] + 256).toByte()
                }
            }
        }
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes!!, 0, bytes.size)
    }

    /**
     * Sends the password login to service 10001 and turns the spinner off whatever the outcome.
     */
    private fun requestLoginByPwd(phone: String, pwd: String, imgCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = buildPhonePwdLoginReq(phone, pwd, imgCode)
            val result = repository.queryItemData<RpLoginBean>(10001, req)
            postResultError(result)
            loading.postValue(false)
            if (result.isSuccess) {
                // This MD5 of phone_pwd is the key saveLoginInfo uses to decrypt the session data
                // in the reply.
                val enc = EncryptUtil.pwdMd5(phone + "_" + pwd)
                viewModelScope.launch(Dispatchers.Main) {
                    saveLoginInfo(enc, phone, result.body!!)
                    queryFundInfo()
                }
            } else {
                // After a failed attempt a fresh captcha is fetched, so the next try sends a new
                // id and image.
                queryYzm()
            }
        }
    }

    /**
     * 检验手机号码注册状态
     * @param phone
     * @return
     */
    private suspend fun checkIsPhoneRegistedType(phone: String): PhoneRegisterType {
        val result = repository.queryItemData<IsPhoneRegisterBean>(10017, IsPhoneRegisterReq(phone, 2))
        // The error toast is posted from Main here, while the result is mapped right away on the
        // calling coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            postResultError(result)
        }
        return if (result.isSuccess) {
            // st 0 maps to UnRegisted, st 1 or 2 to Registed, and anything else to OtherType. For
            // example st 3 sets its map text as errorMessage. That message sits on the single
            // shared enum constant, so each call overwrites it for every holder.
            if (result.body?.st == 0) PhoneRegisterType.UnRegisted else if (result.body?.st == 1 || result.body?.st == 2) PhoneRegisterType.Registed else PhoneRegisterType.OtherType.apply {
                // 3-5: registered in a role this app does not serve.
                errorMessage = registerMessages[result.body?.st] ?: "已注册为其他角色"
            }
        } else {
            // The failed request was already toasted by postResultError.
            PhoneRegisterType.Error
        }
    }

    private fun buildPhonePwdLoginReq(phone: String, pwd: String, imgCode: String): PhonePwdLoginReq {
        //MAC 地址
        val macAddress: String? = MacAddressUtil.getMacAddress(context)
        //登录时间
        val loginTime = System.currentTimeMillis()
        val vn: String = AppInfoUtils.getVersionName(context)
        // The AES key is the phone and the login time joined by a bar, so phone 138 at time 5
        // gives key 138|5. The encrypted text is phone_pwd.
        val key = phone + "|" + loginTime
        val enpwd: String =
            EncryptUtil.AESUTIL(key, phone + "_" + pwd)
        // yzmBean!! relies on loginByPhonePwd having refused to start without a captcha.
        return PhonePwdLoginReq(
            2, loginTime, 1, phone,
            enpwd, vn, yzmBean!!.id, imgCode,
            1, "", 0, macAddress ?: ""
        )
    }

    /**
     * 检验手机号码能否登录或注册
     * 返回PhoneNotValide表示应该结束剩余逻辑
     * @param phone
     * @return
     */
    private suspend fun checkPhoneCanLogin(phone: String): PhoneCanLoginOrRegister {
        // Same query as checkIsPhoneRegistedType, but here the role error is posted straight to
        // errorMessageEvent with a fixed suffix.
        val registerResult = repository.queryItemData<IsPhoneRegisterBean>(10017, IsPhoneRegisterReq(phone, 2))

        postResultError(registerResult)

        return if (registerResult.isSuccess) {
            if (registerResult.body?.st == 0) {
                PhoneCanLoginOrRegister.PhoneCanRegister
            } else if (registerResult.body!!.st == 1 || registerResult.body!!.st == 2) {
                PhoneCanLoginOrRegister.PhoneCanLogin
            } else {
                // A phone registered in another role clears loginPending before reporting, so
                // another attempt can be made.
                loginPending = false
                errorMessageEvent.postValue(Resource((registerMessages[registerResult.body!!.st] ?: "已注册为其他角色")+",无法在客户端登录"))
                return PhoneCanLoginOrRegister.PhoneNotValide
            }
        } else PhoneCanLoginOrRegister.PhoneNotValide
    }

    /**
     * Logs in with the SMS code through service 10009, then saves the session and loads fund data
     * on success.
     */
    private fun loginWithPhoneCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = buildPhoneCodeLoginReq(phone)
            val result = repository.queryItemData<RpLoginBean>(10009, req)
            postResultError(result)
            loading.postValue(false)
            if (result.isSuccess) {
                // The decryption key is the MD5 of the request's cd joined by a bar to the code
                // the user typed.
                val enc = EncryptUtil.pwdMd5(req.cd + "|" + deviceCode)
                viewModelScope.launch(Dispatchers.Main) {
                    saveLoginInfo(enc, phone, result.body!!)
                    queryFundInfo()
                }
            }
        }
    }

    /**
     * cipherData is the MD5 of the phone and login time joined by an underscore; for example phone
     * 138 at time 5 hashes 138_5.
     */
    private fun buildPhoneCodeLoginReq(phone: String): PhoneCodeLoginReq {
        //MAC 地址
        val macAddress: String? = MacAddressUtil.getMacAddress(context)

        //登录时间
        val loginTime: Long = System.currentTimeMillis()
        val vn: String = AppInfoUtils.getVersionName(context)
        val cipherData = EncryptUtil.pwdMd5(phone + "_" + loginTime)
        return PhoneCodeLoginReq(
            2, loginTime, phone,
            vn, deviceCode,
            macAddress ?: "", cipherData
        )
    }

    /**
     * Token login through service 10028. On failure showErrorEvent is raised, while on success the
     * session is saved and fund data is loaded.
     */
    private fun loginWithPhoneAuth(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = buildCombinePhoneLoginReq(phone)
            val result = repository.queryItemData<RpLoginBean>(10028, req)
            viewModelScope.launch(Dispatchers.Main) {
                postResultError(result)
            }
            if (result.isSuccess) {
                // The key here hashes the phone joined by an underscore to the request's cd.
                val enc = EncryptUtil.pwdMd5(phone + "_" + req.cd)
                viewModelScope.launch(Dispatchers.Main) {
                    saveLoginInfo(enc, phone, result.body!!)
                    queryFundInfo()
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    postShowErrorEvent()
                }
            }

        }
    }

    /**
     * Reads authToken from the field, so it must follow loginByPhoneAuth or a token registration.
     */
    private fun buildCombinePhoneLoginReq(phone: String): CombinePhoneLoginReq {
        //登录时间
        val loginTime: Long = System.currentTimeMillis()
        val vn: String = AppInfoUtils.getVersionName(context)
        return CombinePhoneLoginReq(
            2,
            loginTime,
            4,
            1,
            phone,
            vn,
            "", "", authToken
        )
    }

    private suspend fun queryPhoneNoFromToken(token: String): String? {
        // Bridges the launched IO request back into this suspend call: the caller waits until
        // resume delivers the mb field, or null on failure.
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.queryItemData<UMTokenPhoneNumberBean>(10027, UMPhoneTokenReq(token, 1))
                if (result.isSuccess) {
                    continuation.resume(result.body?.mb)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    /**
     * Decrypts ct with the route's key, then stores the user and token through UserManager.
     */
    internal fun saveLoginInfo(pwdMd5: String, account: String, rpLoginBean: RpLoginBean) {
        try {
            val userToken = UserToken()
            // Any failure here, including a null ct or a wrong key, is caught below and only
            // printed, so no user is saved.
            val strDecrypt = EncryptUtil.bytes2Str(
                EncryptUtil.decryptStr(
                    rpLoginBean.ct!!, pwdMd5
                )
            )
            // The decrypted text is split on the bar and the first piece is the session key;
            // "abc|xyz" gives "abc".
            val sessionkey = strDecrypt.split("\\|".toRegex()).toTypedArray()
            userToken.sessionkey = sessionkey[0]
            userToken.si = rpLoginBean.si
            val user = UserInfoBean()
            user.te = rpLoginBean.te
            user.name = rpLoginBean.name
            user.tid = rpLoginBean.tid
            user.st = rpLoginBean.st
            user.fcp = rpLoginBean.fcp
            user.em = rpLoginBean.em
            user.phone = account
            user.murl = rpLoginBean.murl
            user.qst = rpLoginBean.qst
            user.cte = rpLoginBean.cte
            user.mt =
                rpLoginBean.mt
            userManager.saveUserInfo(user, userToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called on Main right after saveLoginInfo. Without a logged-in user it posts a
     * session-timeout event and stops, and it never navigates.
     */
    internal suspend fun queryFundInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val requestBean = RequestInTidBean(userInfoBean.tid)
        // The loading flag is set from Main because this function starts its work without
        // switching threads itself.
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<UserFund30030Bean>(
                30030,
                requestBean,
                false
            )
            if (result.isSuccess) {
                // The unchecked cast relies on queryData returning a ServiceItemResult whose body
                // is the fund bean.
                userManager.saveFundInfo((result as ServiceItemResult<*>).body as UserFund30030Bean)

            } else {
                postResultError(result)
            }
            // Navigation happens even when the fund query fails; that error was only toasted.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                postToVerifyFragment()
            }
        }
    }

    fun userRegister(isClient: Boolean) {
        // Only PhoneCodeRegister picks the code path; PhoneAuthRegister or a null type both go to
        // the token path.
        if (registerType == RegisterType.PhoneCodeRegister)
            userRegisterByPhoneCode(isClient)
        else userRegisterByPhoneAuth(isClient)
    }

    /**
     * Registers the typed phone with the SMS code, then logs in with that same code when it
     * succeeds.
     */
    private fun userRegisterByPhoneCode(isClient: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            //先检查手机能否注册
            val registerResult = checkPhoneCanLogin(phoneInputObserver.phoneNumber)
            // This early return comes before codeLoading is set, so no spinner is left running.
            if (registerResult == PhoneCanLoginOrRegister.PhoneNotValide) return@launch

            codeLoading.postValue(true)
            val requestBean = PhoneCodeRegister(
                2,
                phoneInputObserver.phoneNumber,
                deviceCode,
                "",
                "CXYTH"
            )

            // Service 10011 is used for clients and 10012 otherwise, and both get the same request
            // bean.
            val result = if (!isClient) repository.queryItemData<ServiceResultBean>(
                10012,
                requestBean
            ) else repository.queryItemData<ServiceResultBean>(
                10011,
                requestBean
            )
            viewModelScope.launch(Dispatchers.Main) {
                codeLoading.value = false
                postResultError(result)
            }

            if (result.isSuccess) {
                loginWithPhoneCode(phoneInputObserver.phoneNumber)
            }

        }
    }

    /**
     * Registers the phone resolved from the auth token, with tt 1 for clients and 2 otherwise,
     * through service 11021.
     */
    private fun userRegisterByPhoneAuth(isClient: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            //先检查手机能否注册
            val registerResult = checkPhoneCanLogin(tempPhone)
            if (registerResult == PhoneCanLoginOrRegister.PhoneNotValide) return@launch

            val tt = if (isClient) 1 else 2
            val requestBean = OtherAuthRegister(
                2,
                tt,
                tempPhone,
                4,
                authToken,
                "",
                "CXYTH"
            )

            val result = repository.queryItemData<ServiceResultBean>(
                11021,
                requestBean
            )
            viewModelScope.launch(Dispatchers.Main) {
                postResultError(result)
            }
            // Success logs straight in with the same stored token, so no second token fetch is
            // needed.
            if (result.isSuccess) {
                loginWithPhoneAuth(tempPhone)
            }
        }
    }

    /**
     * This and postShowVerifyEvent and postToRegisterEvent use setValue, so they must be called on
     * the main thread; the two postValue senders below may be called from any thread.
     */
    fun postBackToLoginEvent() {
        backToLoginEvent.value = Resource(Unit)
    }

    fun postShowVerifyEvent() {
        showVerifyEvent.value = Resource(Unit)
    }

    internal fun postShowErrorEvent() {
        showErrorEvent.postValue(Resource(Unit))
    }

    fun postToRegisterEvent() {
        toRegisterEvent.value = Resource(Unit)
    }

    internal fun postToVerifyFragment() {
        toVerifyFragmentEvent.postValue(Resource(Unit))
    }

    /**
     * 用于在登录页面切换到验证码页面之前，检查电话状态，需要回主线程使用
     */
    fun turnToPhoneVerifyFragment() {
        // Empty or malformed numbers stop here with a prompt, before any request is made.
        if (!RegexValidationUtil.isValidPhoneNumber(phoneInputObserver.phoneNumber)) {
            postInfoMessage("请输入手机号")
            return
        }
        verifyLoading.value = true
        // Stored before the check so the verify page can show the masked number from
        // getSecurityPhone.
        localPhone.value = phoneInputObserver.phoneNumber
        //先检查手机能否登录
        viewModelScope.launch(Dispatchers.IO) {
            val type = checkPhoneCanLogin(phoneInputObserver.phoneNumber)
            // Navigation waits for the check, so a phone registered in another role never reaches
            // the code page.
            viewModelScope.launch(Dispatchers.Main) {
                verifyLoading.value = false
                if (type != PhoneCanLoginOrRegister.PhoneNotValide) {
                    toPhoneVerifyEvent.value = Resource(Unit)
                }
            }
        }
    }

    /**
     * Checks the typed code with service 10018, then picks register or login from the phone's
     * registration state.
     */
    private fun verifyCodeAndCheckRegister(phone: String) {
        if (loginPending) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val isPhoneCodeValide = repository.queryItemData<IsPhoneCodeValideBean>(
                10018, IsPhoneCodeValideReq(
                    phone,
                    deviceCode
                )
            )
            postResultError(isPhoneCodeValide)
            // Only a successful reply with st 2 stops here as a wrong code; a failed check request
            // goes on to the registration lookup.
            if (isPhoneCodeValide.isSuccess && isPhoneCodeValide.body?.st == 2) {
                postInfoMessage("验证码不正确")
                loading.postValue(false)
                return@launch
            }
            val type = checkIsPhoneRegistedType(phone)
            when (type) {
                //去注册
                PhoneRegisterType.UnRegisted -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                        // registerType is set just before the register screen opens, so
                        // userRegister later takes the code path.
                        registerType = RegisterType.PhoneCodeRegister
                        postToRegisterEvent()
                    }
                }
                //登陆
                PhoneRegisterType.Registed -> loginWithPhoneCode(phone)
                else -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                        type.errorMessage?.let { applyPhoneRegisterTypeError(type) }
                    }
                }
            }
        }
    }

    /**
     * Result of the registration lookup; only OtherType is given an errorMessage by
     * checkIsPhoneRegistedType.
     */
    enum class PhoneRegisterType {
        Registed,//已注册
        UnRegisted, //未注册
        OtherType,
        Error;//调用接口异常
        /**
         * The field belongs to each enum constant, which is a single shared object, so its value
         * outlives the call that set it.
         */
        var errorMessage: String? = null
    }
}
