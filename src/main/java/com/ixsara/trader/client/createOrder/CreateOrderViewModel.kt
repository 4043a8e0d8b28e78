/*
 * Keeps the state of an order-creation screen: the chosen start and end addresses are held in
 * plain fields, and vehicle options, distance info, refresh state and submit results are held in
 * LiveData streams. The network methods read the logged-in user or check the login first. Each one
 * runs a repository query on the IO dispatcher, then launches a second coroutine on Main to write
 * the result into its MutableLiveData. Location methods wrap userManager.getCurrentLocation in
 * suspendCoroutine, look up the city from the location's adCode with
 * CityModel.queryCityModelByFid, and build a ChooseAddressInfo for the caller. Methods guarded by
 * a login check post a SessionTimeoutEvent on EventBus and return without querying when no user is
 * logged in.
 */
package com.ixsara.trader.client.createOrder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.bean.PushTokenUploadRequest
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.MapChoosedAddress
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.history.CreateBelbeNorBean
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.model.order.OrderDistanceInfoBean
import com.ixsara.basic.model.order.OrderDistanceRequestBean
import com.ixsara.trader.basic.BasicViewModel
import com.ixsara.trader.client.createOrder.map.ChooseAddressInfo
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class CreateOrderViewModel @Inject constructor(
    val userManager: UserManager,
    val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /*起点信息*/
    private var startAddress: ChooseAddressInfo? = null

    /*终点信息*/
    private var endAddress: ChooseAddressInfo? = null

    /*当前车型信息*/
    internal var carInfoList = MutableLiveData<List<CreateOrderCarInfoBean>>()
    /**
     * Observers get this read-only view, and queryCarInfo sets the mutable field from its
     * Main-dispatcher coroutine.
     */
    val carInfoListLive: LiveData<List<CreateOrderCarInfoBean>> = carInfoList

    /*刷新状态*/
    internal var loadingState = MutableLiveData<Boolean>()
    /**
     * queryCarInfo sets this to false when its result arrives, whether or not the query succeeded.
     */
    val loadingStateLive: LiveData<Boolean> = loadingState
    internal var distanceInfo = MutableLiveData<OrderDistanceInfoBean>()
    /**
     * This is set only when the distance query succeeds, so a failed query leaves the previous
     * value in place.
     */
    val distanceInfoLive: LiveData<OrderDistanceInfoBean> = distanceInfo
    internal var submitting = MutableLiveData<Boolean>()
    /**
     * createOrder sets true or false from its result, so observers can tell whether the last
     * submission succeeded or failed.
     */
    val submittingLive: LiveData<Boolean> = submitting

    fun getStartAddress(): ChooseAddressInfo? {
        return startAddress
    }

    fun getEndAddress(): ChooseAddressInfo? {
        return endAddress
    }

    /**
     * 存储起点信息
     */
    fun setStartAddress(address: ChooseAddressInfo) {
        startAddress = address
    }

    /**
     * 查询距离信息
     */
    fun calculateDistanceInfo(cl: Int, zid: String, xid: String) {
        // The query runs on IO, and the result is handed to Main before any LiveData is touched,
        // because setting value off the main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            // The request gets the user's tid first, then zid and xid, and cl last, which is a
            // different order from the method's parameters.
            val requestBean = OrderDistanceRequestBean(userManager.userInfoBean.tid,zid,xid,cl)
            val distanceInfoResult = repository.queryItemData<OrderDistanceInfoBean>(20053, requestBean)
            viewModelScope.launch(Dispatchers.Main) {
                if (distanceInfoResult.isSuccess) {
                    distanceInfo.value = distanceInfoResult.body
                }
            }
        }
    }

    /**
     * 获取起点信息
     */
    suspend fun getStartLocationInfo(): ChooseAddressInfo {
        // The device is located only when no start address has been stored; a stored one is
        // returned unchanged.
        if (startAddress == null) {
            // 在viewModelScope中定位，结果回调给挂起的调用方
            val info = suspendCoroutine<AMapLocation?> {
                // The suspendCoroutine block cannot suspend, so the location lookup runs in a
                // viewModelScope coroutine and resumes the caller with its result, which may be
                // null.
                viewModelScope.launch(Dispatchers.IO) {
                    val location = userManager.getCurrentLocation(true)
                    it.resume(location)
                }
            }
                ?: // 当前还没有信息，即没有
                return ChooseAddressInfo("", "", "", null, null)
            //查询城市信息
            val city = CityModel.queryCityModelByFid(info.adCode)
            // The region text is the city's fMNameS when a city matches. Otherwise it is city and
            // district joined, so city "A" and district "B" give "AB". The located address is not
            // saved into startAddress.
            return ChooseAddressInfo(
                "",
                "",
                "",
                MapChoosedAddress(
                    info.poiName,
                    city?.fMNameS ?: (info.city + info.district),
                    info.address,
                    info.latitude,
                    info.longitude,
                    info.adCode
                ),
                city
            )
        }
        return startAddress!!
    }

    /**
     * 返回终点信息，没有就初始化一个空数据
     */
    fun getEndAddressOrEmpty(): ChooseAddressInfo {
        // Callers always get a non-null value: either the stored end address or a fresh
        // placeholder with empty text and null address and city.
        return endAddress ?: ChooseAddressInfo("", "", "", null, null)
    }

    fun setEndAddress(info: ChooseAddressInfo) {
        endAddress = info
    }

    /**
     * 删除终点信息
     */
    fun clearEndAddress() {
        // After this call, getEndAddress returns null and getEndAddressOrEmpty builds a new
        // placeholder.
        endAddress = null
    }

    /**
     * 查询可用的车型信息
     */
    fun queryCarInfo() {
        // When no user is logged in, neither loadingState nor carInfoList changes.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val requestBean = ServiceRequestBean()

            val itemCarInfoResult = repository.queryListData<CreateOrderCarInfoBean>(30087, requestBean)
            viewModelScope.launch(Dispatchers.Main) {
                loadingState.value = false
                if (itemCarInfoResult.isSuccess) {
                    // The list comes from the body's olst field, so a null body or a null olst
                    // sets the LiveData to null.
                    carInfoList.value = itemCarInfoResult.body?.olst
                }
            }
        }
    }


    /**
     * 定位当前位置数据
     */
    suspend fun updateCurrentLocationInfo(): ChooseAddressInfo? = suspendCoroutine<ChooseAddressInfo?> {
        // Resumes null when no location is found. Otherwise it builds an address that keeps the
        // stored start address's name and phone, or empty text when no start address is stored.
        viewModelScope.launch(Dispatchers.IO) {
            val info = userManager.getCurrentLocation(true)
            if (info == null) {
                it.resume(null)
            } else {
                //查询城市信息
                val city = CityModel.queryCityModelByFid(info.adCode)
                // When no city matches, the second MapChoosedAddress field repeats info.address
                // instead of a city name, and the city passed on is null.
                if (city == null) {
                    it.resume(
                        ChooseAddressInfo(
                            startAddress?.name ?: "",
                            startAddress?.phone ?: "",
                            "",
                            MapChoosedAddress(
                                info.poiName,
                                info.address,
                                info.address,
                                info.latitude,
                                info.longitude,
                                info.adCode
                            ),
                            city
                        )
                    )
                } else {
                    it.resume(
                        ChooseAddressInfo(
                            startAddress?.name ?: "",
                            startAddress?.phone ?: "",
                            "",
                            MapChoosedAddress(
                                info.poiName,
                                city.fMNameS,
                                info.address,
                                info.latitude,
                                info.longitude,
                                info.adCode
                            ),
                            city
                        )
                    )
                }
            }
        }
    }

    /**
     * 定位获取当前地址信息
     */
    suspend fun getCurrentLoadInfoBean(): ChooseAddressInfo? = suspendCoroutine<ChooseAddressInfo?> {
        viewModelScope.launch(Dispatchers.IO) {
            val info = userManager.getCurrentLocation(true)
            // The phone is read before the location check and used only in the located branches;
            // orEmpty turns a null phone into empty text.
            val phone = userManager.userInfoBean.phone.orEmpty()
            if (info == null) {
                // Unlike updateCurrentLocationInfo, a failed location here yields an empty
                // placeholder instead of null.
                it.resume(ChooseAddressInfo("", "", "", null, null))
            } else {
                //查询城市信息
                val city = CityModel.queryCityModelByFid(info.adCode)
                // The two branches differ only in the second MapChoosedAddress field: info.address
                // when no city matches, city.fMNameS otherwise.
                if (city == null) {
                    it.resume(
                        ChooseAddressInfo(
                            "", phone, "", MapChoosedAddress(
                                info.poiName,
                                info.address,
                                info.address,
                                info.latitude,
                                info.longitude,
                                info.adCode
                            ), city
                        )
                    )
                } else {
                    it.resume(
                        ChooseAddressInfo(
                            "", phone, "", MapChoosedAddress(
                                info.poiName,
                                city.fMNameS,
                                info.address,
                                info.latitude,
                                info.longitude,
                                info.adCode
                            ), city
                        )
                    )
                }
            }
        }
    }

    /**
     * 提交订单
     */
    fun createOrder(order: CreateBelbeNorBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The caller's order object is changed in place with the current user's tid before it is
        // sent.
        order.tid = userManager.userInfoBean.tid
        order.cid = userManager.userInfoBean.tid
        // loading is raised before the request starts and lowered on Main when the result comes
        // back, whatever the outcome.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val submitOrderResult = repository.queryListData<ServiceResultBean>(20001, order)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                submitting.value = submitOrderResult.isSuccess
                // Only a successful submission posts an event carrying
                // "broker_order_created_activity"; a failure shows up only as false in submitting.
                if (submitOrderResult.isSuccess) EventBus.getDefault().post(SessionTimeoutEvent("broker_order_created_activity"))
            }
        }
    }

    /**
     * 上传pushtoken
     */
    fun uploadUMengPushToken(channel: BaseConfig.PUSHTOKENTYPE, token: String) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The request is built on the calling thread, before the IO launch. ot is fixed at 1, and
        // tk and channel come from the arguments, with channel.type turning the enum value into
        // the field's value.
        val request = PushTokenUploadRequest(userManager.userInfoBean.tid)
        request.ot = 1
        request.tk = token
        request.channel = channel.type
        viewModelScope.launch(Dispatchers.IO) {
            val pushTokenResult = repository.queryListData<ServiceResultBean>(10019, request)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }
}
