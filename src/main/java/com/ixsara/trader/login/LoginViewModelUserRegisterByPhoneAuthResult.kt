package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean

private fun LoginViewModel.postRegisterByPhoneAuthResult(liveData: ServiceItemResult<ServiceResultBean>) {
    // Hands every result, success or not, to postResultError.
    postResultError(liveData)
}
