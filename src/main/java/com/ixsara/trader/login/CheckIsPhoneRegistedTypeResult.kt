/*
 * Passes the phone-registration check result to the view model's postResultError.
 */
package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.IsPhoneRegisterBean

fun LoginViewModel.postCheckIsPhoneRegistedTypeResult(result: ServiceItemResult<IsPhoneRegisterBean>){
    postResultError(result)
}
