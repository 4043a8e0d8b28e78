/*
 * Backs a driver screen that loads pushed goods sources for an area picked by coordinate.
 * queryWithLatLng reverse-geocodes a point into an area code, and queryGoodsPushList loads that
 * area's push list into pushSourceList. buildRegionList turns the list into PushSourceRegion items
 * placed at CityModel coordinates. Other calls fetch the current location into location, upload a
 * location or a push token, or send a quote request, all through ZXBaseRepository or UserManager.
 * Login-gated calls post a SessionTimeoutEvent and return early when the user is logged out.
 */
package com.ixsara.trader.driver.pushSource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.bean.DriverPushBelbeNorNoticeReq
import com.ixsara.basic.data.network.bean.PushTokenUploadRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ErrorMessage
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.model.waybill.WaybillLocationUploadBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import region.PushSourceRegion
import event.SessionTimeoutEvent

@HiltViewModel
class PushSourceViewModel @Inject constructor(
    private val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext
    private val context: Context
) : BasicViewModel() {
    val pushSourceList: MutableLiveData<List<PushSourceBean>> = MutableLiveData()
    internal val mutableLocation = MutableLiveData<AMapLocation>()
    val location: LiveData<AMapLocation> = mutableLocation

    val errorMessages = MutableLiveData<ErrorMessage>()
    /**
     * Holds the newest push-list query, so a new query or cancelQuery can stop one still running.
     */
    private var queryJob: Job? = null
    fun cancelQuery() {
        queryJob?.cancel()
    }

    /**
     * Synchronized because concurrent queryWithLatLng coroutines on IO threads can reach this
     * together; the cancel and reassign of queryJob must not interleave, or two queries could run
     * and both write pushSourceList.
     */
    @Synchronized
    private fun queryGoodsPushList(zid: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        queryJob?.cancel()
        // 防止内存泄露的解决办法
        val wrPushSourceList = WeakReference(pushSourceList)
        val wrError = WeakReference(errorMessages)
        val wrUserManager = WeakReference(userManager)

        queryJob = viewModelScope.launch(Dispatchers.IO) {
            QueryGoodsPushListBlock(wrUserManager, zid, this@PushSourceViewModel, wrPushSourceList, wrError).execute()
        }
    }

    /**
     * Beans with a null zid, or whose zid has no CityModel, are skipped, so three beans with one
     * unknown zid yield two regions; a city model with a null latitude or longitude throws at the
     * !! conversion.
     */
    fun buildRegionList(pushList: List<PushSourceBean>): List<PushSourceRegion> {
        val result = mutableListOf<PushSourceRegion>()
        pushList.forEach { item ->
            item.zid?.let {
                val model = CityModel.queryCityModelByFid(it)
                if (model != null) {
                    val latlng = LatLng(model.fLat!!.toDouble(), model.fIng!!.toDouble())
                    val region = PushSourceRegion(latlng, "", item)
                    result.add(region)
                }
            }
        }
        return result
    }


    /**
     * Created on first use and reused, so each reverse-geocode call shares one instance and one
     * listener slot.
     */
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Serializes reverseGeocode, because each call swaps the single listener; without the lock a
     * second call could take over the listener before the first result arrives and resume the
     * wrong coroutine.
     */
    private val geocodeMutex = Mutex()

    fun queryWithLatLng(latLng: LatLng) {
        viewModelScope.launch(Dispatchers.IO) {
            val regeocodeAddress = reverseGeocode(latLng)
            if (regeocodeAddress != null) {
                // The area code from the address is used directly as the zid for the push-list
                // query.
                val zid = regeocodeAddress.adCode
                queryGoodsPushList(zid)
            }else{
                // A null address, from a failed or non-success geocode result, shows an error
                // instead of querying.
                errorMessages.postValue(ErrorMessage("请求失败请稍后再试..."))
            }
        }

    }

    fun queryGaoDeLocation(){
        CoroutineScope(Dispatchers.IO).launch {
            val location = userManager.getCurrentLocation()
            // Only successful fixes reach observers; a null location or any error code is dropped
            // without notice.
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS){
                // Switches to Main because the value setter of LiveData must be called on the main
                // thread.
                viewModelScope.launch(Dispatchers.Main) {
                    mutableLocation.value = location
                }
            }
        }
    }

    fun uploadLocation(aMapLocation: AMapLocation){
        CoroutineScope(Dispatchers.IO).launch {
            val uploadBean = WaybillLocationUploadBean().apply {
                tid = userManager.userInfoBean.tid
                wid = -1
                lat = aMapLocation.latitude.toString()
                lgn = aMapLocation.longitude.toString()
                add = aMapLocation.address
            }
            repository.queryData<ServiceResultBean>(apid = 40006, body = uploadBean)
        }

    }


    fun driverQuotePrice(oid: Long){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        viewModelScope.launch(Dispatchers.IO){
            val bean = DriverPushBelbeNorNoticeReq(userManager.userInfoBean.tid).apply {
                this.oid = oid
                this.opt = 1
            }
            // The request runs on IO and its result is held only in this local value.
            val result: ServiceItemResult<ServiceResultBean> = repository.queryItemData(apid = 20042, body = bean)
        }
    }


    /**
     * 逆地理编码
     */
    private suspend fun reverseGeocode(target: LatLng) = geocodeMutex.withLock { suspendCoroutine {
        // 构造 GeocodeSearch 对象
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(context)
        }
        // 设置回调监听
        geocodeSearch!!.setOnGeocodeSearchListener(RegeocodeCallback(it))
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val lonPoint = LatLonPoint(target.latitude, target.longitude)
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val query = RegeocodeQuery(lonPoint, 1000f, "autonavi")
        geocodeSearch!!.getFromLocationAsyn(query)
    } }


    /**
     * 上传友盟token
     */
    fun uploadUMengPushToken(channel:BaseConfig.PUSHTOKENTYPE,token:String){

        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val userInfoBean = userManager.userInfoBean

        val pushTokenRequest = PushTokenUploadRequest(userInfoBean.tid).apply {
            ot = 1
            tk = token
            this.channel = channel.type
        }

        viewModelScope.launch(Dispatchers.IO) {
            val response: ServiceListResult<ServiceResultBean> =
                repository.queryListData(apid = 10019, body = pushTokenRequest)
            viewModelScope.launch(Dispatchers.Main) {
                // Runs on Main once the request returns, whatever the response holds.
                UMengPushTokenLoadingReset(this@PushSourceViewModel).run()
            }
        }

    }



}
