/*
 * Three named outcome constants; the shown code gives them no behaviour.
 */
package com.ixsara.trader.login

enum class PhoneCanLoginOrRegister{
    PhoneCanLogin,
    PhoneCanRegister,
    PhoneNotValide,
}
