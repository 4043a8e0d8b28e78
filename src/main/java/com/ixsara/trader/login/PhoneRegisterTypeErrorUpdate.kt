package com.ixsara.trader.login

import event.Resource

/**
 * Updates LoginViewModel state for unsupported register types.
 */
fun LoginViewModel.applyPhoneRegisterTypeError(type: LoginViewModel.PhoneRegisterType) {
    loginPending = false
    loading.postValue(false)
    // The shown message is the type's errorMessage followed by ",无法在客户端登录".
    errorMessageEvent.value= Resource(type.errorMessage+",无法在客户端登录")
}
