/*
 * Backs an address picker: it fetches the device location in the background, handles it 500 ms
 * later on the main thread, stores it, sets the city and builds the list of choices. The list
 * holds a map-pick entry, the current location and saved history for addressType. Keyword search
 * asks AMap input tips within the current city, retries without a city limit when nothing comes
 * back, and replaces the list. Map points are reverse-geocoded into selectedAddress. All LiveData
 * writes happen on the main thread.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.data.user.StoreMapAddressType
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//选择地址ViewModel
@HiltViewModel
class ChooseAddressViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context:Context
) : BasicViewModel() {

    //城市
    private val cityData = MutableLiveData<CityModel>()
    var city:LiveData<CityModel> = cityData
    //地址列表
    private val addressListData = MutableLiveData<List<AddressBean>>()
    var addressList:LiveData<List<AddressBean>> = addressListData
    //定位失败
    private val locationFailedData = MutableLiveData<Boolean>()
    var locationFailed:LiveData<Boolean> = locationFailedData
    //选择的地址
    private val selectedAddressData = MutableLiveData<AddressBean>()
    var selectedAddress:LiveData<AddressBean> = selectedAddressData
    //地址类型：如装货地址、卸货地址
    var addressType:StoreMapAddressType = StoreMapAddressType.LoadAddress

    //定时器
    private var locationTimer:Timer? = null

    //初始化地址列表数据
    fun getLocalLocation(hasInputAddressBean: Boolean){
        // A location that is already known is reused: the list is rebuilt and no new location
        // request is made.
        if (locationData.value != null){
            buildAddressList()
            return
        }
        // The location is read on IO, but the timer is started from Main.
        viewModelScope.launch(Dispatchers.IO) {
            val location = userManager.getCurrentLocation()
            CoroutineScope(Dispatchers.Main).launch {
              startAMapLocationChangeTimer(location,hasInputAddressBean)
            }
        }
    }
    //延迟500ms后处理定位结果
    private fun startAMapLocationChangeTimer(location: AMapLocation?,hasInputAddressBean: Boolean){
        // Cancelling the pending timer means only the latest of several quick calls is handled.
        locationTimer?.cancel()
        val timer = Timer().apply {
            locationTimer = this
        }
        // TimerTask runs on the timer's own thread, so the handler is moved to Main, where
        // LiveData.value may be set.
        timer.schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    handleLocationUpdate(location,hasInputAddressBean)
                }
                // Cancelling after the single run stops the timer thread.
                timer.cancel()
            }
        }, 500)


    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending timer so that no location is handled after the ViewModel is cleared.
        locationTimer?.cancel()
    }

    //地址更新
    private fun handleLocationUpdate(location : AMapLocation?,hasInputAddressBean:Boolean) {
        if (location != null) {
            locationData.value = location
            // When an address was passed in, the city from the location does not overwrite the
            // city already shown.
            if (!hasInputAddressBean){
                updateCityByAdCode(location.adCode)
            }
        } else {
            // On failure the list is still built, but without a current-location entry.
            locationFailedData.value = true
        }
        buildAddressList()
    }

    //选择地址
    fun selectAddress(addressBean:AddressBean){
        selectedAddressData.value = addressBean
        // A bean without an adCode changes only the selection, not the city.
        addressBean.bean?.adCode?.let { updateCityByAdCode(it) }
    }

    //根据地址码，查找对应的城市
    private fun updateCityByAdCode(adCode:String){
        val city = CityModel.queryCityModelByFid(adCode)
        // An adCode with no matching city leaves the previous city in place.
        if (city != null){
            cityData.value = city
        }
    }
    //城市改变
    fun showCity(cityModel:CityModel){
        cityData.value = cityModel
    }

    //获取当前city,返回最小2级
    fun getCurrentCity():CityModel?{
        // Level 3 is replaced by its parent (fPId), level 1 gives null, and level 2 is returned as
        // is. An adCode with no match has fLevel 0 and also gives null. Example: a level-3
        // district returns the level-2 city above it.
        if (location.value != null) {
            var currentCity =
                location.value!!.adCode.let { CityModel.queryCityModelByFid(it) }
            if ((currentCity?.fLevel ?: 0) == 3) {
                currentCity = CityModel.queryCityModelByFid(currentCity?.fPId!!)
            } else if ((currentCity?.fLevel ?: 0) == 1) {
                currentCity = null
            }
            return currentCity
        }
        return null
    }

    //当前位置
    private val locationData = MutableLiveData<AMapLocation>()
    var location:LiveData<AMapLocation> = locationData

    //geocodeSearch
    private var geocodeSearch:GeocodeSearch? = null
    //geocodeSearch监听
    private val geocodeListener = object : GeocodeSearch.OnGeocodeSearchListener {
        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
            // A failed search may come without a result; it clears the address like other failures.
            if (regeocodeResult == null) {
                selectedAddressData.value = null
                return
            }
            when(rCode){
                // Both the SDK success constant and 0 count as success.
                AMapException.CODE_AMAP_SUCCESS,0->{
                    val qry = regeocodeResult.regeocodeQuery
                    val regeoAddress = regeocodeResult.regeocodeAddress
                    var poiName = ""
                    // The first POI title becomes the name; with no POIs the name stays empty.
                    if (regeoAddress.pois.isNotEmpty()){
                        poiName = regeoAddress.pois[0].title
                    }
                    val adCode:String = regeocodeResult.regeocodeAddress.adCode
                    updateCityByAdCode(adCode)
                    // The name of the city found from adCode is preferred. If adCode matched no
                    // city, cityData still holds the earlier city, so that city's name is used.
                    // City plus district is used only when no city is set.
                    val poiAdName = cityData.value?.fMNameS ?: regeoAddress.city + regeoAddress.district
                    // The detail is province, city, district, township, street and number joined
                    // with no separators. The coordinates come from the query point, not from the
                    // result.
                    val mapChoose = MapChoosedAddress(poiName,poiAdName , regeoAddress.province+regeoAddress.city+regeoAddress.district+regeoAddress.township+regeoAddress.streetNumber.street+regeoAddress.streetNumber.number,qry.point.latitude,qry.point.longitude,regeocodeResult.regeocodeAddress.adCode)
                    selectedAddressData.value = AddressBean(AddressType.SearchedAdd,mapChoose.poiName!!,mapChoose.detailAddress!!,mapChoose)
                }
                else->{
                    // Any other result code clears the selection.
                    selectedAddressData.value = null
                }
            }
        }

        // Only reverse queries are sent, so forward geocoding results are ignored.
        override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {

        }
    }

    //坐标反地址解析
    fun reverseGeocode(target:LatLng){
        // One GeocodeSearch is created lazily and reused; the listener is set again on every call.
        if (geocodeSearch == null){
            geocodeSearch = GeocodeSearch(context)
        }
        geocodeSearch!!.setOnGeocodeSearchListener(geocodeListener)
        // Searches within 1000 m of the point using the "autonavi" coordinate type; the result
        // arrives later in geocodeListener.
        val qry = RegeocodeQuery(LatLonPoint(target.latitude,target.longitude),1000f,"autonavi")
        geocodeSearch!!.getFromLocationAsyn(qry)
    }

    //建立地址列表（用于展示）
    fun buildAddressList(){
        val list = arrayListOf<AddressBean>()
        // The order is fixed: map-pick entry (empty detail), then current location, then history.
        list.add(AddressBean(AddressType.ChooseMap,"在地图上选点",""))
        val current = buildCurrentLocationAddress()
        if (current != null){
            list.add(current)
        }
        // Only the history saved under the current addressType is shown, so load and unload
        // addresses stay apart.
        userManager.getMapChoosedAddressList(addressType).forEach {
            list.add(AddressBean(AddressType.HistoryAdd,it.poiName!!,it.detailAddress!!,it))
        }
        addressListData.value = list
    }

    //输入提示
    fun searchPOI(searchKey:String){
        viewModelScope.launch(Dispatchers.IO) {
            // 先尝试带城市限制的搜索
            val result = fetchInputTips(searchKey, city.value?.fId)

            // 如果结果为空且有城市信息，尝试不带城市限制的搜索
            val finalResult = if ((result == null || result.isEmpty()) && city.value != null) {
                fetchInputTips(searchKey, null)
            } else {
                result
            }

            // 更新搜索结果
            updateListFromSearchResult(finalResult, searchKey)
        }
    }

    /**
     * Suspends until the listener resumes it; a null tips list is passed through unchanged.
     */
    private suspend fun fetchInputTips(detailAddress: String, adCode: String?): List<Tip>? {
        return suspendCoroutine { continuation ->
            val inputquery = InputtipsQuery(detailAddress, adCode ?: "")
            inputquery.cityLimit = adCode != null // 只有adCode不为空时才进行城市限制
            val inputTips = Inputtips(context, inputquery)

            // The listener resumes this continuation once, when the tips arrive.
            inputTips.setInputtipsListener(TipsResumeListener(continuation))
            inputTips.requestInputtipsAsyn()
        }
    }

    private fun updateListFromSearchResult(result: List<Tip>?, searchKey: String) {
        // A non-empty result can still produce an empty list, because tips without a point or
        // adcode are skipped.
        if (!result.isNullOrEmpty()) {
            val list = ArrayList<AddressBean>()
            result.forEach { item ->
                if (item.point != null && item.adcode != null && item.adcode.isNotEmpty()) {
                    // District is used as the area name and district plus address as the detail;
                    // null parts become empty strings.
                    val mapChoose = MapChoosedAddress(item.name, item.district ?: "", "${item.district ?: ""}${item.address ?: ""}", item.point.latitude, item.point.longitude, item.adcode)
                    list.add(
                        AddressBean(
                            AddressType.SearchedAdd,
                            mapChoose.poiName!!,
                            mapChoose.detailAddress!!,
                            mapChoose,
                            searchKey
                        )
                    )
                }
            }
            // This runs inside the Dispatchers.IO coroutine, so the LiveData update is posted to
            // Main.
            CoroutineScope(Dispatchers.Main).launch {
                addressListData.value = list
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // A null or empty result replaces the whole list, the map-pick entry included.
                addressListData.value = ArrayList()
            }
        }
    }

    //缓存搜索结果
    fun saveAddress(addressBean: MapChoosedAddress){
       // Saved under the current addressType, so buildAddressList shows it as history for that
       // type only.
       userManager.saveMapChoosedAddress(addressType,addressBean)
    }

    //当前地址
    private fun buildCurrentLocationAddress(): AddressBean? {
        // No location (not loaded yet, or failed) means no current-location entry.
        if (location.value != null) {
            val mapChooseAddress = MapChoosedAddress(
                location.value!!.poiName,
                location.value!!.district,
                location.value!!.address,
                location.value!!.latitude,
                location.value!!.longitude,
                location.value!!.adCode
            )
            return AddressBean(AddressType.CurrentLocation,mapChooseAddress.poiName!!,mapChooseAddress.detailAddress!!, mapChooseAddress)
        } else {
            //未加载地址信息，或定位失败
            return null
        }
    }

}
