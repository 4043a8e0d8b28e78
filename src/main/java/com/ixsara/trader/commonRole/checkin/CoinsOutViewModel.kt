/*
 * Submits a coin transfer-out request for the logged-in user and reports the outcome. If no user
 * is logged in, moneyOut posts a session-timeout event and stops; otherwise it builds a request
 * from the user's tid and the parsed amount, shows loading, and queries the repository off the
 * main thread. Afterwards it clears loading and reports the result through the base-class message
 * helpers.
 */
package com.ixsara.trader.commonRole.checkin

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.CoinsOutRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class CoinsOutViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) :
    BasicViewModel() {


    /**
     * 金币转出
     */
    fun moneyOut(value: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault()
                .post(SessionTimeoutEvent("login_out"))
            return
        }
        val bean = CoinsOutRequest(
            userManager.userInfoBean.tid,
            value.toDouble()
        )
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = withContext(repository.defaultDispatcher) {
                return@withContext repository.queryData<ServiceResultBean>(
                    40026,
                    bean,
                    false
                )
            }
            // The coroutine runs on IO, so loading is reset on Main; this separate launch lets
            // result handling continue without waiting for it.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // Success text is sent through the same channel used for error messages.
                postErrorMessage("申请成功。")
            } else {
                postResultError(result)
            }
        }
    }

}
