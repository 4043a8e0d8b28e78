/*
 * Drives a password-reset screen: it checks that the new password and SMS code are filled in,
 * requests a code only after confirming the phone is registered, and submits the password in
 * encrypted form. Network calls run on the IO dispatcher inside viewModelScope. Results reach the
 * UI through the LiveData flags below, and failed results go to postResultError from
 * BasicViewModel.
 */
package com.ixsara.trader.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.ChangePasswordReq
import com.ixsara.basic.data.network.bean.IsPhoneRegisterReq
import com.ixsara.basic.data.network.bean.PhoneCodeReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.login.IsPhoneRegisterBean
import com.ixsara.basic.utils.EncryptUtil
import com.ixsara.basic.utils.EncryptUtil.AESUTIL
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetViewModel @Inject constructor(
        private val userManager: UserManager,
        private val repository: ZXBaseRepository,
        @ApplicationContext private val context: Context
) : BasicViewModel() {


    private val _inputValid = MutableLiveData<Boolean>()
    val inputValid : LiveData<Boolean> get() = _inputValid

    private val _passwordResetDone = MutableLiveData<Boolean>()
    val passwordResetDone : LiveData<Boolean> get() = _passwordResetDone

    private val _codeSending = MutableLiveData<Boolean>()
    val codeSending : LiveData<Boolean> get() = _codeSending

    private val _codeSent = MutableLiveData<Boolean>()
    val codeSent : LiveData<Boolean> get() = _codeSent


    /**
     * Only checks that both fields are non-empty, with no length or format rule, so a password of
     * "abc" with an empty code posts false.
     */
    fun validateInput(
            password: String,
            phoneCode: String
    ) {
        if (password.isNotEmpty() && phoneCode.isNotEmpty()) {
            _inputValid.postValue(true)
        } else {
            _inputValid.postValue(false)
        }
    }


    fun changePassword(phone: String, pwd: String, code: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The raw password is never sent: pwdMd5 runs on phone and password joined by "_", and
            // AESUTIL takes that digest with phone and code joined the same way, so the result
            // differs for each phone and code.
            val encodePwd = AESUTIL(EncryptUtil.pwdMd5(phone + "_" + pwd), phone + "_" + code)
            val requestBean = ChangePasswordReq(phone, code, encodePwd, "2")
            val result = repository.queryItemData<ServiceResultBean>(10014, requestBean)
            // Loading is cleared whether or not the request succeeded; only success shows the
            // message and sets passwordResetDone.
            postResultError(result)
            loading.postValue(false)
            if (result.isSuccess) {
                postErrorMessage("密码重置成功！")
                _passwordResetDone.postValue(true)
            }
        }
    }


    fun queryPhoneCode(phone: String) {
        // Set synchronously rather than posted, so the flag is already true when this returns;
        // every exit path of the coroutine resets it.
        _codeSending.value = true
        viewModelScope.launch(Dispatchers.IO) {
            if (!checkIsPhoneRegistedType(phone)) {
                _codeSending.postValue(false)
                return@launch
            }
            //请求码
            val requestBean = PhoneCodeReq(phone, 3, 1)
            val result = repository.queryItemData<ServiceResultBean>(10006, requestBean)
            postResultError(result)
            // On failure this posts false rather than leaving the flag unchanged.
            _codeSent.postValue(result.isSuccess)
            _codeSending.postValue(false)
        }
    }


    suspend fun checkIsPhoneRegistedType(phone: String): Boolean {
        val result = repository.queryItemData<IsPhoneRegisterBean>(10017, IsPhoneRegisterReq(phone, 2))
        // The error is posted from a separate coroutine on Main, so returning the result does not
        // wait for it.
        viewModelScope.launch(Dispatchers.Main) {
            postResultError(result)
        }
        return if (result.isSuccess) {
            // A st of 0 is treated as unregistered; a null body gives null, which is not 0, so it
            // counts as registered.
            if (result.body?.st == 0) {
                postErrorMessage("账号未注册，请先注册")
                false
            } else {
                true
            }
        } else {
            false
        }
    }


}
