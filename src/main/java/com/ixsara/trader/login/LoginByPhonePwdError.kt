package com.ixsara.trader.login

import event.Resource

internal fun LoginViewModel.onLoginByPhonePwdError(type: LoginViewModel.PhoneRegisterType) {
    loginPending = false
    loading.postValue(false)
    // errorMessageEvent is what getErrorMessageLive() hands to the fragments, which show it in a dialog.
    errorMessageEvent.setValue(Resource("${type.errorMessage},无法在客户端登录"))
}
