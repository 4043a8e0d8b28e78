/*
 * Ends a password login for an unregistered number, clearing loginPending and showing a fixed
 * message.
 */
package com.ixsara.trader.login

import event.Resource

internal fun LoginViewModel.onPhonePwdNotRegistered() {
    loginPending = false
    loading.postValue(false)
    errorMessageEvent.setValue(Resource("该手机号未注册，请使用一键登录或验证码登录功能注册。"))
}
