/*
 * Three named constants; the shown code gives them no behaviour.
 */
package com.ixsara.trader.login

enum class PageChangeType{
    PhoneCodeType,
    WechatType,
    PwdType,
}
