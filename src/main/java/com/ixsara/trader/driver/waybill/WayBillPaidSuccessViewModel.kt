/*
 * Loads one waybill's detail from the backend and estimates the driving distance and time from the
 * driver's current district to the waybill's destination city. initWaybillDetail requests apid
 * 30018 and publishes the result in waybillLiveData. startLocation asks for a single high-accuracy
 * fix, and the district of that fix is matched by name in the local LitePal CityModel table, while
 * the waybill's zid is matched by id. The coordinates of the two matched cities feed an AMap
 * driving-distance query, and its first result is posted to distanceLiveData. The waybill must
 * already be loaded when the fix arrives, or no distance is computed.
 */
package com.ixsara.trader.driver.waybill

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.OrderCellBean
import com.ixsara.basic.model.waybill.BaseWayBillRequestBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.trader.basic.BasicViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

import javax.inject.Inject

/**
 * The view model is its own listener for both the location client and the distance search, so
 * their results come back through onLocationChanged and onDistanceSearched.
 */
@HiltViewModel
class WayBillPaidSuccessViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel(), DistanceSearch.OnDistanceSearchListener, AMapLocationListener {

    private var locationClient: AMapLocationClient? = null //定位客户端
    private var locationOption: AMapLocationClientOption? = null //定位参考
    private var distanceSearch: DistanceSearch? = null //距离计算
    private var lastLocation: AMapLocation? = null //最后一次位置

    val waybillLiveData = MutableLiveData<Waybill30018Bean>()
    val distanceLiveData = MutableLiveData<DriverDistance>()

    /**
     * Returns an empty list for a null bean, otherwise exactly one shipper cell built from fhr, a
     * label joining 货主 with getTneString(), and dph.
     */
    fun buildOrderCells(bean: Waybill30018Bean?): List<OrderCellBean> {
        val orders = mutableListOf<OrderCellBean>()
        bean ?: return orders
        val sender = OrderCellBean(bean.fhr, "货主 ${bean.getTneString()}", bean.dph, "")
        orders.add(sender)
        return orders
    }

    fun initWaybillDetail(wid: Long) {
        // Without a login, this posts a session-timeout event and returns before any request is
        // made, so loading is never switched on.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val bean = BaseWayBillRequestBean().apply {
            tid = userInfoBean.tid.toLong()
            this.wid = wid
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.queryData<Waybill30018Bean>(apid = 30018, body = bean, isList = false)
            // A failed result leaves waybillLiveData unchanged, but loading is still cleared
            // below.
            if (data.isSuccess) {
                val bean = (data as ServiceItemResult<*>).body!! as Waybill30018Bean
                waybillLiveData.postValue(bean)
            }
            // Switches back to Main to clear loading after both success and failure, because value
            // is assigned directly rather than posted.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    fun startLocation() {
        // Stops and destroys any earlier client first, so that repeated calls do not leave an
        // older client running with this listener.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(context)
        locationOption = AMapLocationClientOption()
        locationOption?.run {
            isNeedAddress = true
            locationClient?.run {
                setLocationListener(this@WayBillPaidSuccessViewModel)
                locationOption?.run {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    // Once-location mode delivers a single fix, so each startLocation call leads
                    // to at most one onLocationChanged.
                    isOnceLocation = true
                    locationClient?.setLocationOption(this)
                    locationClient?.startLocation()
                }
            }

        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {
        // Failed fixes are dropped without a retry, and no distance is produced for them.
        if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = amapLocation
            searchCityRoute(amapLocation.district)
        }
    }

    fun searchCityRoute(districtName: String?) {
        // The start city is the first CityModel whose fName equals the district. The end city is
        // the first whose fId equals the waybill's zid, and it stays null while the waybill is not
        // yet loaded.
        val startModels = LitePal.where("fName=?", districtName).find(CityModel::class.java)
        val endModels =
            waybillLiveData.value?.let { LitePal.where("fId=?", it.zid).find(CityModel::class.java) }
        var startModel: CityModel? = null
        var endModel: CityModel? = null

        startModels?.run {
            if (this.isNotEmpty()) {
                startModel = this[0]
            }
        }
        endModels?.run {
            if (this.isNotEmpty()) {
                endModel = this[0]
            }
        }

        if (startModel != null && endModel != null) {
            calculateDistance(startModel, endModel)
        }
    }

    fun calculateDistance(start: CityModel?, end: CityModel?) {
        start ?: return
        end ?: return
        // City coordinates are read through LatLng and then copied into the LatLonPoint type that
        // DistanceSearch expects.
        val startPoint = LatLng(java.lang.Double.valueOf(start.fLat), java.lang.Double.valueOf(start.fIng))
        val endPoint = LatLng(java.lang.Double.valueOf(end.fLat), java.lang.Double.valueOf(end.fIng))

        val latLonPointStart = LatLonPoint(startPoint.latitude, startPoint.longitude)
        val latLonPointEnd = LatLonPoint(endPoint.latitude, endPoint.longitude)
        // The search object is created lazily on first use and then reused for later queries.
        if (distanceSearch == null) {
            distanceSearch = DistanceSearch(context)
            distanceSearch?.setDistanceSearchListener(this)
        }
        distanceSearch?.run {
            val query = DistanceSearch.DistanceQuery()
            query.origins = listOf(latLonPointStart)
            query.destination = latLonPointEnd
            // One origin and one destination with driving distance. The answer arrives
            // asynchronously in onDistanceSearched.
            query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
            this.calculateRouteDistanceAsyn(query)
        }
    }

    override fun onDistanceSearched(distanceResult: DistanceResult, errorCode: Int) {
        // Only the first entry is used, matching the single origin in the query. Errors and empty
        // results publish nothing.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && !distanceResult.distanceResults.isNullOrEmpty()) {
            val item = distanceResult.distanceResults[0]
            DriverDistance().apply {
                distance = item.distance
                duration = item.duration
                // postValue is used so that the value can be published from whatever thread the
                // callback runs on.
                distanceLiveData.postValue(this)
            }
        }
    }

    /**
     * Stops and destroys the location client so it no longer calls back into this cleared view
     * model.
     */
    override fun onCleared() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onCleared()
    }
}
