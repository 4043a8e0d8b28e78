package com.ixsara.trader.login

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.login.RpLoginBean

/**
 * Helper that persists the login payload, runs the follow-up fund query,
 * and then notifies the verify fragment.
 */
suspend fun LoginViewModel.completeLoginByPwd(enc: String, phone: String, result: ServiceItemResult<RpLoginBean>) {
    // Throws if result.body is null, so pass only a result that carries a body.
    saveLoginInfo(enc, phone, result.body!!)
    //获取资金账号
    queryFundInfo()
    postToVerifyFragment()
}
