/*
 * Saves the login reply with enc and phone, then queries fund info and posts to the verify
 * fragment; a null body throws.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.RpLoginBean

private suspend fun LoginViewModel.phoneCodeLoginFinish(enc: String, phone: String, result: ServiceItemResult<RpLoginBean>) {
    val bean = result.body!!
    saveLoginInfo(enc, phone, bean)
    queryFundInfo()
    postToVerifyFragment()
}
