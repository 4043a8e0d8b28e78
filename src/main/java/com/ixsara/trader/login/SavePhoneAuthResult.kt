/*
 * Stops loading, saves enc, phone and result.body, then calls postToVerifyFragment; a null body
 * throws before saving.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.RpLoginBean

internal suspend fun LoginViewModel.savePhoneAuthResult(enc: String, phone: String, result: ServiceItemResult<RpLoginBean>) {
    loading.postValue(false)
    saveLoginInfo(enc, phone, result.body!!)
    postToVerifyFragment()
}
