/*
 * Backs a waybill edit screen with two separate flows: a driving-distance lookup through the AMap
 * DistanceSearch service, and sending the edited waybill to the repository. calculateDistance
 * resolves two cities and sends an asynchronous query, and the answer comes back through
 * onDistanceSearched, which publishes it on distance. updateWaybill checks login and stamps the
 * user's tid on the bean. It then runs the request on IO and reports back on Main through loading,
 * a message, an EventBus event and updateSucceeded.
 */
package com.ixsara.trader.client.updateWaybill

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceItem
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.order.OrderDistanceInfoBean
import com.ixsara.basic.model.waybill.UpdateWabillBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class UpdateWaybillViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel(), DistanceSearch.OnDistanceSearchListener {

    private val updateSucceededMutable = MutableLiveData<Boolean?>()

    val updateSucceeded: LiveData<Boolean?>
        get() = updateSucceededMutable

    private val distanceMutable = MutableLiveData<OrderDistanceInfoBean>()

    val distance: LiveData<OrderDistanceInfoBean>
        get() = distanceMutable

    /**
     * Created on the first calculateDistance call and reused afterwards, so the listener is
     * registered only once.
     */
    private var distanceSearch: DistanceSearch? = null

    /**
     * 计算距离
     */
    fun calculateDistance(zid: String, xid: String) {
        val startCity = CityModel.queryCityModelByFid(zid)
        val endCity = CityModel.queryCityModelByFid(xid)
        val latLngStart = LatLng(
            startCity!!.fLat!!.toDouble(),
            startCity.fIng!!.toDouble()
        )
        val latLngEnd = LatLng(
            endCity!!.fLat!!.toDouble(),
            endCity.fIng!!.toDouble()
        )
        val latLonPointStart = LatLonPoint(
            latLngStart.latitude, latLngStart.longitude
        )
        val latLonPointEnd =
            LatLonPoint(latLngEnd.latitude, latLngEnd.longitude)

        if (distanceSearch == null) {
            val distanceSearch = DistanceSearch(context)
            this.distanceSearch = distanceSearch
            distanceSearch.setDistanceSearchListener(this)
        }
        val distanceQuery = DistanceSearch.DistanceQuery()
        distanceQuery.origins = listOf(latLonPointStart)
        distanceQuery.destination = latLonPointEnd
        //设置测量方式，支持直线和驾车
        distanceQuery.type = DistanceSearch.TYPE_DRIVING_DISTANCE
        // Returns at once and the result arrives later in onDistanceSearched; overlapping calls
        // share one listener, so each successful result replaces the last value of distance.
        distanceSearch!!.calculateRouteDistanceAsyn(distanceQuery)
    }

    /**
     * Failure codes and empty results are dropped without notice, leaving distance unchanged. Only
     * the first item is read because a single origin is queried. Metres become kilometres and
     * seconds become hours: 12500 m gives 12.5 and 5400 s gives 1.5. The cost fields are set to
     * zero.
     */
    override fun onDistanceSearched(distanceResult: DistanceResult, resultCode: Int) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (distanceResult.distanceResults != null && distanceResult.distanceResults.size > 0) {
                val distanceItem: DistanceItem = distanceResult.distanceResults[0]
                distanceMutable.value = OrderDistanceInfoBean(
                    tolls = 0.0,
                    oilCost = 0.0,
                    profit = 0.0,
                    price = 0.0,
                    // 距离 千米
                    miles = distanceItem.distance.toDouble() / 1000,
                    // 时间单位 小时
                    duration = distanceItem.duration.toDouble() / 3600
                )
            }
        }
    }

    fun updateWaybill(order: UpdateWabillBean) {
        // With no logged-in user, a session-timeout event is posted and neither loading nor a
        // request is started.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        order.tid = userManager.userInfoBean.tid
        loading.value = true
        // The repository call runs on IO, and the inner launch switches to Main because
        // loading.value may only be assigned on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryListData<ServiceResultBean>(20036, order)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                if (result.isSuccess) {
                    // The success text goes out through the same message channel that errors use.
                    postErrorMessage("修改成功")
                    EventBus.getDefault().post(SessionTimeoutEvent("waybill_updated_info"))
                    // updateSucceeded only ever becomes true, on success.
                    updateSucceededMutable.postValue(true)
                } else {
                    postResultError(result)
                }
            }
        }
    }
}
