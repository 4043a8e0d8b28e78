/*
 * Lists two registration ways: phone code or phone authentication.
 */
package com.ixsara.trader.login

enum class RegisterType {
    PhoneCodeRegister,
    PhoneAuthRegister,
}
