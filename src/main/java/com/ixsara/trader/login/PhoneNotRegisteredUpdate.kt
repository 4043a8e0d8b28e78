package com.ixsara.trader.login

/**
 * Updates LoginViewModel state for phone not registered scenarios.
 */
fun LoginViewModel.applyPhoneNotRegistered() {
    // Pending login is cancelled and loading stopped before switching to phone-code registration.
    cancelLoginPendingAccess(false)
    loading.postValue(false)
    setRegisterType(RegisterType.PhoneCodeRegister)

    postErrorEventAccess()
}
