/*
 * Holds the state behind a waybill detail screen. It loads one order's detail, cancels orders,
 * loads chart rows, and builds route and location data from the loaded detail. The request methods
 * set loading to true on the caller's thread and run the request on IO. They then clear loading on
 * Main and publish either LiveData or an error. getLocationBean, getLoadPlaceLatInfo and
 * getDestinationPlaceLatInfo all read orderDetailLiveData, so queryOrderDetail must have delivered
 * a value before they are useful.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq
import com.ixsara.basic.data.network.bean.OrderCancelRequest
import com.ixsara.basic.data.network.bean.OrderDetailRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.LocationPlace
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.widget.waybill.RouteBean
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.RouteType
import com.ixsara.trader.basic.BasicViewModel
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Hilt-injected; the application Context both builds the DistanceSearch client and is passed to
 * place lookups.
 */
@HiltViewModel
class WaybillDetailViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
): BasicViewModel() {

    /**
     * Holds the last detail from queryOrderDetail. It is written from an IO coroutine with
     * postValue, so reading it right after the call may still give the old value.
     */
    val orderDetailLiveData = MutableLiveData<OrderDetail30004Bean>()
    /**
     * Starts as an empty list, so observers see a non-null value before querySingleChartData
     * returns.
     */
    val chartDataLiveData = MutableLiveData<List<BelbeNorChartBean>>(arrayListOf())

    /**
     * One driving-distance client is shared by every measureDistance call, and each call replaces
     * its listener.
     */
    private var distanceSearch: DistanceSearch = DistanceSearch(context)

    fun queryOrderDetail(oid: Int) {
        // When logged out, no request is sent and a "login_out" session event is posted instead.
        if (userManager.isUserLogin().not()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val request = OrderDetailRequestBean(userManager.userInfoBean.tid, oid)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val resultBody = repository.queryData<OrderDetail30004Bean>(30004, request, false)
            viewModelScope.launch(Dispatchers.Main) {
                // 请求结束，关闭加载状态
                loading.value = false
            }
            if (resultBody.isSuccess) {
                // A successful result is cast to ServiceItemResult and its body is asserted
                // non-null before posting.
                val data = (resultBody as ServiceItemResult<OrderDetail30004Bean>).body!!
                orderDetailLiveData.postValue(data)
            }else{
                postResultError(resultBody)
            }
        }
    }

    /**
     * Cancels the given order with the reason string dc. On success it shows a fixed message and
     * posts a "trader_order_cancel" event; orderDetailLiveData is not changed here.
     */
    fun orderCancel(mBean: OrderDetail30004Bean, dc: String) {
        if (userManager.isUserLogin().not()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        loading.value = true
        val requestBean = OrderCancelRequest(userManager.userInfoBean.tid)
        requestBean.oid = mBean.oid
        requestBean.dc = dc
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.queryData<ServiceResultBean>(20006, requestBean, false)
            viewModelScope.launch(Dispatchers.Main) {
                // 请求结束，关闭加载状态
                loading.value = false
            }
            if (returnData.isSuccess) {
                postErrorMessage("撤单成功")
                EventBus.getDefault().post(SessionTimeoutEvent("trader_order_cancel"))
            }else{
                postResultError(returnData)
            }
        }
    }


    /**
     * Bridges the callback-based DistanceSearch to a suspend call. DriverDistanceListener receives
     * the continuation and resumes it when the search reports back, and the result may be null.
     */
    private suspend fun measureDistance(start: LatLonPoint, end: LatLonPoint): DriverDistance? = suspendCoroutine { continuation ->
        val query = DistanceSearch.DistanceQuery()
        query.origins = listOf(start)
        query.destination = end
        query.type = 1 //表示驾车
        distanceSearch.distanceSearchListener = DriverDistanceListener(continuation)
        distanceSearch.calculateRouteDistanceAsyn(query)
    }

    suspend fun getLocationBean(): RouteInfoBean {
        // Requires a loaded detail. The next two lines also require both city ids to resolve in
        // CityModel, otherwise these assertions throw.
        val detailBean = orderDetailLiveData.value!!
        val startCity = CityModel.queryCityModelByFid(detailBean.zid)!!
        val endCity = CityModel.queryCityModelByFid(detailBean.xid)!!
        val unsetAddress = "未设置详细地址"
        // A blank or missing detail address falls back to a fixed placeholder text.
        val startMidPointAddress = if (detailBean.zad.isNullOrEmpty()) unsetAddress else detailBean.zad
        val endMidPointAddress =if (detailBean.xad.isNullOrEmpty()) unsetAddress else detailBean.xad
        val startBean = RouteBean(RouteType.Start, startCity.fMNameS, startMidPointAddress, "", "")
        val endBean = RouteBean(RouteType.End, endCity.fMNameS, endMidPointAddress, "", "")
        val middleEndRouteBeanList = arrayListOf<RouteBean>()
        // adps holds a JSON array of stop objects, and each stop becomes a Middle RouteBean with
        // only its adr set. Any parse exception is swallowed, leaving no middle stops.
        if (detailBean.adps.isNullOrEmpty().not()) {
            try {
                val type = object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                val extraLocationList = Gson().fromJson<List<TransferApproachLocationInfoBean>>(detailBean.adps!!, type)
                extraLocationList.forEach{
                    middleEndRouteBeanList.add(RouteBean(RouteType.Middle, "", it.adr, "", ""))
                }
            }catch (ex: Exception){}
        }
        val currLocation = userManager.getCurrentLocation()
        val distanceStr = StringBuilder()
        // Without a current location, or when measureDistance yields null, the distance text stays
        // empty.
        if (currLocation != null) {
            val start = LatLonPoint(currLocation.latitude, currLocation.longitude)
            val end = LatLonPoint(startCity.fLat!!.toDouble(), startCity.fIng!!.toDouble())

                //计算当前位置到起点城市的距离
                val distance = measureDistance(start, end)

                distance?.apply {
                    // 如果驾车距离不超过10公里，那么距离就显示为10公里
                    if (this.distance.toInt() / 1000 <= 10) {
                        distanceStr.append(10)
                        distanceStr.toString()
                    } else {
                        distanceStr.append((this.distance?.toInt()!! / 1000).toString())
                    }

                }

        }

        // The start-to-end distance comes straight from the detail's dis field, and is empty when
        // that is null.
        val startToEndDistanceStr = detailBean.dis ?: ""

        return RouteInfoBean(startBean, middleEndRouteBeanList, endBean,distanceStr.toString(), startToEndDistanceStr)
    }

    suspend fun getLoadPlaceLatInfo(): LocationPlace? {
        // Returns null until an order detail has been loaded.
        if (orderDetailLiveData.value == null)  return null
        // The lookup runs in a separate IO coroutine in viewModelScope and resumes this suspended
        // caller with its result, which may be null.
        return suspendCoroutine<LocationPlace?> { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val place = findLocationPlace(
                    orderDetailLiveData.value!!.zad,
                    orderDetailLiveData.value!!.zid!!,
                    "装货地附近",
                    context
                )
                continuation.resume(place)
            }
        }
    }

    /**
     * Works like getLoadPlaceLatInfo but for the unloading side, using xad and xid with its own
     * nearby label.
     */
    suspend fun getDestinationPlaceLatInfo(): LocationPlace? {
        if (orderDetailLiveData.value == null)  return null
        return suspendCoroutine<LocationPlace?> { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val place = findLocationPlace(
                    orderDetailLiveData.value!!.xad,
                    orderDetailLiveData.value!!.xid!!,
                    "卸货地附近",
                    context
                )
                continuation.resume(place)
            }
        }
    }

    /**
     * Loads chart rows for the order id through a list query and publishes them to
     * chartDataLiveData. Failures go to postResultError.
     */
    fun querySingleChartData(oid: Long) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = BelbeNorChartDataListReq(userManager.userInfoBean.tid, oid)
            val resultBody = repository.queryListData<BelbeNorChartBean>(30009, requestBean)
            viewModelScope.launch(Dispatchers.Main) {
                // 请求结束，关闭加载状态
                loading.value = false
            }
            if (resultBody.isSuccess) {
                // The rows come from body.olst, which is asserted non-null, and are copied to a
                // mutable list before posting.
                val data = resultBody.body?.olst!!.toMutableList()
                chartDataLiveData.postValue(data)
            }else{
                postResultError(resultBody)
            }
        }
    }





}
