package com.ixsara.trader.login

import event.Resource

internal fun LoginViewModel.onLoginByPhonePwdError(type: LoginViewModel.PhoneRegisterType) {
    loginPending = false
    loading.postValue(false)
    // Reports through errorMessageLive, unlike the auth path, which uses errorMessageEvent.
    errorMessageEvent.setValue(Resource("${type.errorMessage},无法在客户端登录"))
}
