/*
 * Drives a vehicle-tracking map screen: it fetches a car's current location and a driver's route
 * for a given window through the repository, and publishes map-ready results through LiveData.
 * Route data flows from queryDriverRoute through deduplicateRoute into routeSource on the main
 * thread. calculatePathSample then reads that value on an IO coroutine, simplifies the points,
 * converts them to GCJ-02 and reverse-geocodes the ends into start and end markers plus a
 * last-location summary. Reverse geocoding shares one lazily built GeocodeSearch whose single
 * listener is replaced on each query, so calls run one at a time under geocodeMutex. Both public
 * queries stop early and post a session-timeout event when the user isn't logged in.
 */
package com.ixsara.trader.client.carTrack

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.ixsara.basic.data.network.bean.CarCurrentLocation
import com.ixsara.basic.data.network.bean.DriverRouteReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.carLocation.CarCurrentLocationBean
import com.ixsara.basic.model.waybill.DriverRoutePathBean
import com.ixsara.basic.model.waybill.WaybillDriverRoute21001Bean
import com.ixsara.basic.utils.MapPathUtils
import com.ixsara.basic.utils.GPSUtil
import com.ixsara.trader.R
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus

/**
 * 车辆轨迹 viewModel
 */
@HiltViewModel
class DriverCarTrackViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * Fetches the current position of carNo with request code 21002 and publishes both the raw
     * bean and a ready-made car marker whose title is the address split over two lines.
     */
    fun queryCarLocation(carNo: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Set on the calling thread before the coroutine starts, so this must be called from the
        // main thread.
        loading.value = true

        val requestBean = CarCurrentLocation(userManager.userInfoBean.tid, carNo)

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryItemData<CarCurrentLocationBean>(21002, requestBean)

            // The network call runs on IO; LiveData and loading updates switch back to Main.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                if (result.isSuccess) {
                    result.body?.let {
                        var address = it.address
                        // Addresses of 10 characters or fewer are kept as is. With 15 characters,
                        // the first 10 stay on line one and the last 5 go to line two. With 25
                        // characters, diff is 12, so 13 characters stay on line one and 12 go to
                        // line two.
                        if (address.length > 10) {
                            if (address.length >= 20) {
                                val diff = address.length / 2
                                val str1 = address.substring(0, address.length - diff)
                                val str2 = address.substring(address.length - diff, address.length)
                                address = "$str1 \n$str2"
                            } else {
                                val diff = 10
                                val str1 = address.substring(0, diff)
                                val str2 = address.substring(diff, address.length)
                                address = "$str1 \n$str2"
                            }
                        }
                        // The car icon is anchored at its centre, so it sits directly on the
                        // reported point.
                        val markerOptions = MarkerOptions()
                            .position(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.mine_item_car_qu
                                )
                            )
                            .anchor(0.5F, 0.5F)
                            .title(address)
                        carMarkerSource.postValue(markerOptions)
                    }
                    // Posted even when the body is null, while the marker is only posted for a
                    // non-null body.
                    carLocationSource.postValue(result.body)
                } else {
                    postResultError(result)
                }
            }
        }
    }

    /**
     * Loads the route for car cn between bte and ete with request code 21001, then hands the
     * points to calculatePath for sampling and marker building.
     */
    fun queryDriverRoute(cn: String, bte: String, ete: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val requestBean = DriverRouteReq(userManager.userInfoBean.tid)
        requestBean.bte = bte
        requestBean.ete = ete
        requestBean.cn = cn
        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryItemData<DriverRoutePathBean>(21001, requestBean)
            // Loading is cleared as soon as the response arrives, while path sampling and
            // geocoding continue in the background.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                val pathList = result.body!!.data
                val routes = mutableListOf<WaybillDriverRoute21001Bean>()
                // A successful response without data is treated as an empty route.
                if (pathList != null) {
                    routes.addAll(pathList)
                }
                calculatePath(routes, cn)
            } else {
                // On failure an empty route is posted so observers clear any earlier path, and the
                // toast falls back to a fixed message when the server gives none.
                val routes = mutableListOf<WaybillDriverRoute21001Bean>()
                routeSource.postValue(routes)
                toastMessage.postValue(Resource(result.msg ?: "请求失败"))
            }
        }
    }

    /**
     * Starts as an empty list, so routeData readers see no route rather than null before any
     * query.
     */
    private val routeSource = MutableLiveData<List<WaybillDriverRoute21001Bean>>(mutableListOf())

    /**
     * Exposed as MutableLiveData, so code outside this class can also write the route list.
     */
    val routeData: MutableLiveData<List<WaybillDriverRoute21001Bean>> = routeSource

    private val carLocationSource = MutableLiveData<CarCurrentLocationBean>()

    val carLocation: LiveData<CarCurrentLocationBean> = carLocationSource

    private val carMarkerSource = MutableLiveData<MarkerOptions>()

    val carMarker: LiveData<MarkerOptions> = carMarkerSource

    private val pathSource = MutableLiveData<List<LatLng>>()

    val pathPoints: LiveData<List<LatLng>> = pathSource

    private val markerSource = MutableLiveData<List<MarkerOptions>>()

    val markers: LiveData<List<MarkerOptions>> = markerSource

    /**
     * Null means the last query produced no points; a geocoding failure on the end point leaves
     * the previous value in place.
     */
    private val lastLocationSource = MutableLiveData<LastLocationBean?>()

    val lastLocation: LiveData<LastLocationBean?> = lastLocationSource

    /**
     * Sampling runs on the caller's thread, then the result is written on Main before the path
     * work starts on IO.
     */
    private suspend fun calculatePath(list: MutableList<WaybillDriverRoute21001Bean>, cn: String) {
        val newPath = deduplicateRoute(list)
        viewModelScope.launch(Dispatchers.Main) {
            // This uses value rather than postValue so that the list is already stored when
            // calculatePathSample, launched next, reads routeSource.value.
            routeSource.value = newPath
            viewModelScope.launch(Dispatchers.IO) {
                calculatePathSample(cn)
            }
        }
    }

    // 按时间去重，每10个点取一个，并按时间排序
    private fun deduplicateRoute(list: MutableList<WaybillDriverRoute21001Bean>): MutableList<WaybillDriverRoute21001Bean> {
        // Example: 25 points with distinct gtm values at indexes 0 to 24 keep indexes 0, 10 and
        // 20, and the tail step below adds 24.
        val length = 10//获取子数组的长度 当前为每10个取舍
        val newList = mutableListOf<WaybillDriverRoute21001Bean>()
        val timeContainer = mutableMapOf<String, Int>()
        var uniqueCount = 0
        var lastIndex = 0
        list.forEachIndexed { index, item ->
            if (timeContainer[item.gtm] == null) {
                timeContainer[item.gtm] = 1
                // The index is the position in the original list, so a duplicate sitting on a
                // multiple of 10 means no sample is taken from that stretch.
                if (index % length == 0) {
                    newList.add(item)
                }
                uniqueCount++
                lastIndex = index
            }
        }

        //如果有多余的数据被舍去则将最后一位加入进来
        if (lastIndex != 0 && (lastIndex % length != 0)) {
            // Adds the final unique point when sampling dropped it. In the 25-point example, 24 %
            // 10 = 4, so index 24 is appended. The lastIndex check keeps a lone point at
            // index 0 from being added twice.
            newList.add(list[lastIndex])
        }
        //进行排序
        val orderedList = newList.sortedWith(Comparator { t1: WaybillDriverRoute21001Bean, t2: WaybillDriverRoute21001Bean ->
            compareByGtm(t1, t2)
        })
        // Copies the sorted read-only list into a mutable one to match the return type.
        val newPath = mutableListOf<WaybillDriverRoute21001Bean>()
        newPath.addAll(orderedList)
        return newPath
    }

    /**
     * Compares gtm as strings, so the order is lexicographic rather than numeric.
     */
    private fun compareByGtm(t1: WaybillDriverRoute21001Bean, t2: WaybillDriverRoute21001Bean): Int {
        return t1.gtm.compareTo(t2.gtm)
    }

    /**
     * Builds the drawn path and the start and end markers from the current routeSource value. Any
     * exception is only printed, so LiveData posted before the failure keeps its new value.
     */
    private suspend fun calculatePathSample(cn: String) {
        try {
            val lastTime = getLastLocationTime()

            val newPoints = buildRoutePoints()
            // 转化为gcj02坐标系 -> 高德地图坐标系
            val mutablePathList = convertToGcj02(newPoints)
            // 设置轨迹点
            pathSource.postValue(mutablePathList)

            // 设置起点与终点标记
            val markerList = mutableListOf<MarkerOptions>()
            // Stay empty unless an end marker is built, and are only used for the
            // LastLocationBean.
            var title = ""
            var time = ""
            // With two or more points, the first gets the start icon and the last gets the car
            // icon. The last point's address and the route's latest gtm become the last location.
            if (mutablePathList.size >= 2) {
                val startPoint = createMarker(mutablePathList[0], true)
                val endPoint = createMarker(mutablePathList[mutablePathList.size - 1], false)
                startPoint?.let {
                    markerList.add(it)
                }
                endPoint?.let {
                    markerList.add(it)
                    title = it.title
                    time = lastTime
                    lastLocationSource.postValue(LastLocationBean(time, title, cn))
                }
            } else if (mutablePathList.size == 1) {
                //只有一个点的时候
                val startPoint = createMarker(mutablePathList[0], false)
                startPoint?.let {
                    markerList.add(it)
                    title = it.title
                    time = lastTime
                    lastLocationSource.postValue(LastLocationBean(time, title, cn))
                }
            } else {
                // No points: the last location is cleared and an empty marker list is posted
                // below.
                lastLocationSource.postValue(null)
            }
            // Posted in every branch, so markers from an earlier route are always replaced, even
            // by an empty list.
            markerSource.postValue(markerList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the gtm of the last sampled point, which is the latest because the list is sorted,
     * or an empty string when there is no route.
     */
    private fun getLastLocationTime(): String {
        var lastTime = ""
        val latestGtm = routeSource.value?.takeIf { it.isNotEmpty() }?.let {
            it.last().gtm
        }
        lastTime = latestGtm ?: ""
        return lastTime
    }

    /**
     * Reads routeSource.value, so it depends on calculatePath having stored the sampled list
     * first.
     */
    private fun buildRoutePoints(): List<LatLng> {
        val list = mutableListOf<LatLng>()
        val routes = routeSource.value
        routes?.let {
            it.forEach { item ->
                list.add(LatLng(item.lat.toDouble(), item.lon.toDouble()))
            }
        }

        //进行Douglas数据精简
        val points = MapPathUtils.compressRouteLineWithLatLng(list, 50)
        // The result comes from MapPathUtils.compressRouteLineWithLatLng with parameter 50, not
        // from the raw point list.
        return points
    }

    /**
     * Converts each WGS-84 point to GCJ-02, keeping order and count; GPSUtil returns latitude at
     * index 0 and longitude at index 1.
     */
    private fun convertToGcj02(points: List<LatLng>): MutableList<LatLng> {
        val mutablePathList = mutableListOf<LatLng>()
        points.forEach { point ->
            // 正常情况下轨迹点为 wgs84 坐标系
            // 转化为gcj02坐标系 -> 高德地图坐标系
            val correctedCoordination = GPSUtil.gps84_To_Gcj02(
                point.latitude,
                point.longitude
            )
            mutablePathList.add(
                LatLng(
                    correctedCoordination[0],
                    correctedCoordination[1]
                )
            )
        }
        return mutablePathList
    }

    /**
     * Reverse-geocodes the point and returns null when no address comes back, so callers add the
     * marker only when it is non-null.
     */
    private suspend fun createMarker(target: LatLng, isFirst: Boolean): MarkerOptions? {
        val addressBean = reverseGeocode(target)
        addressBean?.let {
            var markerOptions: MarkerOptions = MarkerOptions()
                .position(LatLng(addressBean.lat, it.lan))
                .anchor(0.5F, 1.0F)
                .title(addressBean.detailAddress)
            // The bottom-centre anchor puts the pin tip on the point. isFirst picks the start
            // icon; otherwise the car icon is used.
            markerOptions = if (isFirst) {
                markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.location_start)
                )
            } else {
                markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.mine_item_car_qu)
                )

            }
            return markerOptions
        }
        return null
    }

    /**
     * Created on first use and reused for every later query.
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Keeps reverse-geocoding calls one at a time, because each call replaces the shared search's
     * only listener.
     */
    private val geocodeMutex = Mutex()

    /**
     * Suspends until the listener resumes with an address or null. Returning from inside withLock
     * still releases the mutex.
     */
    suspend fun reverseGeocode(target: LatLng): MapChoosedAddress? {
        return geocodeMutex.withLock {
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(context);
        }

        // A new RegeocodeListener is installed before each query, so each result resumes the
        // continuation of the call that issued it.
        return suspendCoroutine { continuation ->
            geocodeSearch!!.setOnGeocodeSearchListener(RegeocodeListener(continuation))
            // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
            val latLonPoint = LatLonPoint(target.latitude, target.longitude)
            // The query searches within a 1000 radius and treats the point as AMAP coordinates,
            // which is what convertToGcj02 produces for the route points.
            val query = RegeocodeQuery(latLonPoint, 1000f, GeocodeSearch.AMAP)
            // 异步查询
            geocodeSearch!!.getFromLocationAsyn(query)
        }
        }
    }

    /**
     * 逆地址编码一次性监听器
     */
    class RegeocodeListener(private val continuation: Continuation<MapChoosedAddress?>) : GeocodeSearch.OnGeocodeSearchListener {
        /**
         * Resumes the waiting continuation once per callback, with a MapChoosedAddress on success
         * and null on any other code or a missing result.
         */
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            // A failed search may come without a result; it resumes with null like other failures.
            result ?: return continuation.resume(null)
            // 逆地理编码查询结果回调
            when (rCode) {
                // 解析成功
                0, AMapException.CODE_AMAP_SUCCESS -> {
                    // 逆地址查询条件
                    val regeoQuery = result.regeocodeQuery
                    // 得到逆地址信息对象
                    val regeocodeAddress = result.regeocodeAddress
                    // The first POI title becomes the name, or an empty name when there are no
                    // POIs.
                    var name = ""
                    if (regeocodeAddress.pois.size != 0) {
                        val newPOIItem = regeocodeAddress.pois[0]
                        name = newPOIItem.title
                    }
                    // 收集地址信息
                    val streetNumber = regeocodeAddress.streetNumber
                    // Province, city, district, township, street and number are joined with no
                    // separators.
                    val detailAddress = "${regeocodeAddress.province}${regeocodeAddress.city}${regeocodeAddress.district}${regeocodeAddress.township}${streetNumber.street}${streetNumber.number}"
                    // The coordinates come from the query point, not from the resolved address, so
                    // the marker stays on the route point.
                    val address = MapChoosedAddress(
                        name,
                        "${regeocodeAddress.province}${regeocodeAddress.city}${regeocodeAddress.district}",
                        detailAddress,
                        regeoQuery.point.latitude,
                        regeoQuery.point.longitude,
                        result.regeocodeAddress.adCode
                    )
                    continuation.resume(address)
                }
                else -> continuation.resume(null)
            }
        }

        /**
         * Only reverse queries are issued here, so this callback leaves the continuation
         * untouched.
         */
        override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            // 地理编码查询结果回调
        }

    }

    private fun longestCommonSubsequence(str1: String, str2: String): String {
        val m = str1.length
        val n = str2.length

        // 使用二维数组 dp，dp[i][j] 表示 str1 的前 i 个字符与 str2 的前 j 个字符的最长公共子序列的长度
        val dp = ArrayList<MutableList<Int>>()

        // 动态规划填充 dp 数组
        for (i in 1..m) {
            // dp初始化
            dp[i] = mutableListOf(0)
            for (j in 1..n) {
                if (str1[i - 1] == str2[j - 1]) {
                    // 如果当前字符相同，则将公共子序列的长度加 1
                    dp[i][j] = dp[i - 1][j - 1] + 1
                } else {
                    // 如果当前字符不同，则取 dp[i-1][j] 和 dp[i][j-1] 中的较大值
                    dp[i][j] = max(dp[i - 1][j], dp[i][j - 1])
                }
            }
        }

        // 根据 dp 数组计算最长公共子序列
        return backtrackSubsequence(dp, str1, str2, m, n)
    }

    /**
     * Rebuilds the subsequence recursively from (i, j), adding each matched character after the
     * result for the shorter prefixes. On a tie it moves up in str1. Example: "abc" and "ac" match
     * 'c', move to (1,1) and match 'a', giving "ac". The dp table must be (m+1) by (n+1), and the
     * recursion depth is at most i + j.
     */
    private fun backtrackSubsequence(dp: List<List<Int>>, str1: String, str2: String, i: Int, j: Int): String {
        if (i == 0 || j == 0) {
            return ""
        }

        return if (str1[i - 1] == str2[j - 1]) {
            backtrackSubsequence(dp, str1, str2, i - 1, j - 1) + str1[i - 1]
        } else {
            if (dp[i][j - 1] > dp[i - 1][j]) {
                backtrackSubsequence(dp, str1, str2, i, j - 1)
            } else {
                backtrackSubsequence(dp, str1, str2, i - 1, j)
            }
        }
    }


}
