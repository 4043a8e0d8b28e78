/*
 * Hands a ServiceItemResult to the LoginViewModel's postResultError, with no other handling.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean

private fun LoginViewModel.postRegisterByPhoneAuthResult(result: ServiceItemResult<ServiceResultBean>) {
    postResultError(result)
}
