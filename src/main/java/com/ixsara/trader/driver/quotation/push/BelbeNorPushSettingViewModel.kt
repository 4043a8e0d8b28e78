/*
 * Submits a driver's quote push setting for the logged-in user and reports the outcome as a
 * message. A caller invokes submitPushSettings. If no user is logged in, it posts a
 * session-timeout event and stops. Otherwise it builds a request on an IO coroutine, sends it
 * through the repository and posts the resulting text to result for observers.
 */
package com.ixsara.trader.driver.quotation.push

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.DriverQuotePushSettingReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class BelbeNorPushSettingViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {


    /**
     * Written only from the IO coroutine, so postValue is used rather than setValue.
     */
    private val mutableResult = MutableLiveData<Resource<String>>()

    val result: LiveData<Resource<String>> = mutableResult


    fun submitPushSettings(zid: String,  xid: String, vdate: String, te: Int, id: Int?) {
        if (!userManager.isUserLogin()) {
            // Nothing is sent here, so result receives no value for this call.
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {

            val requestBean = DriverQuotePushSettingReq(userManager.userInfoBean.tid)

            // A null id leaves the request's own id unchanged.
            if (id != null) requestBean.id = id

            requestBean.te = te

            requestBean.xid = xid

            requestBean.zid = zid

            requestBean.vdate = vdate




            //提交数据
            val result =
                repository.queryItemData<ServiceResultBean>(20075, requestBean)
            if (result.isSuccess) {
                mutableResult.postValue(Resource("已提交"))

                // A SessionTimeoutEvent with this tag serves as a refresh signal after a
                // successful submit.
                EventBus.getDefault().post(SessionTimeoutEvent("goods_source_push_setting_refresh"))
            } else {
                // Falls back to a fixed retry message when the server returns no msg.
                mutableResult.postValue(Resource(result.msg ?: "提交失败，请重新尝试"))
            }


        }
    }


}
