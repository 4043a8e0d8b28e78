/*
 * Drives a password-change screen: it sends a password change verified either by the old password
 * or by an SMS code, and it requests that SMS code. Each call reads the current user from
 * UserManager, hashes passwords as phone, underscore, password through EncryptUtil.pwdMd5, sets
 * loading, then queries the repository on the IO dispatcher. Outcomes come back through LiveData
 * posts, the inherited message helpers, or an EventBus session-timeout event. phoneCodeSent tells
 * the screen whether a code went out for changePhonePassword to submit.
 */
package com.ixsara.trader.commonRole.netbank

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.capital.PasswordChangeRequestBean
import com.ixsara.basic.model.capital.PhoneCodeNormalRequestBean
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Hilt supplies the user manager, the repository and the application context.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext
    private val context: Context
): BasicViewModel() {

    /**
     * Posted true after a successful code request and false after a failed one; nothing else
     * resets it.
     */
    val phoneCodeSent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only ever posted false, after a successful change whose pwdty is not 3.
     */
    val submitLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both passwords are prefixed with the user's phone before hashing, so the same password under
     * another phone number gives a different hash.
     */
    fun changeOldPassword(oldPassword:String, newPassword:String, pwdty:Int) {
        val userInfoBean = userManager.userInfoBean
        val npwd_md5 = EncryptUtil.pwdMd5("${userInfoBean.phone}_$newPassword")
        val opwd_md5 = EncryptUtil.pwdMd5("${userInfoBean.phone}_$oldPassword")
        val requestBean = PasswordChangeRequestBean()
        requestBean.let {
            it.tid = userInfoBean.tid
            it.pwdty = pwdty
            it.opwd = opwd_md5
            it.npwd = npwd_md5
            it.vt = 1// 原始密码验证(1) | 短信验证(2)
        }
        // Set through value on the caller's thread, so this must be called from the main thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.queryData<ServiceResultBean>(10004, requestBean, false)
            // LiveData.value can't be set from an IO thread, so clearing loading is handed to
            // Main; it is not awaited before the result is handled.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            when {
                result.isSuccess -> {
                    postErrorMessage("密码已修改")
                    // With pwdty 3 a session-timeout event is posted instead of clearing
                    // submitLoading.
                    if (pwdty == 3) EventBus.getDefault().post(SessionTimeoutEvent("account_pwd_change"))
                    else submitLoading.postValue(false)
                }
                else -> postResultError(result)
            }
        }
    }
    /**
     * Same flow as changeOldPassword, but it sends no old-password hash and carries the SMS code,
     * which may be null.
     */
    fun changePhonePassword(phoneCode:String?, newPassword:String, pwdty:Int) {
        val userInfoBean = userManager.userInfoBean
        val npwd_md5 = EncryptUtil.pwdMd5("${userInfoBean.phone}_$newPassword")
        val requestBean = PasswordChangeRequestBean()
        requestBean.let {
            it.tid = userInfoBean.tid
            it.pwdty = pwdty
            it.npwd = npwd_md5
            it.vt = 2// 原始密码验证(1) | 短信验证(2)
            it.sc = phoneCode
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.queryData<ServiceResultBean>(10004, requestBean, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            when {
                result.isSuccess -> {
                    postErrorMessage("密码已修改")
                    if (pwdty == 3) EventBus.getDefault().post(SessionTimeoutEvent("account_pwd_change"))
                    else submitLoading.postValue(false)
                }
                else -> postResultError(result)
            }
        }
    }
    fun sendPhoneCode(phone:String) {
        val userInfoBean = userManager.userInfoBean
        // The phone argument, not the stored user phone, goes into the code request.
        val requestBean = PhoneCodeNormalRequestBean(phone,
            2, userInfoBean.tid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.queryData<ServiceResultBean>(10007, requestBean, false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            when {
                result.isSuccess -> {
                    postErrorMessage("短信验证码已发送至账户手机号")
                    phoneCodeSent.postValue(true)
                }
                else -> {
                    phoneCodeSent.postValue(false)
                    postResultError(result)
                }
            }
        }
    }
}
