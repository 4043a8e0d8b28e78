package com.ixsara.trader.login

/**
 * Updates LoginViewModel state for phone not registered scenarios.
 */
fun LoginViewModel.applyPhoneNotRegistered() {
    // Pending login is cancelled and loading stopped before switching to phone-code registration.
    loginPending = false
    loading.postValue(false)
    registerType = RegisterType.PhoneCodeRegister

    postShowErrorEvent()
}
