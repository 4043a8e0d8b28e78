package com.ixsara.trader.login

import event.Resource

/**
 * Posts the event to open phone verification unless the phone is not valid, then clears the loading indicator.
 */
fun LoginViewModel.turnToPhoneVerify(type: PhoneCanLoginOrRegister) {
    if (type != PhoneCanLoginOrRegister.PhoneNotValide) {
        //通知跳转页面
        toPhoneVerifyEvent.postValue(Resource(Unit))
    }
    // Loading is cleared in every case, even when no navigation event is posted.
    verifyLoading.postValue(false)
}
