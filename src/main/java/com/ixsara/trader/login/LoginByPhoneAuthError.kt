/*
 * Handles a phone-auth login error: posts false to the verify-screen event, stops loading, clears
 * loginPending, shows type's message.
 */
package com.ixsara.trader.login

import event.Resource

internal fun LoginViewModel.onLoginByPhoneAuthError(type: LoginViewModel.PhoneRegisterType) {
    toVerifyFragmentLive.postValue(Resource(false))
    loading.postValue(false)
    loginPending = false
    errorMessageEvent.setValue(Resource("${type.errorMessage},无法在客户端登录"))
}
