/*
 * Lists the two login modes: phone-code login and phone-auth login.
 */
package com.ixsara.trader.login

enum class LoginType {
    PhoneCodeLogin,
    PhoneAuthLogin
}
