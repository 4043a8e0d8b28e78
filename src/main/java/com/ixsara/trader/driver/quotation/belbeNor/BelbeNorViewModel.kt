/*
 * Serves a paged list of driver order postings and the detail of one posting. List requests go
 * through the base class's first-page and load-more helpers, and createRequestBean turns the
 * stored start city, end city and classify conditions into filters. Network and database work runs
 * on Dispatchers.IO, and results reach the screen as values posted to LiveData, with some results
 * handed to Main-thread helpers. buildFeeInfo, buildBelbeNorInfo, getLocationBean and the place
 * lookups read detailData, so they depend on queryOrderDetail having delivered a detail first.
 * Quote submission and push-token upload both return early, after posting a "login_out"
 * SessionTimeoutEvent, when no user is logged in.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.bean.DriverQuotePriceReq
import com.ixsara.basic.data.network.bean.BelbeNorChartDataListReq
import com.ixsara.basic.data.network.bean.BelbeNorDetailReq
import com.ixsara.basic.data.network.bean.BelbeNorListReq
import com.ixsara.basic.data.network.bean.PushTokenUploadRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.LocationPlace
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.model.quotation.BelbeNorDetailBean
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel
import com.ixsara.basic.widget.popview.quotation.ClassifyTypeEnum
import com.ixsara.basic.widget.waybill.RouteBean
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.RouteType
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * 司机挂单
 */
@HiltViewModel
class BelbeNorViewModel @Inject constructor(userManager: UserManager, repository: ZXBaseRepository, @ApplicationContext private val context: Context) : BasicListViewModel<BelbeNorBean>(userManager, repository) {

    //详情
    private val detailData = MutableLiveData<BelbeNorDetailBean>()
    /**
     * Read-only view of detailData, which only queryOrderDetail writes, and only after a
     * successful response with a non-null body.
     */
    val detailLiveData: LiveData<BelbeNorDetailBean>
        get() = detailData


    // 信息提示
    private val infoMessage = MutableLiveData<String>()
    /**
     * Read-only view of infoMessage.
     */
    val infoMessageLive: LiveData<String>
        get() = infoMessage

    /**
     * Receives failure text from queryOrderDetail and driverQuotePrice, using the server's msg or
     * a fixed fallback text.
     */
    private val resourceMessage = MutableLiveData<Resource<String>>()
    val resourceMessageLive: LiveData<Resource<String>>
        get() = resourceMessage

    // 关联报价图表
    private val chartData = MutableLiveData<Map<Long, List<BelbeNorChartBean>>>(mutableMapOf())
    /**
     * Exposed as MutableLiveData, so observers can also write it; it starts as an empty map keyed
     * by Long.
     */
    val chartDataLive: MutableLiveData<Map<Long, List<BelbeNorChartBean>>>
        get() = chartData

    // 关联报价图表加载结束
    internal val chartUpdate = MutableLiveData<Resource<ChartUpdate>>()
    /**
     * Read-only view of chartUpdate; its type is internal, so code in the same module can post to
     * it.
     */
    val chartUpdateLive: LiveData<Resource<ChartUpdate>>
        get() = chartUpdate

    // 定位到的城市名
    val cityLiveData = MutableLiveData<String>()

    // 推送token是否正在上传
    val hasUploadPushToken = MutableLiveData<Boolean>(false)

    //其他筛选条件
    private var otherCondition: List<ChooseClassifySingleTotalModel>? = null
    /**
     * Read by createRequestBean on each list request; set by queryStartCity or setStartCity.
     */
    private var startCity: CityModel? = null
    /**
     * Set only through setEndCity and read by createRequestBean.
     */
    private var endCity: CityModel? = null

    /**
     * 设置点击的运单
     */
    fun saveClickedOrder(bean: BelbeNorBean) {
        // The oid is stored as its string form, which matches the String list getClickedOrderIds
        // returns.
        userManager.saveClickedOrderId(bean.oid.toString())
    }

    /**
     * 查询点击过的运单
     */
    fun getClickedOrderIds(): MutableList<String> {
        // Returns a new mutable list, so callers can change it without touching userManager's
        // data.
        return userManager.getClickedOrderId().toMutableList()
    }

    /**
     * 依据oid更新报价图表信息
     */
    fun updateBelbeNorInfo(oid: Long) {
        // Without a loaded list there is no row to update, so no query is made.
        if (listLiveData.value == null) return
        viewModelScope.launch(Dispatchers.IO) {
            // Takes a snapshot of the current list, so the index found below refers to this copy
            // even if the live list changes during the network call.
            val list = mutableListOf<BelbeNorBean>()
            listData.value?.let { list.addAll(it) }
            // 查询这个对象
            var index = -1
            // Linear scan; only the first row with a matching oid is updated.
            for (i in list.indices) {
                if (list[i].oid != oid) continue
                index = i
                break
            }

            if (index == -1) return@launch
            //更新这条数据
            val newChartData = querySingleChartData(oid)
            // The chart update is moved to Main after the IO lookup, together with the matched row
            // and its index in the snapshot.
            viewModelScope.launch(Dispatchers.Main) {
                updateBelbeNorChart(list[index], newChartData, index)
            }
        }
    }

    /**
     * 设置其他筛选条件
     */
    fun setOtherCondition(otherCondition: List<ChooseClassifySingleTotalModel>) {
        // Takes effect on the next createRequestBean call; it does not start a query.
        this.otherCondition = otherCondition
    }

    /**
     * 查询城市信息
     */
    fun queryStartCity(cityName: String?): CityModel? {
        // Null or empty names return null without a database query, and startCity stays unchanged.
        if (cityName == null || cityName.isEmpty()) return null
        // The name is matched against the fName column and the first match is used; when there is
        // no match, startCity is left unchanged.
        val cityModels = LitePal.where("fName=?", cityName).find(CityModel::class.java)
        if (cityModels == null || cityModels.isEmpty()) return null
        startCity = cityModels[0]
        return startCity
    }

    /**
     * 查询第一页的司机挂单
     */
    fun queryOrders() {
        // The lambda receives the request built by the base class and sends it with code 30068;
        // queryNextPageOrders uses the same code.
        queryFirstPageData {
            repository.queryListData(30068, it)
        }
    }

    /**
     * 查询更多的司机挂单
     */
    fun queryNextPageOrders() {
        // Same request code as queryOrders; the base class decides the page through pageNum.
        loadMoreData {
            repository.queryListData(30068, it)
        }
    }

    /**
     * 查询挂单关联的关联图表
     */
    fun queryBelbeNorRelationChartData(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // An empty or missing list stops here, before any coroutine starts.
        val list = listLiveData.value
        if (list == null || list.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the visible range and the list snapshot taken above to the three-argument
            // overload.
            queryBelbeNorRelationChartData(firstVisibleItemPosition, lastVisibleItemPosition, list)
        }
    }

    /**
     * Suspends until the launched IO job resumes the continuation: with olst on success, which is
     * null if the body is null, or with null on failure, so callers can't tell a failed request
     * from a missing body.
     */
    internal suspend fun querySingleChartData(oid: Long): List<BelbeNorChartBean>? = suspendCoroutine {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = BelbeNorChartDataListReq(userManager.userInfoBean.tid, oid)
            val result = repository.queryListData<BelbeNorChartBean>(30009, requestBean)
            if (result.isSuccess) {
                it.resume(result.body?.olst)
            } else {
                it.resume(null)
            }
        }
    }

    /**
     * 创建请求信息
     */
    override fun createRequestBean(): BelbeNorListReq {
        // Built fresh on each call, so the filters reflect whatever the setters stored last.
        val requestBean = BelbeNorListReq(userManager.userInfoBean.tid)
        requestBean.pg = pageNum
        requestBean.sz = pageSize

        //默认点
        requestBean.te = 0
        startCity?.let {
            // A city with fId "100000" adds no zid filter; endCity below follows the same rule for
            // xid.
            if (it.fId != "100000") {
                requestBean.zid = it.fId
            }
        }
        endCity?.let {
            if (it.fId != "100000") {
                requestBean.xid = it.fId
            }
        }
        // 其他筛选
        val conditions = otherCondition ?: return requestBean
        // Only the first selected item of each condition is used, and a later condition of the
        // same type overwrites an earlier one.
        for (condition in conditions) {
            val classifyTypeEnum = condition.classifyTypeEnum
            val singleItemModels = condition.classifySingleItemModels
            if (!singleItemModels.isEmpty()) {
                if (classifyTypeEnum === ClassifyTypeEnum.TRANSFERTYPE) {
                    requestBean.te = singleItemModels[0].tag
                } else if (classifyTypeEnum === ClassifyTypeEnum.CARLONG) {
                    requestBean.cl = singleItemModels[0].title.toString()
                } else if (classifyTypeEnum === ClassifyTypeEnum.CARTYPE) {
                    requestBean.ct = singleItemModels[0].title.toString()
                } else if (classifyTypeEnum === ClassifyTypeEnum.LOADTIME) {
                    val singleItemModel = singleItemModels[0]
                    // A title equal to the literal "今天" becomes the current date as yyyy-MM-dd,
                    // for example 2000-01-31; any other title sends its aliasTitle.
                    if (singleItemModel.title == "今天") {
                        requestBean.zdy = DateUtils.dateToStr(Date(), "yyyy-MM-dd")
                    } else {
                        requestBean.zdy = singleItemModel.aliasTitle
                    }
                }
            }
        }
        return requestBean
    }

    /**
     * 查询订单信息
     */
    fun queryOrderDetail(oid: Long) {
        // A logged-out user gets the session timeout event and no request is sent.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val detailReq = BelbeNorDetailReq(userManager.userInfoBean.tid)
            detailReq.oid = oid
            val resultDetailBean = repository.queryItemData<BelbeNorDetailBean>(30069, detailReq)
            if (resultDetailBean.isSuccess && resultDetailBean.body != null) {
                // loadStatus is true only when the detail body is present; a success with a null
                // body counts as a failure.
                loadStatus.postValue(true)
                detailData.postValue(resultDetailBean.body!!)
            } else {
                loadStatus.postValue(false)
                resourceMessage.postValue(Resource(resultDetailBean.msg ?: "数据获取错误"))
            }
        }
    }

    /**
     * 发布报价
     */
    fun driverQuotePrice(price: String, sourceBean: BelbeNorBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = DriverQuotePriceReq(userManager.userInfoBean.tid)
            requestBean.oid = sourceBean.oid
            // Unparsable input such as "abc" is sent as 0.0 rather than rejected.
            requestBean.qyf = price.toDoubleOrNull()?:0.0
            requestBean.ne = userManager.userInfoBean.name
            requestBean.ph = userManager.userInfoBean.phone

            val result = repository.queryItemData<ServiceResultBean>(20024, requestBean)
            if (result.isSuccess && result.body != null) {
                toastMessage.postValue(Resource("报价已提交"))
                // The refresh uses the oid of the currently loaded detail, not sourceBean, so a
                // detail must already be loaded.
                queryOrderDetail(detailLiveData.value!!.oid)
                // Posts the oid as a "quotation_order_price" event through the same
                // SessionTimeoutEvent type.
                EventBus.getDefault().post(SessionTimeoutEvent("quotation_order_price", sourceBean.oid))
            } else {
                resourceMessage.postValue(Resource(result.msg ?: "数据获取错误"))
            }
        }
    }

    /**
     * Without a loaded detail, an unfilled FeeInfo is returned.
     */
    fun buildFeeInfo(): BelbeNorFeeSection.FeeInfo {
        val feeInfo = BelbeNorFeeSection.FeeInfo()
        val detailBean = detailData.value ?: return feeInfo
        feeInfo.withMargin(detailBean.cch.toString())
        val fee = detailBean.qyf
        // An empty, null or zero-valued fee ("0" or "0.0") shows "电议" instead of a number.
        if (fee != null && fee.isNotEmpty() && fee.toDouble() != 0.0) {
            feeInfo.withFee(fee)
        } else {
            feeInfo.withFee("电议")
        }
        if (detailBean.qp==0.0){
            feeInfo.withPrice("--")
        }else{
            // toInt truncates, so a qp of 1234.9 shows as "1234"; a qp of exactly 0.0 shows "--".
            feeInfo.withPrice("${detailBean.qp.toInt()}")
        }
        return feeInfo
    }

    /**
     * 组装路线信息，附带当前位置到装货地的驾车距离
     */
    suspend fun getLocationBean(): RouteInfoBean {
        // Needs a loaded detail, and both zid and xid must resolve to a CityModel.
        val detailBean = detailData.value!!
        val src = CityModel.queryCityModelByFid(detailBean.zid)
        val des = CityModel.queryCityModelByFid(detailBean.xid)

        // Placeholder text replaces null or empty addresses; xad below follows the same rule.
        var zad = "未设置详细装货地址"
        if (detailBean.zad != null && detailBean.zad!!.isNotEmpty()) {
            zad = detailBean.zad!!
        }
        var xad = "未设置详细卸货地址"
        if (detailBean.xad != null && detailBean.xad!!.isNotEmpty()) {
            xad = detailBean.xad!!
        }
        val from = RouteBean(RouteType.Start, src!!.fMName, zad, "", "")
        val to = RouteBean(RouteType.End, des!!.fMName, xad, "", "")
        val midPoints = mutableListOf<RouteBean>()
        if (detailBean.adps != null && detailBean.adps!!.isNotEmpty()) {
            // adps is parsed as a JSON list of approach points; a parse failure is ignored and
            // leaves the route without middle points.
            try {
                val type = object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                val approachList = Gson().fromJson<MutableList<TransferApproachLocationInfoBean>>(detailBean.adps, type)
                for (approachInfoBean in approachList) {
                    midPoints.add(RouteBean(RouteType.Middle, "", approachInfoBean.adr, "", ""))
                }
            } catch (e: Exception) {

            }
        }

        val mayBeCurrentLocation = userManager.getCurrentLocation()
        val dis = StringBuilder()
        if (mayBeCurrentLocation != null) {
            val startLatLng = LatLonPoint(mayBeCurrentLocation.latitude, mayBeCurrentLocation.longitude)
            // The driving distance is measured to the loading city's coordinates, not to the
            // detailed address.
            val endLatLng = LatLonPoint(src!!.fLat!!.toDouble(), src!!.fIng!!.toDouble())
            val driverDistance = queryDriveDistance(startLatLng, endLatLng)
            if (driverDistance != null) {
                // Integer division by 1000 drops the remainder, so 12345 becomes "12"; with no
                // location or no result, the string stays empty.
                dis.append((driverDistance.distance.toInt() / 1000).toString())
            }
        }

        return RouteInfoBean(from, midPoints, to, dis.toString(), detailBean.distanceInt)
    }

    fun buildBelbeNorInfo(): BelbeNorInfoSection.BelbeNorInfo {
        // Needs a loaded detail; each with call copies one detail field into the section model.
        val detailBean = detailData.value!!
        return BelbeNorInfoSection.BelbeNorInfo()
                .withLoadDay(detailBean.zdy)
                .withLoadTime(detailBean.zte)
                .withCtCl(detailBean.carInfoDesc)
                .withGoodsInfo(detailBean.getGoodsInfoDesc())
                .withOtherInfo(detailBean.dc)
                .withOrderNo(detailBean.ocd)
    }

    /**
     * 查询高德驾车距离
     */
    private suspend fun queryDriveDistance(start: LatLonPoint, end: LatLonPoint): DriverDistance? {
        // Suspends until DriverDistanceSearchCallback resumes the continuation it is given; the
        // query has one origin and uses driving distance.
        return suspendCoroutine {
            val distanceQuery = DistanceSearch.DistanceQuery()
            distanceQuery.setOrigins(listOf(start))
            //设置目标点坐标（经纬度）
            distanceQuery.destination = end
            // 高德驾车
            distanceQuery.type = DistanceSearch.TYPE_DRIVING_DISTANCE
            // Each query uses its own DistanceSearch and listener, so the callback resumes this
            // call's continuation and a query started later does not replace it.
            val search = DistanceSearch(context)
            search.setDistanceSearchListener(DriverDistanceSearchCallback(it))
            search.calculateRouteDistanceAsyn(distanceQuery)
        }
    }

    /**
     * 查询高德位置
     */
    fun queryGaoDeLocation() {
        // Runs in a standalone scope, so the lookup is not cancelled when viewModelScope is.
        CoroutineScope(Dispatchers.IO).launch {
            val mayBeAMapLocationBean = userManager.getCurrentLocation()
            // Only a location whose errorCode is LOCATION_SUCCESS is passed on; otherwise nothing
            // is posted.
            if (mayBeAMapLocationBean == null || mayBeAMapLocationBean.errorCode != AMapLocation.LOCATION_SUCCESS) {
                return@launch
            }

            viewModelScope.launch(Dispatchers.Main) {
                postLocationCity(mayBeAMapLocationBean)
            }
        }
    }

    /**
     * 查询出最接近装货地的位置
     */
    suspend fun getLoadPlaceLatInfo(): LocationPlace? {
        // Returns null at once when no detail is loaded; otherwise it resumes with the result of
        // findLocationPlace for zad and zid.
        if (detailLiveData.value == null) return null
        return suspendCoroutine<LocationPlace?> {
            viewModelScope.launch(Dispatchers.IO) {
                val address = detailLiveData.value!!.zad
                val cityId = detailLiveData.value!!.zid!!
                val place = findLocationPlace(address, cityId, "装货地附近", context)
                it.resume(place)
            }
        }
    }

    /**
     * 查询出最接近卸货地的位置
     */
    suspend fun getDestinationPlaceLatInfo(): LocationPlace? {
        // Mirrors getLoadPlaceLatInfo, using the unloading address xad, city xid and its own
        // label.
        if (detailLiveData.value == null) return null
        return suspendCoroutine<LocationPlace?> {
            viewModelScope.launch(Dispatchers.IO) {
                val address = detailLiveData.value!!.xad
                val cityId = detailLiveData.value!!.xid!!
                val place = findLocationPlace(address, cityId, "卸货地附近", context)
                it.resume(place)
            }
        }
    }

    /**
     * A null value removes the start-city filter from later requests.
     */
    fun setStartCity(startCityModel: CityModel?) {
        startCity = startCityModel
    }

    /**
     * A null value removes the end-city filter from later requests.
     */
    fun setEndCity(endCityModel: CityModel?) {
        endCity = endCityModel
    }

    /**
     * 上传推送信息
     */
    fun uploadUMengPushToken(channel: BaseConfig.PUSHTOKENTYPE, token: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean
        val pushTokenRequest = PushTokenUploadRequest(userInfoBean.tid)
        // The request is built on the calling thread; ot is fixed at 1, and channel takes the
        // enum's type value.
        pushTokenRequest.ot = 1
        pushTokenRequest.tk = token
        pushTokenRequest.channel = channel.type

        viewModelScope.launch(Dispatchers.IO) {
            repository.queryListData<ServiceResultBean>(10019, pushTokenRequest)
            // uploadUMengPushTokenDone runs on Main whatever the upload returned.
            viewModelScope.launch(Dispatchers.Main) { uploadUMengPushTokenDone() }
        }
    }
}
