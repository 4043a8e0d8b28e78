/*
 * Fetches the logged-in client's qualification details from the repository and exposes them
 * through LiveData. loadQualificationInfo checks login, raises the inherited loading flag, queries
 * on the IO dispatcher and posts the outcome from that thread.
 */
package com.ixsara.trader.client.qualification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.qualification.ClientQualificationInfoBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ClientQualificationInfoViewModel @Inject constructor(private val userManager: UserManager,
                                                           private val repository: ZXBaseRepository,
                                                           @ApplicationContext private val context: Context) : BasicViewModel() {



    val qualificationInfo: MutableLiveData<ClientQualificationInfoBean> = MutableLiveData()
    /**
     * Carries the success flag of each finished query, posted on success and failure alike, so
     * observers learn the outcome even when qualificationInfo stays unchanged.
     */
    val queryResult: MutableLiveData<Boolean> = MutableLiveData()

    fun loadQualificationInfo() {
        // 检查是否登录
        if (!userManager.isUserLogin()) {
            // Without a login no request is sent and loading stays untouched; the session-timeout
            // event is posted instead.
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val body = RequestInTidBean(userInfo.tid)


        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.queryData<ClientQualificationInfoBean>(30048, body, false)
            // loading is set directly, which needs the main thread, so this hops back to Main; the
            // postValue calls below need no such hop.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            // On failure only the result is posted, so observers keep the previous info.
            if (data.isSuccess){
                qualificationInfo.postValue((data as ServiceItemResult<ClientQualificationInfoBean>).body)
            }
            queryResult.postValue(data.isSuccess)
        }

    }

}
