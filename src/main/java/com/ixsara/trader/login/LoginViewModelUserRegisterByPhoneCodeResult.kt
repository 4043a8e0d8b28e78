/*
 * Passes a ServiceItemResult to the LoginViewModel's postResultError, then sets its codeLoading
 * value to false.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean

//注册的结果
private fun LoginViewModel.postRegisterByPhoneCodeResult(result: ServiceItemResult<ServiceResultBean>) {
    postResultError(result)
    codeLoading.value = false
}
