/*
 * Builds route display data and map coordinates for a waybill from the local city table and AMap
 * search services. getLocationBean turns the waybill's start and end city ids, its addresses and
 * its JSON list of approach points into RouteBeans. It also asks AMap for the driving distance
 * from the user's current location to the start city. The load and unload lookups turn an address
 * into the first AMap input tip's coordinates, and fall back to the city's stored latitude and
 * longitude when that fails. Each AMap callback is wrapped with suspendCoroutine, so every public
 * lookup except getCityModel must be called from a coroutine.
 */
package com.ixsara.basic.utils

import android.content.Context
import appcontext.AppContextHolder
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.local.LocationPlace
import com.ixsara.basic.model.waybill.TransferApproachLocationInfoBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.widget.waybill.RouteBean
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.basic.widget.waybill.RouteType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

//获取高德距离工具类
class LocationUtil {

    companion object {

        //获取城市 高德经纬度 方便绘制路径
        suspend fun getLocationBean(
            detailBean: Waybill30018Bean?,
            userManager: UserManager
        ): RouteInfoBean {
            // The bean must not be null: the bare !! throws otherwise, and after it the bean is
            // smart-cast to non-null for the rest of the method.
            detailBean!!
            // Both city ids must resolve to a CityModel, because the !! on startCity and endCity
            // below throws when the lookup returns null.
            val startCity = CityModel.queryCityModelByFid(detailBean.zid)
            val endCity = CityModel.queryCityModelByFid(detailBean.xid)

            // A null or empty address is replaced with fixed placeholder text for display, so the
            // RouteBean never gets a blank address.
            val zad =
                if (detailBean.zad.isNullOrEmpty()) "未设置详细地址" else detailBean.zad
            val xad =
                if (detailBean.xad.isNullOrEmpty()) "未设置详细地址" else detailBean.xad
            val startBean =
                RouteBean(
                    RouteType.Start,
                    startCity!!.fMNameS,
                    zad,
                    detailBean.getFhrString(),
                    detailBean.fhrp
                )
            val endBean =
                RouteBean(
                    RouteType.End,
                    endCity!!.fMNameS,
                    xad,
                    detailBean.getShrString(),
                    detailBean.shrp
                )

            // Approach points become Middle entries with an empty city label, because the parsed
            // beans only carry address, name and phone.
            val middleList = mutableListOf<RouteBean>()
            if (detailBean.adps != null && detailBean.adps!!.isNotEmpty()) {
                // Any exception while parsing or iterating the adps JSON is swallowed, so bad JSON
                // yields a route with no middle stops instead of failing the whole call.
                try {
                    val approachListType =
                        object :
                            TypeToken<List<TransferApproachLocationInfoBean>>() {}.type
                    val list =
                        Gson().fromJson<List<TransferApproachLocationInfoBean>>(
                            detailBean.adps!!,
                            approachListType
                        )

                    list.forEach {
                        middleList.add(
                            RouteBean(
                                RouteType.Middle,
                                "",
                                it.adr,
                                it.ne,
                                it.ph
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
            // With no current location the distance builder stays empty, so the result carries an
            // empty distance string.
            val location = userManager.getCurrentLocation()
            val distance = StringBuilder()
            if (location != null) {
                val startDistance =
                    queryGaoDeDistance(
                        LatLonPoint(
                            location.latitude,
                            location.longitude
                        ),
                        LatLonPoint(
                            startCity.fLat!!.toDouble(),
                            startCity.fIng!!.toDouble()
                        )
                    )
                // A null result (failed or empty AMap query) also leaves the distance empty.
                if (startDistance != null) {
                    // The metres are cut to whole kilometres by integer division, and anything up
                    // to 10 km is shown as 10. For example, 8500 m gives 8, which is shown as
                    // "10", and 25700 m gives 25, which is shown as "25".
                    if (startDistance.distance.toInt() / 1000 <= 10) {
                        distance.append(10).toString()
                    } else {
                        distance.append((startDistance.distance.toInt() / 1000).toString())
                    }
                }

            }
            // The waybill's own dis value is passed through, with an empty string when it is null.
            return RouteInfoBean(startBean, middleList, endBean, distance.toString(),detailBean.dis?:"" )
        }

        //获取装货经纬度信息
        suspend fun getLoadPlaceLatInfo(mBean: Waybill30018Bean?): LocationPlace? {
            if (null == mBean) {
                return null
            }
            // The lookup runs in a new IO-dispatcher scope, and its result resumes this call. zid
            // must not be null, or the !! throws inside that coroutine.
            return suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    val info = getLatLngInfo(mBean.zad,
                        mBean.zid!!,
                        "装货地附近")
                    continuation.resume(info)
                }
            }
        }

        //获取卸货经纬度信息
        suspend fun getDestinationPlaceLatInfo(mBean: Waybill30018Bean?): LocationPlace? {
            if (null == mBean) {
                return null
            }
            return suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Same flow as the load lookup, but it uses the unload address, the unload
                    // city id and its own fallback label.
                    val info = getLatLngInfo(mBean.xad,
                        mBean.xid!!,
                        "卸货地附近")
                    continuation.resume(info)
                }
            }

        }

        //获取经纬度信息
        private suspend fun getLatLngInfo(
            detailAddress: String?,
            cityId: String,
            name: String,
        ): LocationPlace? {
            // With no address there is nothing to search, so the city's coordinates are returned
            // under the given label, or null when the city is unknown.
            if (detailAddress.isNullOrEmpty()) return if (getCityLatLng(cityId) == null) null else LocationPlace(name,
                getCityLatLng(cityId))
            return suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The application context is needed because AMap's Inputtips requires a
                    // Context.
                    val context = AppContextHolder.getContext()
                    //先查詢地理位置
                    val inputtips = queryPoi(detailAddress, cityId, context)
                    // When no tip comes back, or the first tip has no coordinates, it falls back
                    // to the city coordinates in the same way as an empty address.
                    if (null == inputtips || inputtips.isEmpty() || inputtips[0].point == null) {
                        if (getCityLatLng(cityId) == null) {
                            continuation.resume(null)
                        } else {
                            continuation.resume(LocationPlace(name, getCityLatLng(cityId)))
                        }
                    } else {
                        // Only the first tip is used. Its own POI name replaces the fallback
                        // label, so the caller sees which place was matched.
                        val poiName = inputtips[0].name
                        val poiLat = inputtips[0].point.latitude
                        val poiLng = inputtips[0].point.longitude
                        continuation.resume(LocationPlace(poiName, LatLng(poiLat, poiLng)))
                    }
                }
            }
        }


        //获取城市编码对象
        fun getCityModel(id: String): CityModel? {
            // The query matches the fId column exactly and returns the first row, or null when no
            // row matches.
            val cities = LitePal.where("fId=?", id).find(CityModel::class.java)
            if (cities === null || cities.size == 0) {
                return null
            }
            return cities[0]
        }


        //获取城市经纬度
        private fun getCityLatLng(cityId: String): LatLng? {
            val cityModel = CityModel.queryCityModelByFid(cityId) ?: return null
            val lat = cityModel.fLat!!.toDouble()
            val lng = cityModel.fIng!!.toDouble()
            return LatLng(lat, lng)
        }


        //通过地址名称，查询标准的地址
        private suspend fun queryPoi(
            detailAdd: String?,
            cityCode: String?,
            context: Context,
        ): List<Tip>? {
            return suspendCoroutine { continuation ->
                val inputquery = InputtipsQuery(detailAdd, cityCode ?: "")
                inputquery.setCityLimit(cityCode != null)
                val inputTips = Inputtips(context, inputquery)
                inputTips.setInputtipsListener(object : Inputtips.InputtipsListener {
                    override fun onGetInputtips(tips: MutableList<Tip>?, resultCode: Int) {
                        // Tips are resumed whatever resultCode is, so an AMap error reaches the
                        // caller as a null or empty list and triggers the city fallback.
                        continuation.resume(tips)
                    }
                })
                inputTips.requestInputtipsAsyn()
            }
        }


        //起点终点距离计算
        private suspend fun queryGaoDeDistance(
            start: LatLonPoint,
            end: LatLonPoint,
        ): DriverDistance? {
            return suspendCoroutine { continuation ->
                val query = DistanceSearch.DistanceQuery()
                // With one origin, distanceResults[0] in the callback is the distance from that
                // origin to the destination.
                query.origins = listOf(start)
                query.destination = end
                // 设置测量方式，支持直线和驾车
                query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
                val mDistanceSearch = DistanceSearch(AppContextHolder.getContext())
                // 设置距离查询监听
                mDistanceSearch.setDistanceSearchListener(object : DistanceSearch.OnDistanceSearchListener {
                    override fun onDistanceSearched(distanceResult: DistanceResult, resultCode: Int) {
                        // Any non-success code, or a success with no result items, resumes with
                        // null. This way the coroutine always resumes exactly once per callback.
                        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (distanceResult.distanceResults != null && distanceResult.distanceResults.size > 0) {
                                val distanceItem = distanceResult.distanceResults[0]
                                val driverDistance = DriverDistance()
                                // The raw AMap distance in metres and duration are copied
                                // unchanged, and callers convert them themselves.
                                driverDistance.distance = distanceItem.distance
                                driverDistance.duration = distanceItem.duration
                                continuation.resume(driverDistance)
                            } else {
                                continuation.resume(null)
                            }
                        } else {
                            continuation.resume(null)
                        }
                    }
                })
                // 距离查询异步接口
                mDistanceSearch.calculateRouteDistanceAsyn(query)
            }
        }
    }
}
