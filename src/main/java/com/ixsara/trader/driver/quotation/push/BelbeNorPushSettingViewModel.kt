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
import f3.a_2
import g3.b_2
import i2.Resource
import i2.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.y0_2
import org.greenrobot.eventbus.EventBus

@a_2
class BelbeNorPushSettingViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @b_2 private val context: Context
) : BasicViewModel() {


    private val mutableResult = MutableLiveData<Resource<String>>()

    val result: LiveData<Resource<String>> = mutableResult


    fun submitPushSettings(zid: String,  xid: String, vdate: String, te: Int, id: Int?) {
        // Without a logged-in user there is no tid to send, so a "login_out" event is posted and
        // nothing is submitted.
        if (!userManager.isUserLogin()) {
            EventBus.f().q(SessionTimeoutEvent("login_out"))
            return
        }

        viewModelScope.launch(y0_2.c()) {

            val reqJson = DriverQuotePushSettingReq(userManager.userInfoBean.getTid())

            // A null id leaves the request's id unset rather than sending a value.
            if (id != null) reqJson.id = id

            reqJson.te = te

            reqJson.xid = xid

            reqJson.zid = zid

            reqJson.vdate = vdate




            //提交数据
            val serviceApi = 20075
            val result =
                repository.queryItemData<ServiceResultBean>(serviceApi, reqJson)
            if (result.isSuccess) {
                // postValue can be called from whatever thread the coroutine runs on.
                mutableResult.postValue(Resource("已提交"))

                // The refresh event is posted only after a successful submit.
                EventBus.f().q(SessionTimeoutEvent("goods_source_push_setting_refresh"))
            } else {
                // If the server gives no message, a fixed fallback text is shown.
                mutableResult.postValue(Resource(result.msg ?: "提交失败，请重新尝试"))
            }


        }
    }


}
