/*
 * Passes every phone-auth result, successful or not, straight to postResultError.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.RpLoginBean

internal suspend fun LoginViewModel.postPhoneAuthResult(result: ServiceItemResult<RpLoginBean>) {
    postResultError(result)
}
