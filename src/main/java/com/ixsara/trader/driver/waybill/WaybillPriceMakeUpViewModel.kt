/*
 * Loads the signed-in driver's car binding for the waybill price screen and can sign the driver
 * out. The query checks the session first, posts a SessionTimeoutEvent and stops if there is none,
 * and otherwise wraps a repository call in the inherited loading flag before publishing the body
 * through driverBindCar. Signing out clears the user, posts the same event and opens
 * LoginActivity.
 */
package com.ixsara.trader.driver.waybill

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class WaybillPriceMakeUpViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * Updated only after a successful query, so a failed query keeps whatever value was there
     * before.
     */
    val driverBindCar = MutableLiveData<DriverBindCarBean>()
    fun queryQualificationInfo() {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val requestBean = RequestInTidBean(userManager.userInfoBean.tid)
        // Set right away on the calling thread and cleared only after the query returns, whether
        // it succeeded or not.
        loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            val returnData = repository.queryData<DriverBindCarBean>(30034, requestBean, false)
            if (returnData.isSuccess) {
                driverBindCar.postValue((returnData as ServiceItemResult<*>).body!! as DriverBindCarBean)
            }
            loading.postValue(false)
        }

    }
    fun logout(){
        userManager.logout()
        val intent = Intent(context, LoginActivity::class.java)
            .apply {
                // Starting an activity from the application Context needs NEW_TASK, and CLEAR_TASK
                // removes the old screens so Back cannot return to them.
                flags =
                    //      开启 Activity 创建一个新的 Task（任务栈）
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            //   清空已有的任务栈
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
        context.startActivity(intent)
    }
}
