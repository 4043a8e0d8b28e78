/*
 * Loads the user's vehicle list, asks for distance info for an order and submits order updates,
 * reporting each result to the screen through LiveData. Each request runs on the IO dispatcher,
 * then starts a Main-thread coroutine to write the result, since LiveData values must be set on
 * the main thread. Car loading and order updating first check login and otherwise post a
 * "login_out" session event and return.
 */
package com.ixsara.trader.client.updateOrder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.CreateBelbeNorBean
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.model.order.OrderDistanceInfoBean
import com.ixsara.basic.model.order.OrderDistanceRequestBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltViewModel
class UpdateOrderViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    private val carListData = MutableLiveData<List<CreateOrderCarInfoBean>>()
    val carList: LiveData<List<CreateOrderCarInfoBean>> = carListData
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Set only to false when the car query fails; this class never sets it true, and it is
     * separate from the inherited loading flag.
     */
    val loading2: LiveData<Boolean> = loadingData

    private val distanceData = MutableLiveData<OrderDistanceInfoBean>()
    val distance: LiveData<OrderDistanceInfoBean> = distanceData

    private val updateSuccessData = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = updateSuccessData

    /**
     *  查询车辆列表
     */
    fun queryCarInfo() {
        if (!userManager.isUserLogin()) {
            //检测到未登录，通知退出登录
            EventBus.getDefault()
                .post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = ServiceRequestBean()
            val result = repository.queryListData<CreateOrderCarInfoBean>(30087, requestBean)
            viewModelScope.launch(Dispatchers.Main) {
                if (result.isSuccess) {
                    result.body?.let { body ->
                        // 按车长（去掉"米"后的数值）升序排列
                        body.olst?.sortedWith { t1, t2 ->
                            val long1 = t1.cln.replace("米", "").toDouble()
                            val long2 = t2.cln.replace("米", "").toDouble()
                            return@sortedWith long1.compareTo(long2)
                        }
                    }.let {
                        carListData.value = it
                    }
                } else {
                    // A failed car query posts no error and leaves carList at its previous value.
                    loadingData.value = false
                }
            }
        }
    }

    /**
     * Has no login check, and clears loading without setting it first; the arguments go into the
     * request as tid, zid, xid, cl.
     */
    fun calculateDistanceInfo(cl: Int, zid: String, xid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = OrderDistanceRequestBean(
                userManager.userInfoBean.tid,
                zid,
                xid,
                cl,
            )
            val result = repository.queryItemData<OrderDistanceInfoBean>(20053, requestBean)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                if (result.isSuccess) {
                    distanceData.value = result.body
                } else {
                    postResultError(result)
                }
            }
        }
    }


    /**
     * 更新货源信息 20002
     */
    fun updateOrder(order: CreateBelbeNorBean) {
        if (!userManager.isUserLogin()) {
            //检测到未登录，通知退出登录
            EventBus.getDefault()
                .post(SessionTimeoutEvent("login_out"))
            return
        }
        order.tid = userManager.userInfoBean.tid
        // cid gets the same tid value as the field above.
        order.cid = userManager.userInfoBean.tid
        // Set synchronously before the coroutine starts, so this method must be called on the main
        // thread.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryListData<ServiceResultBean>(20002, order)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                if (result.isSuccess) {
                    postErrorMessage("修改成功")
                    // On success the "order_updated_info" event goes out on the EventBus, so
                    // subscribers elsewhere learn of the change.
                    EventBus.getDefault()
                        .post(SessionTimeoutEvent("order_updated_info"))
                    // postValue delivers asynchronously, after the message and event above.
                    updateSuccessData.postValue(true)
                } else {
                    postResultError(result)
                }
            }
        }
    }


}
