/*
 * Reports a failed phone-login auth on the LoginViewModel: clears auth-check and loading, then
 * posts a failure message.
 */
package com.ixsara.trader.login

import event.Resource

internal class LoginByPhoneAuthFailed (val model:LoginViewModel) {
    suspend operator fun invoke() {
        model.authCheckEvent.postValue(Resource(false))
        model.loading.postValue(false)
        model.phoneLoading.postValue(Resource("登录失败，请稍后再试！"))
    }
}
