/*
 * Fetches one order's detail and submits a car dispatch for an order, both through the shared
 * repository on behalf of the logged-in user. Each action first checks login and, if there is
 * none, posts a session-timeout event and stops. Otherwise it sets loading, runs the request on
 * the IO dispatcher and clears loading on the main thread. Order detail reaches observers through
 * orderDetailLiveData, while a successful dispatch shows a message, returns to the client main
 * screen and broadcasts an event.
 */
package com.ixsara.trader.client.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.OrderDetailRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.order.OrderDispatchRequestBean
import com.ixsara.trader.basic.BasicViewModel
import com.ixsara.trader.client.ClientMainActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class DispatchViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    val orderDetailLiveData = MutableLiveData<OrderDetail30004Bean>()

    fun queryOrderDetail(oid: Long) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The Long id is narrowed with toInt, so an oid above Int.MAX_VALUE keeps only its low 32
        // bits.
        val request = OrderDetailRequestBean(userManager.userInfoBean.tid, oid.toInt())
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<OrderDetail30004Bean>(apid = 30004, body = request, isList = false)
            // LiveData.value may only be set on the main thread, so loading is cleared from a
            // separate Main coroutine; that coroutine is not awaited and may run after postValue.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            // A failed detail query leaves the LiveData unchanged and reports no error.
            if (result.isSuccess) {
                val data = (result as ServiceItemResult<*>).body!! as OrderDetail30004Bean
                orderDetailLiveData.postValue(data)
            }
        }
    }

    fun dispatchCar(request: OrderDispatchRequestBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Any tid the caller set is overwritten with the logged-in user's.
        request.tid = userManager.userInfoBean.tid
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(apid = 20019, body = request, isList = false)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                postErrorMessage("派车成功")
                //返回首页
                val intent = Intent(context, ClientMainActivity::class.java)
                // NEW_TASK is required because the start comes from the application context;
                // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and closes the screens
                // above it.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                context.startActivity(intent)
                EventBus.getDefault().post(SessionTimeoutEvent("trader_order_dispatched"))
            } else {
                postResultError(result)
            }
        }
    }
}
