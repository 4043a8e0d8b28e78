/*
 * Obtains one high-accuracy location fix from the AMap SDK, turns it into a formatted address by
 * reverse geocoding, and uploads the coordinates and address through a repository. Control goes
 * from startLocation to the SDK, back into onLocationChanged, then into sendLocation, whose
 * asynchronous geocode callback does the upload on a coroutine. The class keeps only the current
 * location client and option, and each upload builds its own user manager, data sources and
 * repository.
 */
package com.ixsara.trader.socket

import android.content.Context
import app.signing.EncryptingInterceptor
import app.storage.PrefsUserStorage
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.ixsara.basic.data.source.local.LocalDataSource
import com.ixsara.basic.data.source.remote.RemoteDataSource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserDataRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.di.NetworkModule
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.waybill.WaybillLocationUploadBean
import appcontext.AppContextHolder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The instance registers itself as the listener, so its fixes arrive in onLocationChanged.
 */
class SocketViewModel(private val applicationContext: Context) : AMapLocationListener {

    private var locationClient: AMapLocationClient? = null
    var locationOption : AMapLocationClientOption? = null

    fun startLocation() {
        //初始化client
        locationClient?.onDestroy()
        locationClient =  AMapLocationClient(AppContextHolder.getContext())
        locationOption = AMapLocationClientOption()
        //设置定位参数
        locationOption!!.isNeedAddress = true //是否返回详细地址信息
        locationClient!!.setLocationListener(this) //设置定位监听
        locationOption!!.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 设置定位模式为高精度模式
        // 单次定位
        locationOption!!.isOnceLocation = true
        // 设置定位参数
        locationClient!!.setLocationOption(locationOption)
        // 启动定位
        locationClient!!.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {
        // A nonzero error code drops the fix without retrying, and nothing is uploaded until
        // startLocation is called again.
        if (amapLocation.errorCode == 0) {
            //定位成功回调信息，设置相关消息
            sendLocation(amapLocation)
        }
    }

    @DelicateCoroutinesApi
    private fun sendLocation(aMapLocation: AMapLocation){
        val prefs = PrefsUserStorage(AppContextHolder.getContext())
        val gson = Gson()
        val userManager = UserManager(prefs,gson, UserDataRepository())
        val localDataSource =
            LocalDataSource()
        // Each of the three API services gets its own OkHttp client and its own
        // EncryptingInterceptor, and all of them share the one user manager built above.
        val remoteDataSource = RemoteDataSource(
            Gson(),userManager,
            NetworkModule.provideDefaultApiService(
                NetworkModule.provideOkHttpClient(
                    EncryptingInterceptor(Gson(),
                        userManager
                    )
                )
            ),
            NetworkModule.provideSecondaryApiService(
                NetworkModule.provideOkHttpClient(
                    EncryptingInterceptor(Gson(),
                        userManager
                    )
                )
            ),
            NetworkModule.provideAlipayApiService(
                NetworkModule.provideOkHttpClient(
                    EncryptingInterceptor(Gson(),
                        userManager
                    )
                )
            ),
        )
        val repository =
            ZXBaseRepository(localDataSource, remoteDataSource, Dispatchers.IO,AppContextHolder.getContext())
        val wayBillLocationRequestBean = WaybillLocationUploadBean()
        wayBillLocationRequestBean.tid = userManager.userInfoBean.tid
        // The waybill id is fixed at -1 rather than taken from any waybill.
        wayBillLocationRequestBean.wid = -1
        val latLonPoint = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
        // The doubles become decimal strings, so a latitude of 31.2304 is sent as "31.2304".
        wayBillLocationRequestBean.lat = aMapLocation.latitude.toString()
        wayBillLocationRequestBean.lgn = aMapLocation.longitude.toString()
        // 逆地理编码
        val geocoderSearch = GeocodeSearch(applicationContext)
        geocoderSearch.setOnGeocodeSearchListener(object :
            GeocodeSearch.OnGeocodeSearchListener {
            // Only reverse geocoding is requested, so this forward-geocode callback stays empty.
            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
            }

            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                // Nothing is uploaded when reverse geocoding yields no result or no formatted
                // address, so a fix without an address is dropped silently.
                val formatAddress = regeocodeResult?.getRegeocodeAddress()?.formatAddress
                if (formatAddress.isNullOrEmpty()) {
                    return
                }
                wayBillLocationRequestBean.add = formatAddress
                // The upload runs in GlobalScope, so it is not tied to the lifetime of this
                // object; the repository was given Dispatchers.IO.
                GlobalScope.launch {
                    // The result of queryData is not read, so success or failure of the upload is
                    // not seen here.
                    repository.queryData<ServiceResultBean>(
                        40006,
                        wayBillLocationRequestBean, false
                    )
                }
            }
        })
        // 第一个参数表示一个Latlng（经纬度），第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val query =
            RegeocodeQuery(latLonPoint, 1000F, GeocodeSearch.AMAP)

        // The lookup is asynchronous, so sendLocation returns before any upload, and the listener
        // above finishes the work.
        geocoderSearch.getFromLocationAsyn(query)
    }
}
