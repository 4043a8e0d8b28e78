/*
 * Backs a waybill detail screen: it loads one waybill's detail, a paged list of its operations and
 * the driver's recorded track, draws them on an AMap, and sends the confirm-receipt, cancel and
 * account-info requests. queryWaybillDetailBean fills mMutableLiveData, which showAllRoute,
 * getLocationBean and the place lookups later read, so the detail must be loaded before they run.
 * The map methods share state and need a set order: initMap sets up the map, setPoiPoints sets the
 * start and end points, and only then can addToMap or showAllRoute run. Each request sets the
 * shared loading flag to true before it starts and back to false when it ends.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DistanceSearch
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.network.WeakNetworkResolveUtil
import com.ixsara.basic.data.network.bean.DriverRouteReq
import com.ixsara.basic.data.network.bean.WaybillCancelRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.RequestInTidBean
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.LocationPlace
import com.ixsara.basic.model.qualification.QualificationAccountInfoBean
import com.ixsara.basic.model.waybill.BaseWayBillRequestBean
import com.ixsara.basic.model.waybill.DriverRoutePathBean
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.model.waybill.WayBillConfirmRequestBan
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.model.waybill.WaybillDriverRoute21001Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.MapPathUtils
import com.ixsara.basic.utils.GPSUtil
import com.ixsara.basic.widget.overlay.CustomIconRouteOverlay
import com.ixsara.basic.widget.waybill.RouteBean
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.RouteType
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Paging goes through the parent's queryFirstPageData/loadMoreData. Each page request comes from
 * createRequestBean, and list items are OrderOperationBean.
 */
@HiltViewModel
class WaybillTransferringDetailViewModel @Inject constructor(
    userManager: UserManager,
    repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicListViewModel<OrderOperationBean>(
    userManager,
    repository
) {
    /**
     * Waybill detail. It stays null until the first successful queryWaybillDetailBean, and
     * showAllRoute and getLocationBean dereference it with !!.
     */
    val mMutableLiveData: MutableLiveData<Waybill30018Bean> = MutableLiveData()
    /**
     * Starts as an empty list. On failure or timeout an empty list is posted again, so observers
     * clear a track drawn earlier.
     */
    val routeListLiveData: MutableLiveData<List<WaybillDriverRoute21001Bean>> = MutableLiveData(ArrayList())
    /**
     * One DistanceSearch serves every distance query. Each queryDriverDistance call replaces its
     * listener, so results go to the callback registered last.
     */
    private var distanceSearch: DistanceSearch = DistanceSearch(context)
    val accountInfoLiveData: MutableLiveData<QualificationAccountInfoBean> = MutableLiveData()
    /**
     * Receives result.isSuccess after every closeWaybill request, whether it succeeded or failed.
     */
    val closeResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Edge padding, in pixels, passed to newLatLngBounds when the camera fits the start and end
     * points.
     */
    private val padding = 150
    /**
     * Track points after coordinate conversion. It is rebuilt on each addToMap, and its last entry
     * is the origin of the remaining-route search.
     */
    private var routeLatLngs = ArrayList<LatLng>()
    
    /**
     * Without a login it posts a session-timeout event and returns before any request. Otherwise
     * wid and waybillId both get the same id. A failed query leaves the old detail value unchanged
     * but still clears loading.
     */
    fun queryWaybillDetailBean(wid:Long){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        with(BaseWayBillRequestBean()){
            tid = userInfo.tid.toLong()
            this.wid = wid
            waybillId = wid
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = true
            }
            viewModelScope.launch(Dispatchers.IO) {
                // Inside with, this@with is the request bean, not the ViewModel.
                val result = repository.queryData<Waybill30018Bean>(30018, this@with, false)
                if (result.isSuccess) {
                    mMutableLiveData.postValue((result as ServiceItemResult<*>).body as Waybill30018Bean)
                }
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }
            }
        }
    }

    /**
     * The first page and later pages use the same request code. They differ only in the paging
     * fields that createRequestBean sets.
     */
    fun queryFirstPageData() {
        super.queryFirstPageData {
            repository.queryListData(30028, it)
        }
    }

    fun loadMoreData() {
        super.loadMoreData {
            repository.queryListData(30028, it)
        }
    }

    /**
     * createRequestBean sends this value as wid on every page request.
     */
    private var waybillId: Long = 0
    /**
     * Called for each page, so it picks up the current pageSize and pageNum from the parent.
     */
    override fun createRequestBean(): BaseWayBillRequestBean {
        val userInfo = userManager.userInfoBean
        val requestBean = BaseWayBillRequestBean()
        requestBean.tid = userInfo.tid.toLong()
        requestBean.sz = pageSize
        requestBean.pg = pageNum
        requestBean.wid = waybillId
        return requestBean
    }

    private var map: AMap? = null
    private var marker: Marker? = null
    /**
     * The AMap is taken only once, so a later call with a different MapView keeps the first map.
     * This must run before addToMap or showAllRoute, because both use map!!.
     */
    fun initMap(mapView: MapView) {
        if (map == null) {
            map = mapView.getMap()
        }
        // Assigns the lateinit myLocationStyle. The location layer is enabled but the location
        // marker is hidden.
        myLocationStyle = MyLocationStyle()
        myLocationStyle.showMyLocation(false)
        map!!.myLocationStyle = myLocationStyle
        map!!.isMyLocationEnabled = true
        map!!.uiSettings.isZoomControlsEnabled = false
        val cameraUpdate = CameraUpdateFactory.zoomTo(17f)
        map!!.moveCamera(cameraUpdate)
    }

    /**
     * Asks for the driver's track for cn between bte and ete. On success the points are
     * deduplicated, thinned and sorted. On failure an empty list is posted along with the error.
     */
    fun queryDriverRoute(cn: String, bte: String, ete: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val requestBean = DriverRouteReq(userInfo.tid)
        with(requestBean){
            this.bte = bte
            this.ete = ete
            this.cn = cn
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = true
            }
            // The job is kept so the timeout helper below can cancel it.
            val job = viewModelScope.launch(Dispatchers.IO) {
                val result = repository.queryItemData<DriverRoutePathBean>(21001, this@with)
                if (!result.isSuccess) {
                    val emptyList = ArrayList<WaybillDriverRoute21001Bean>()
                    routeListLiveData.postValue(emptyList)
                    postResultError(result)
                } else {
                    val driverRoutePathBean = result.body as DriverRoutePathBean
                    val data = driverRoutePathBean.data
                    val dataList = ArrayList<WaybillDriverRoute21001Bean>()
                    if (data != null) {
                        dataList.addAll(data)
                    }
                    val newList = dedupeAndSortRoute(dataList)
                    routeListLiveData.postValue(newList)
                }
            }
            // If the helper cancels the job, the callback clears the track and posts a generic
            // error message. This way a slow network never leaves the old track on screen.
            WeakNetworkResolveUtil.cancelJobAfterTimeout(job,object :WeakNetworkResolveUtil.IChangePage{
                override fun cancelled() {
                    val emptyList = ArrayList<WaybillDriverRoute21001Bean>()
                    routeListLiveData.postValue(emptyList)
                    postErrorMessage("接口请求失败")
                }
            })
        }
    }

    /**
     * Keeps the first point seen for each gtm. Among those first points it keeps the ones whose
     * original index is a multiple of 10, so a duplicate at index 10 means no point is sampled
     * there. Example: 25 distinct points give indices 0, 10 and 20, and the final rule adds 24, so
     * 4 points remain.
     */
    private fun dedupeAndSortRoute(list: List<WaybillDriverRoute21001Bean>): List<WaybillDriverRoute21001Bean> {
        val newList = ArrayList<WaybillDriverRoute21001Bean>()
        // Values are just markers. Only whether a gtm key is present matters.
        val timeContainer = LinkedHashMap<String, Int>() //存储已经存在的数据
        var newDataIndex = 0
        // Original index of the last first-seen point. The final-point rule below reads it.
        var lastIndex = 0
        list.forEachIndexed { index, it ->
            if (timeContainer[it.gtm] == null) {
                timeContainer[it.gtm] = 1
                // 每10个点保留一个
                if (index % 10 == 0) {
                    newList.add(it)
                }
                newDataIndex++
                lastIndex = index
            }
        }
        // Adds the final track point unless it was already taken by the every-10 rule. Example: 21
        // distinct points give lastIndex 20, and 20 % 10 == 0, so index 20 is already in
        // the list. A lone point has lastIndex 0 and is not added twice.
        if (lastIndex != 0 && lastIndex % 10 != 0) {
            newList.add(list[lastIndex])
        }
        //对数据进行按照gtm排序
        val sortedList = newList.sortedWith { t1, t2 -> compareByGtm(t1, t2) }
        // Copies the result into a new mutable ArrayList.
        val newPath = ArrayList<WaybillDriverRoute21001Bean>()
        newPath.addAll(sortedList)
        return newPath
    }

    /**
     * Compares gtm as strings, character by character. This matches time order only when all gtm
     * values share one fixed-width format.
     */
    private fun compareByGtm(t1: WaybillDriverRoute21001Bean, t2: WaybillDriverRoute21001Bean): Int {
        return t1.gtm.compareTo(t2.gtm)
    }

    private var poiStartPoint: LatLonPoint? = null //定位poi起始位置
    private var poiEndPoint: LatLonPoint? = null //定位poi终点位置
    /**
     * Converts both Poi coordinates into LatLonPoint for the route searches. It must be called
     * before addToMap or showAllRoute, which dereference these points with !!.
     */
    fun setPoiPoints(startPoi: Poi, endPoi: Poi) {
        poiStartPoint = LatLonPoint(startPoi.coordinate.latitude, startPoi.coordinate.longitude)
        poiEndPoint = LatLonPoint(endPoi.coordinate.latitude, endPoi.coordinate.longitude)
    }

    private lateinit var myLocationStyle: MyLocationStyle
    /**
     * Clears the map and places a start marker at poiStartPoint. Points with an empty lat or lon
     * are skipped, and the rest are converted with GPSUtil.gps84_To_Gcj02.
     */
    fun addToMap(driverRoute21001Beans: List<WaybillDriverRoute21001Bean>) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        map!!.clear()
        val poiStartLatLng = AMapUtil.convertToLatLng(poiStartPoint)
        map!!.addMarker(MarkerOptions().position(poiStartLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start_circle))
                .anchor(0.5f, 0.5f).title("起点"))
        routeLatLngs.clear()
        driverRoute21001Beans.forEach {
            if (it.lat != "" && it.lon != ""){
                val destPos = GPSUtil.gps84_To_Gcj02(it.lat.toDouble(),it.lon.toDouble())
                routeLatLngs.add(LatLng(destPos[0],destPos[1]))
            }
        }
        // The polyline uses this compressed list, but the remaining-route search below starts from
        // the last uncompressed point.
        val latLngList = MapPathUtils.compressRouteLineWithLatLng(routeLatLngs,200)
        // A single point cannot form a line. In that case no route search starts, and loading is
        // cleared right away.
        if (latLngList.size > 1) {
            val polylineOptions = PolylineOptions()
            polylineOptions.addAll(latLngList).color(Color.rgb(255, 0, 0)).width(25f)
            map!!.addPolyline(polylineOptions)
            val lastLatLng = routeLatLngs.last()
            searchRouteFromApproachedPointToEnd(LatLonPoint(lastLatLng.latitude,lastLatLng.longitude))
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    private var routePath: DrivePath? = null
    private var routeStartPos: LatLonPoint? = null
    private var routeTargetPos: LatLonPoint? = null
    /**
     * Creates a new RouteSearch and looks for a driving route from the driver's last track point
     * to poiEndPoint. The listener draws the first path returned, with the start icon hidden and
     * the route set to not visible, then clears loading. Any search error or empty result only
     * clears loading.
     */
    private fun searchRouteFromApproachedPointToEnd(start: LatLonPoint) {
        routeSearch = RouteSearch(context)
        routeSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(result: BusRouteResult, errorCode: Int) {}
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.paths.isNullOrEmpty()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                    }
                    return
                }
                routePath = result.paths[0]
                routeStartPos = result.startPos
                routeTargetPos = result.targetPos
                // Passes the track point itself as the start, not the search's startPos, so the
                // drawn route joins the red track.
                val drawOverlay = CustomIconRouteOverlay(context, map, routePath, start, routeTargetPos)
                drawOverlay.setCityNames("", endLabel)
                drawOverlay.setStartIconVisible(false)
                drawOverlay.setLineColor(R.color.common_route_unreached)
                drawOverlay.setRouteVisible(false)
                drawOverlay.drawRoute()
                drawOverlay.zoomToBounds()
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }
            }

            override fun onWalkRouteSearched(result: WalkRouteResult, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult, errorCode: Int) {}
        })
        // Both callers need poiEndPoint to be set, which setPoiPoints does.
        val fromAndTo = RouteSearch.FromAndTo(start, poiEndPoint)
        val driverRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        routeSearch!!.calculateDriveRouteAsyn(driverRouteQuery)

        //终点定位四角区域显示
        val maxLatitude = max(poiStartPoint!!.latitude, poiEndPoint!!.latitude)
        // Taking min and max of each coordinate gives the southwest and northeast corners that
        // LatLngBounds expects. Example: start (30.1, 120.5) and end (31.0, 120.2) give southwest
        // (30.1, 120.2) and northeast (31.0, 120.5).
        val minLatitude = min(poiStartPoint!!.latitude, poiEndPoint!!.latitude)
        val maxLongitude = max(poiStartPoint!!.longitude, poiEndPoint!!.longitude)
        val minLongitude = min(poiStartPoint!!.longitude, poiEndPoint!!.longitude)


        // The camera moves at once, before the search returns. The overlay's zoomToBounds can move
        // it again once the route arrives.
        if (map != null) {
            val startRegion = LatLng(minLatitude, minLongitude)
            val endRegion = LatLng(maxLatitude, maxLongitude)
            map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(startRegion, endRegion), padding))
        }

        // Clears loading after 50 000 ms even if the route listener never fires.
        // Looper.myLooper()!! requires the caller to be on a thread with a Looper.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }
            }, 50000
        )
    }

    private var routeSearch: RouteSearch? = null
    private var startLabel: String? = null
    private var endLabel: String? = null
    /**
     * Draws the driving route between the two POI points only, without the track. The caller must
     * already have called initMap and setPoiPoints.
     */
    fun showAllRoute() {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        map!!.clear()
        routeSearch = RouteSearch(context)
        routeSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(result: BusRouteResult, errorCode: Int) {}
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.paths.isNullOrEmpty()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        loading.value = false
                    }
                    return
                }
                routePath = result.paths[0]
                routeStartPos = result.startPos
                routeTargetPos = result.targetPos
                val drawOverlay = CustomIconRouteOverlay(context, map, routePath, routeStartPos, routeTargetPos)
                drawOverlay.setCityNames(startLabel, endLabel)
                // Read inside the callback, so detail must be loaded by then. When st is 4 the
                // start icon is hidden; for any other st the end icon is hidden.
                if (mMutableLiveData.value!!.st != 4) {
                    drawOverlay.setEndIconVisible(false)
                } else {
                    drawOverlay.setStartIconVisible(false)
                }
                drawOverlay.setLineColor(R.color.common_route_unreached)
                drawOverlay.setRouteVisible(false)
                drawOverlay.drawRoute()
                drawOverlay.zoomToBounds()
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }
            }

            override fun onWalkRouteSearched(result: WalkRouteResult, errorCode: Int) {}
            override fun onRideRouteSearched(result: RideRouteResult, errorCode: Int) {}
        })
        // Uses the POI points directly, so the drawn start and end come from the search result's
        // startPos and targetPos.
        val fromAndTo = RouteSearch.FromAndTo(poiStartPoint, poiEndPoint)
        val driverRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        routeSearch!!.calculateDriveRouteAsyn(driverRouteQuery)

        //终点定位四角区域显示
        val maxLatitude = max(poiStartPoint!!.latitude, poiEndPoint!!.latitude)
        val minLatitude = min(poiStartPoint!!.latitude, poiEndPoint!!.latitude)
        val maxLongitude = max(poiStartPoint!!.longitude, poiEndPoint!!.longitude)
        val minLongitude = min(poiStartPoint!!.longitude, poiEndPoint!!.longitude)
        if (map != null) {
            val startRegion = LatLng(minLatitude, minLongitude)
            val endRegion = LatLng(maxLatitude, maxLongitude)
            map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(startRegion, endRegion), padding))
        }

        Handler(Looper.myLooper()!!).postDelayed(
            {
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                }
            }, 50000
        )
    }
    
    /**
     * Sends a confirm-receipt request with xte set to endTime and zte copied from the bean.
     * loading.value is set directly, so the caller must be on the main thread.
     */
    fun closeWaybill(mBean:Waybill30018Bean,endTime:String,dc:String){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val confirmRequest = WayBillConfirmRequestBan()
        confirmRequest.xte = endTime
        confirmRequest.zte = mBean.zte
        confirmRequest.dc = dc
        confirmRequest.tid = userInfo.tid
        confirmRequest.wid = mBean.wid
        loading.value = true
        viewModelScope.launch (Dispatchers.IO){
            val result = repository.queryData<ServiceResultBean>(20021,confirmRequest,false)
            if (result.isSuccess){
                // A success text is shown through the error-message channel, and the EventBus
                // event lets other screens react to the receipt.
                postErrorMessage("确认收货成功")
                EventBus.getDefault().post(SessionTimeoutEvent("waybill_received"))
            }else{
                postResultError(result)
            }
            viewModelScope.launch (Dispatchers.Main){
                loading.value = false
            }
            // Posted after the loading reset is launched, so observers may see this value before
            // loading turns false.
            closeResultLiveData.postValue(result.isSuccess)
        }
    }

    /**
     * Loads the account info for the current tid. On success it is stored in userManager before
     * observers are notified.
     */
    fun queryQualificationAccountInfo(){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val requestBean = RequestInTidBean(userInfo.tid)
        loading.value = true
        viewModelScope.launch (Dispatchers.IO){
            val result = repository.queryData<QualificationAccountInfoBean>(30040, requestBean,false)
            if (result.isSuccess){
                val accountInfo = (result as ServiceItemResult<*>).body as QualificationAccountInfoBean
                userManager.saveQualificationAccountInfo(accountInfo)
                accountInfoLiveData.postValue(accountInfo)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }
    
    
    /**
     * Sends the cancel request with wid and dc. No LiveData reports the result; it is signalled
     * only through the message and the waybill_cancel event.
     */
    fun waybillCancel(mBean:Waybill30018Bean,dc:String){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfo = userManager.userInfoBean
        val requestBean = WaybillCancelRequest(userInfo.tid)
        requestBean.wid = mBean.wid
        requestBean.dc = dc
        loading.value = true
        viewModelScope.launch (Dispatchers.IO){
            val result = repository.queryData<ServiceResultBean>(20032,requestBean,false)
            if (result.isSuccess){
                postErrorMessage("撤单成功")
                EventBus.getDefault().post(SessionTimeoutEvent("waybill_cancel"))
            }else{
                postResultError(result)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * Turns the callback-based DistanceSearch into a suspend call. The coroutine stays suspended
     * until DriverDistanceCallback resumes the continuation with a DriverDistance or null.
     */
    private suspend fun queryDriverDistance(start:LatLonPoint,end:LatLonPoint) = suspendCoroutine<DriverDistance?>{
        continuation ->
            val query = DistanceSearch.DistanceQuery()
            // Sends one origin and one destination, so at most one driving distance is expected
            // back.
            val originList = listOf(start)
            query.setOrigins(originList)
            query.setDestination(end)
            query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE)
            val callback = DriverDistanceCallback(continuation)
            distanceSearch.setDistanceSearchListener(callback)
            distanceSearch.calculateRouteDistanceAsyn(query)
    }

    /**
     * Builds the route summary from the loaded detail. Start and end use the city names looked up
     * by zid and xid, and an empty zad or xad falls back to the placeholder text. Midpoints come
     * from the adps JSON, and a parse failure gives no midpoints instead of an error.
     */
    suspend fun getLocationBean():RouteInfoBean?{
        with(mMutableLiveData.value!!){
            val startCity = CityModel.queryCityModelByFid(zid)
            val endCity = CityModel.queryCityModelByFid(xid)
            val startAddress = "未设置详细地址"
            var startMidPointAddress = startAddress
            if (!zad.isNullOrEmpty()){
                startMidPointAddress = zad!!
            }
            val endAddress = "未设置详细地址"
            var endMidPointAddress = endAddress
            if (!xad.isNullOrEmpty()){
                endMidPointAddress = xad!!
            }
            // The !! on startCity and endCity means an unknown zid or xid throws here.
            val startBean = RouteBean(RouteType.Start,startCity!!.fMNameS,startMidPointAddress,"","")
            val endBean = RouteBean(RouteType.End,endCity!!.fMNameS,endMidPointAddress,"","")
            val midPointList = arrayListOf<RouteBean>()
            if (adps != null && adps!!.isNotEmpty()) {
                try {
                    val type = object : TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                    val approachLocations = Gson().fromJson<List<TransferApproachLocationInfoBean>>(adps!!, type)
                    approachLocations.forEach { info ->
                        with(info) {
                            val midPoint = RouteBean(RouteType.Middle,"",adr,ne,ph,)
                            midPointList.add(midPoint)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // The distance string stays empty when there is no current location or no distance
            // result.
            val currentLocation = userManager.getCurrentLocation()
            val distanceString = StringBuilder()
            if (currentLocation != null) {
                val startCurrent = LatLonPoint(currentLocation.latitude,currentLocation.longitude)
                val endCurrent = LatLonPoint(startCity.fLat!!.toDouble(),startCity.fIng!!.toDouble())
                val driverDistance = queryDriverDistance(startCurrent,endCurrent)
                if (driverDistance != null){
                    // Converts meters to whole kilometers by integer division. Example: 8500 m
                    // gives 8, shown as "10"; 23400 m gives 23, shown as "23".
                    val range = driverDistance.distance.toInt()/1000
                    if (range <= 10){
                        distanceString.append("10")
                        "$distanceString"
                    }else{
                        distanceString.append("${driverDistance.distance.toInt()/1000}")
                    }
                }
            }
            // The last argument uses dis, or an empty string when dis is null.
            return RouteInfoBean(startBean,midPointList,endBean,"$distanceString",dis ?: "")
        }
    }

    /**
     * Returns null when no detail has been loaded. Otherwise it runs findLocationPlace for the
     * loading place on the IO dispatcher and resumes with its result.
     */
    suspend fun getLoadPlaceLatInfo(): LocationPlace? {
        if (mMutableLiveData.value == null){
            return null
        }
        return suspendCoroutine { continuation ->
            viewModelScope.launch (Dispatchers.IO){
                with(mMutableLiveData.value!!){
                    val location = findLocationPlace(zad,zid!!,"装货地附近",context)
                    continuation.resume(location)
                }
            }
        }
    }

    /**
     * Same flow as getLoadPlaceLatInfo, but for the unloading place, using xad and xid.
     */
    suspend fun getDestinationPlaceLatInfo(): LocationPlace? {
        if (mMutableLiveData.value == null){
            return null
        }
        return suspendCoroutine { continuation ->
            viewModelScope.launch (Dispatchers.IO){
                with(mMutableLiveData.value!!){
                    val location = findLocationPlace(xad,xid!!,"卸货地附近",context)
                    continuation.resume(location)
                }
            }
        }
    }
   
}
