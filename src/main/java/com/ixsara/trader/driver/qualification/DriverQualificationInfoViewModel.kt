/*
 * Fetches the signed-in driver's bound-vehicle qualification record, publishes it through
 * qualificationInfo and toggles loading around the request. A logged-out user gets a
 * session-timeout event on EventBus instead.
 */
package com.ixsara.trader.driver.qualification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.qualification.DriverBindCarBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class DriverQualificationInfoViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    val qualificationInfo = MutableLiveData<DriverBindCarBean>()
    fun queryQualificationInfo() {
        // Nothing is requested and loading is not raised for a logged-out user.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val requestBean = RequestInTidBean(userInfoBean.tid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.queryData<DriverBindCarBean>(isList = false, apid = 30034, body = requestBean)
            if (returnData.isSuccess) {
                // A success result is cast to a single-item result, matching isList = false, and
                // its body is taken as the bound-car bean.
                val qualificationInfoBean = (returnData as ServiceItemResult<*>).body!! as DriverBindCarBean
                qualificationInfo.postValue(qualificationInfoBean)
            }
            // Runs whether or not the query succeeded, so a failure leaves qualificationInfo
            // unchanged but still clears loading; it returns to the main dispatcher because it
            // writes value rather than postValue.
            viewModelScope.launch(Dispatchers.Main) { loading.value = false }
        }
    }

}
