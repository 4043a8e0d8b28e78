/*
 * Keeps the logged-in user's profile and token in memory. initData sets both together and cleanUp
 * clears both; other classes can only read them.
 */
package com.ixsara.basic.data.user

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 缓存用户信息
 */
@Singleton
class UserDataRepository @Inject constructor() {

    var userInfoBean: UserInfoBean? = null
        private set

    var userToken: UserToken? = null
        private set

    fun initData(userInfoBean: UserInfoBean, userToken: UserToken) {
        this.userInfoBean = userInfoBean
        this.userToken = userToken
    }

    fun cleanUp() {
        userInfoBean = null
        userToken = null
    }
}
