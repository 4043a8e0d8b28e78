/*
 * Backs the detail screen for a pushed goods source: it loads the source's detail, then a paged
 * list of similar sources, and per-item chart data for the rows on screen. The detail held in
 * detail is the shared state that most other methods read. createRequestBean, buildFeeInfo,
 * buildInfoSection, getLocationBean and the place lookups all read it, so queryOrderDetail must
 * have delivered a value first. Network calls run on Dispatchers.IO and publish through postValue.
 * The suspend helpers wrap callback or launched work in suspendCoroutine so the screen can await a
 * single result.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.bean.DriverQuotePriceReq
import com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq
import com.ixsara.basic.data.network.bean.BelbeNorDetailReq
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.LocationPlace
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import com.ixsara.basic.model.quotation.SimilarBelbeNorRequestBean
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.utils.LocationUtil
import com.ixsara.basic.widget.waybill.RouteBean
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.RouteType
import com.ixsara.trader.basic.BasicListViewModel
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFeeSection
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorInfoSection
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 描述：推送货源详情页面 ViewModel
 */
@HiltViewModel
class PushGoodsDetailViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<SimilarBelbeNorBean>(userManager, repository) {


    /**
     * Sent unchanged as the radius field of SimilarBelbeNorRequestBean in createRequestBean.
     */
    val searchRadius = 50.0

    /** 货源详情 **/
    private val detailLiveData = MutableLiveData<BelbeNorDetailBean>()
    /**
     * Filled only by queryOrderDetail on success; postValue delivers it later on the main thread,
     * so reading detail.value right after the call may still give the old or null value.
     */
    val detail: LiveData<BelbeNorDetailBean> = detailLiveData

    /** ToastMessage **/
    private val messageLiveData = MutableLiveData<String>()
    val toastMessage2: LiveData<String> = messageLiveData

    /** ErrorMessage **/
    private val errorLiveData = MutableLiveData<Resource<String>>()
    val errorMessage: LiveData<Resource<String>> = errorLiveData

    /** 历史运单数据：每个 oid 对应一组图表数据 **/
    val chartData = MutableLiveData<Map<Long, List<BelbeNorChartBean>>>(LinkedHashMap())

    /** 历史运单图表更新通知 **/
    internal val quoteLiveData = MutableLiveData<Resource<ChartUpdate>>()
    /**
     * Each event carries the list position, oid and chart list of one newly fetched item, letting
     * the screen update a single row.
     */
    val quoteResult: LiveData<Resource<ChartUpdate>> = quoteLiveData


    /** 加载查询数据 **/
    fun queryOrders() {
        // The base class calls createRequestBean for the request, which gives an empty
        // ServiceRequestBean until detail holds a value, so call this only after the detail has
        // loaded.
        queryFirstPageData { repository.queryListData(20078, it) }
    }

    /** 加载下一页数据 **/
    fun queryNextPageOrders() {
        // Same request code and request builder as queryOrders, so paging keeps the same search
        // centre and radius.
        loadMoreData { repository.queryListData(20078, it) }
    }

    /** 数据请求入参 **/
    override fun createRequestBean(): ServiceRequestBean {
        // Both zid and xid must be non-null here, or the !! throws; the coordinates themselves may
        // be null if LocationUtil finds no city model.
        val detailBean = detail.value ?: return ServiceRequestBean()
        val startCourtyardLng = LocationUtil.getCityModel(detailBean.zid!!)?.fIng
        val startCourtyardLat = LocationUtil.getCityModel(detailBean.zid!!)?.fLat
        val endCourtyardLng = LocationUtil.getCityModel(detailBean.xid!!)?.fIng
        val endCourtyardLat = LocationUtil.getCityModel(detailBean.xid!!)?.fLat
        return SimilarBelbeNorRequestBean(userManager.userInfoBean.tid, startCourtyardLng, startCourtyardLat, searchRadius, endCourtyardLng, endCourtyardLat)
    }

    /** 加载历史运单图表信息 **/
    fun loadVisibleChartData(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Shadows the base-class LiveData with its current snapshot, so items added during the
        // loop are not seen.
        val listData = listData.value
        if (listData == null || listData.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val chartMap = chartData.value?.toMutableMap() ?: LinkedHashMap()
            // The range is inclusive; if first is greater than last the loop runs zero times, and
            // positions past the list end are skipped by getOrNull.
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val item = listData.getOrNull(position) ?: continue
                // Skips oids already fetched, so scrolling back over rows does not repeat
                // requests. Items are fetched one after another because each query is awaited
                // before the next.
                if (chartMap.containsKey(item.oid)) {
                    continue
                }
                val chartList = querySingleChartData(item.oid) ?: continue
                chartMap[item.oid] = chartList
                // Posts a copy after every single fetch, e.g. with five visible rows, observers
                // may get up to five map updates.
                chartData.postValue(chartMap.toMap())
                quoteLiveData.postValue(Resource(ChartUpdate(position, item.oid, chartList)))
            }
        }
    }

    /** 查询某条货源对历史运单数据 **/
    internal suspend fun querySingleChartData(oid: Long): List<BelbeNorChartBean>? {
        // Turns the launched request into one awaited result; a failed response resumes with null,
        // which callers treat as "skip this item".
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val requestBean = BelbeNorChartDataListReq(userManager.userInfoBean.tid, oid)
                val response = repository.queryListData<BelbeNorChartBean>(30009, requestBean)
                if (response.isSuccess) {
                    continuation.resume(response.body?.olst)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }


    // 详情页相关方法

    /** 加载货源详情 **/
    fun queryOrderDetail(oid: Long) {
        // A logged-out user gets a SessionTimeoutEvent instead of a request, and loadStatus is
        // left untouched.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val quotationDetailRequestBean = BelbeNorDetailReq(userManager.userInfoBean.tid)
            quotationDetailRequestBean.oid = oid
            val detailResponse = repository.queryItemData<BelbeNorDetailBean>(30069, quotationDetailRequestBean)
            val detailBean = detailResponse.body
            // Success needs both the flag and a non-null body; otherwise loadStatus becomes false
            // and the server message, or a fixed fallback text, goes to errorMessage.
            if (detailResponse.isSuccess && detailBean != null) {
                loadStatus.postValue(true)
                detailLiveData.postValue(detailBean)
            } else {
                loadStatus.postValue(false)
                errorLiveData.postValue(Resource(detailResponse.msg ?: "数据获取错误"))
            }
        }
    }

    /** 提交报价 **/
    fun submitDriverQuotePrice(price: String, sourceBean: BelbeNorBean) {
        // Same login guard as queryOrderDetail: post the timeout event and send nothing.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val driverQuotePriceReq = DriverQuotePriceReq(userManager.userInfoBean.tid)
            driverQuotePriceReq.oid = sourceBean.oid
            // A price that does not parse, e.g. "12a" or "", is sent as 0.0 rather than rejected.
            val quotePrice = price.toDoubleOrNull()
            driverQuotePriceReq.qyf = quotePrice ?: 0.0
            driverQuotePriceReq.ne = userManager.userInfoBean.name
            driverQuotePriceReq.ph = userManager.userInfoBean.phone
            val resultBean = repository.queryItemData<BelbeNorBean>(20024, driverQuotePriceReq)
            val detailBean = resultBean.body
            if (resultBean.isSuccess && detailBean != null) {
                // 刷新当前详情
                toastMessage.postValue(Resource("报价已提交"))
                // Reloads using the currently shown detail's oid, not sourceBean.oid, so detail
                // must already be set or this throws. The event afterwards carries sourceBean.oid.
                queryOrderDetail(detail.value!!.oid)
                EventBus.getDefault().post(SessionTimeoutEvent("quotation_order_price", sourceBean.oid))
            } else {
                errorLiveData.postValue(Resource(resultBean.msg ?: "数据获取错误"))
            }
        }
    }


    /** 构建费用信息 **/
    fun buildFeeInfo(): BelbeNorFeeSection.FeeInfo {
        // With no detail loaded, returns an empty FeeInfo rather than failing.
        val detailBean = detail.value
        val feeInfo = BelbeNorFeeSection.FeeInfo()
        if (detailBean == null) {
            return feeInfo
        }
        feeInfo.withMargin(detailBean.cch.toString())
        val qyf = detailBean.qyf
        // Any qyf that is null, empty, unparsable or zero shows the same fixed fee label; e.g. "0"
        // and "abc" both map to 0.0 and fall to the else branch, while "1200" is shown as is.
        when {
            qyf == null || qyf.isEmpty() -> {
                feeInfo.withFee("电议")
            }
            (qyf.toDoubleOrNull() ?: 0.0) != 0.0 -> {
                feeInfo.withFee(qyf)
            }
            else -> {
                feeInfo.withFee("电议")
            }
        }
        if (detailBean.qp == 0.0) {
            feeInfo.withPrice("--")
        } else {
            // toInt truncates the fraction, e.g. qp 3580.7 shows as "3580"; exactly 0.0 shows
            // "--".
            feeInfo.withPrice(detailBean.qp.toInt().toString())
        }
        return feeInfo
    }

    /** 构造属性资料 **/
    fun buildInfoSection(): BelbeNorInfoSection.BelbeNorInfo {
        // Expects detail to be loaded; the builder only copies fields, with no fallbacks.
        val detailBean = detail.value!!
        return BelbeNorInfoSection.BelbeNorInfo()
            .withLoadDay(detailBean.zdy)
            .withLoadTime(detailBean.zte)
            .withCtCl(detailBean.carInfoDesc)
            .withGoodsInfo(detailBean.getGoodsInfoDesc())
            .withOtherInfo(detailBean.dc)
            .withOrderNo(detailBean.ocd)
    }


    /** 获取行驶路线及途经站 */
    suspend fun getLocationBean(): RouteInfoBean {
        // Needs a loaded detail whose zid and xid both resolve through CityModel, otherwise the !!
        // operators throw.
        val detailBean = detail.value!!
        val startCourtyard = CityModel.queryCityModelByFid(detailBean.zid)!!
        val endCourtyard = CityModel.queryCityModelByFid(detailBean.xid)!!
        var sName = "未设置详细装货地址"
        val sAd = detailBean.zad
        // Null or empty addresses fall back to fixed placeholder texts, so every RouteBean gets a
        // non-empty description.
        if (sAd != null && sAd.isNotEmpty()) {
            sName = sAd
        }
        var eName = "未设置详细卸货地址"
        val eAd = detailBean.xad
        if (eAd != null && eAd.isNotEmpty()) {
            eName = eAd
        }
        val startBean = RouteBean(RouteType.Start, startCourtyard.fMName, sName, "", "")
        val endBean = RouteBean(RouteType.End, endCourtyard.fMName, eName, "", "")

        val middlePath = mutableListOf<RouteBean>()
        val adps = detailBean.adps
        // adps is a JSON array string; each entry becomes a Middle stop that uses only its adr.
        if (adps != null && adps.isNotEmpty()) {
            // A parse failure is swallowed, so malformed JSON yields a route with no middle stops
            // instead of an error.
            try {
                val gson = Gson()
                val type = object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                val approachList = gson.fromJson<List<TransferApproachLocationInfoBean>>(adps, type)
                approachList.forEach {
                    middlePath.add(RouteBean(RouteType.Middle, "", it.adr, "", ""))
                }
            } catch (exc: Exception) {
                // 途经点数据格式异常时忽略
            }
        }


        // The driver distance stays an empty string when there is no current location or the
        // distance search fails.
        val location = userManager.getCurrentLocation()
        val sb = StringBuilder()
        if (location != null) {
            val latLonPoint = LatLonPoint(location.latitude, location.longitude)
            // Needs the start city's fLat and fIng to be set. Note that LatLonPoint takes latitude
            // first.
            val destination = LatLonPoint(startCourtyard.fLat!!.toDouble(), startCourtyard.fIng!!.toDouble())
            val driverDistance = calculateDriverDistance(latLonPoint, destination)
            if (driverDistance != null) {
                // Integer division drops the remainder, e.g. a distance of 12345 becomes "12".
                sb.append((driverDistance.distance.toInt() / 1000).toString())
            }
        }
        // Total distance comes straight from the detail, unlike the driver distance, which is
        // computed here.
        val totalDistance = detailBean.distanceInt
        return RouteInfoBean(startBean, middlePath, endBean, sb.toString(), totalDistance)
    }


    /**
     * Asks for the driving distance from one origin to one destination and resumes with the first
     * result, or null on any error code or empty result.
     */
    private suspend fun calculateDriverDistance(start: LatLonPoint, end: LatLonPoint): DriverDistance? {
        return suspendCoroutine { continuation ->
            val distanceQuery = DistanceSearch.DistanceQuery()
            distanceQuery.origins = listOf(start)
            distanceQuery.destination = end
            distanceQuery.type = DistanceSearch.TYPE_DRIVING_DISTANCE
            val driverDistanceCallback = object : DistanceSearch.OnDistanceSearchListener {
                override fun onDistanceSearched(result: DistanceResult?, errorCode: Int) {
                    val distanceItem = result?.distanceResults?.firstOrNull()
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS && distanceItem != null) {
                        continuation.resume(DriverDistance(distanceItem.distance, distanceItem.duration))
                    } else {
                        continuation.resume(null)
                    }
                }
            }
            // Each query uses its own DistanceSearch, so a later query does not replace this
            // query's listener.
            val search = DistanceSearch(context)
            // The listener must be set before the async call so the callback can resume the
            // continuation.
            search.setDistanceSearchListener(driverDistanceCallback)
            search.calculateRouteDistanceAsyn(distanceQuery)
        }
    }


    /** A 点 或者 B 点 附近场地 */
    suspend fun getLoadPlaceLocation(): LocationPlace? {
        // Returns null at once when no detail is loaded, so callers must handle a missing place as
        // well as a failed lookup.
        if (detail.value == null) {
            return null
        }
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val detailBean = detail.value!!
                // Needs zid to be non-null; the loading-side address and id are passed with a
                // fixed label text.
                val place = findLocationPlace(detailBean.zad, detailBean.zid!!, "装货地附近", context)
                continuation.resume(place)
            }
        }
    }

    /**
     * Mirror of getLoadPlaceLocation for the unloading side, using xad and xid with its own label
     * text.
     */
    suspend fun getDestinationPlaceLocation(): LocationPlace? {
        if (detail.value == null) {
            return null
        }
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val detailBean = detail.value!!
                // Needs xid to be non-null, or the !! throws inside the launched coroutine.
                val place = findLocationPlace(detailBean.xad, detailBean.xid!!, "卸货地附近", context)
                continuation.resume(place)
            }
        }
    }
}
