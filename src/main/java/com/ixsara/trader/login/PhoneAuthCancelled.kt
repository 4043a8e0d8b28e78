/*
 * On cancelled phone auth, posts false to the verify event and stops loading.
 */
package com.ixsara.trader.login

import event.Resource

internal fun LoginViewModel.onPhoneAuthCancelled() {
    toVerifyFragmentLive.setValue(Resource(false))
    loading.postValue(false)
}
