/*
 * Ends phone-login auth on the LoginViewModel: stops loading, posts a false auth-check, then shows
 * an error.
 */
package com.ixsara.trader.login

import event.Resource

private class LoginByPhoneAuthFinished (val model:LoginViewModel) {
    suspend operator fun invoke() {
        model.loading.postValue(false)
        model.authCheckEvent.postValue(Resource(false))
        model.postShowErrorEvent()
    }
}
