/*
 * Holds the session token fields restored and saved through UserManager.
 */
package com.ixsara.basic.data.user

/**
 * token 信息
 */
class UserToken {
    var si:String? =""
    var sessionkey:String? = ""
}
