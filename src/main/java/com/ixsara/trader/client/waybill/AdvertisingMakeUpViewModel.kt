/*
 * Loads the logged-in driver's vehicle-binding qualification record for a screen and offers a
 * forced logout. queryQualificationInfo checks the login, sends the user's tid to the repository
 * and publishes the result in qualificationInfo while toggling the inherited loading flag.
 * logoutAndRestart clears the session and reopens the login screen.
 */
package com.ixsara.trader.client.waybill

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.trader.basic.BasicViewModel
import com.ixsara.trader.login.LoginActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class AdvertisingMakeUpViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context,
) : BasicViewModel() {

    /**
     * Set only after a successful response; a failed request leaves the previous value in place.
     */
    val qualificationInfo = MutableLiveData<DriverBindCarBean>()

    /**
     * 请求 司机的资质信息
     */
    fun queryQualificationInfo() {
        // Without a login there is no tid to send, so a session-timeout event is posted, the
        // request is skipped and loading is never raised.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val requestBean = RequestInTidBean(
            tid = userManager.userInfoBean.tid,
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val returnData =
                repository.queryData<DriverBindCarBean>(
                    isList = false,
                    apid = 30034,
                    body = requestBean
                )
            if (returnData.isSuccess) {
                // Because isList is false, the result is read as a single-item result and only its
                // body is published.
                qualificationInfo.postValue((returnData as ServiceItemResult<DriverBindCarBean>).body!!)
            }
            // Runs on both success and failure, so the loading indicator always stops once the
            // request ends.
            loading.postValue(false)
        }

    }

    fun logoutAndRestart() {
        userManager.logout()
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK is required to start an activity from an application context, and CLEAR_TASK
        // drops the existing back stack so the user cannot return to screens from the old session.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
        context.startActivity(intent)
    }


}
