/*
 * Holds the page state that fragments observe: a loading flag and a toast message stream, both fed
 * through postValue so any thread can update them. findLocationPlace turns a typed address into
 * coordinates. It asks the AMap input-tips service for matches. When there is no address, no match
 * or no point, it uses the selected city's coordinates from CityModel instead. postActivityFinish
 * broadcasts a SessionTimeoutEvent on the default EventBus.
 */
package com.ixsara.trader.basic

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.local.LocationPlace
import event.Resource
import event.SessionTimeoutEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * ViewModel基类
 */
open class BasicViewModel : ViewModel() {
    //是否显示页面正在读取的加载框
    var loading = MutableLiveData(false)

    //弹出消息框liveData
    val toastMessage = MutableLiveData<Resource<String>>()

    //监听弹出消息框liveData
    val toastData: LiveData<Resource<String>> = toastMessage

    /**
     * 判断网络请求结果
     * @param result 返回结果实体类
     */
    fun postResultError(result: ServiceResult) {
        // A successful result posts nothing; a failed result shows its own msg, or the fixed
        // fallback text when msg is null.
        if (!result.isSuccess) {
            toastMessage.postValue(Resource(result.msg ?: "网络请求失败"))
        }
    }

    /**
     * 简单处理错误信息
     * @param message 错误内容
     */
    fun postErrorMessage(message: String) {
        // postValue lets these be called from background threads; if several are posted before the
        // main thread runs, only the last value is delivered.
        toastMessage.postValue(Resource(message))
    }

    /**
     * 简单处理信息
     * @param message 信息内容
     */
    fun postInfoMessage(message: String) {
        // Identical to postErrorMessage; both feed the same toastMessage stream, so an observer
        // cannot tell info from error.
        toastMessage.postValue(Resource(message))
    }

    /**
     * 通过输入框的内容找到经纬度
     */
    suspend fun findLocationPlace(
        detailAddress: String?,     //输入的具体地址
        cityId: String,       //选择的城市id
        name: String,
        context: Context,
    ): LocationPlace? {
        // A null or empty address skips the search: the result is the city's coordinates under the
        // given name, or null if the city id is unknown.
        if (detailAddress.isNullOrEmpty()) {
            val latLng = getLatLngByCityId(cityId)
            return latLng?.let {
                LocationPlace(name, latLng)
            }
        }

        // The search callback is bridged to this suspend call: an IO coroutine in viewModelScope
        // waits for the tips and resumes the outer continuation once on each branch below.
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                val tips = fetchInputTips(detailAddress, cityId, context)
                if (tips.isNullOrEmpty()) {
                    val latLng = getLatLngByCityId(cityId)
                    continuation.resume(latLng?.let {
                        LocationPlace(name, latLng)
                    })
                } else {
                    // Only the first tip is used, and its name replaces the passed name. A tip
                    // without a point takes the city fallback.
                    val tip = tips[0]
                    val point = tip.point
                    if (point == null) {
                        val latLng = getLatLngByCityId(cityId)
                        continuation.resume(latLng?.let {
                            LocationPlace(name, latLng)
                        })
                    } else {
                        continuation.resume(
                            LocationPlace(
                                tip.name,
                                LatLng(point.latitude, point.longitude)
                            )
                        )
                    }
                }
            }
        }

    }

    private fun getLatLngByCityId(cityId: String): LatLng? {
        // An unknown city id gives null, which every caller turns into a null LocationPlace.
        val cityModel: CityModel = CityModel.queryCityModelByFid(cityId) ?: return null
        return LatLng(cityModel.fLat!!.toDouble(), cityModel.fIng!!.toDouble())
    }

    private suspend fun fetchInputTips(detailAddress: String, adCode: String?, context: Context): List<Tip>? =
        suspendCoroutine { continuation ->
            val inputquery = InputtipsQuery(detailAddress, adCode.orEmpty())
            // findLocationPlace passes a non-null cityId as adCode, so its searches are always
            // limited to that city.
            inputquery.cityLimit = adCode != null
            val inputTips = Inputtips(context, inputquery)
            inputTips.setInputtipsListener(InputtipsCallback(continuation))
            inputTips.requestInputtipsAsyn()
        }

    private class InputtipsCallback(
        private val continuation: Continuation<List<Tip>?>
    ) : Inputtips.InputtipsListener {
        /**
         * The search delivers its list here; a null or empty list makes findLocationPlace use the
         * city fallback.
         */
        override fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int) {
            continuation.resume(tips)
        }
    }

    /**
     * 发送事件管理EventBus，关闭页面事件
     */
    fun postActivityFinish() {
        // ZXBaseFragment.onEventMessage receives this and passes it to handleEventAction.
        EventBus.getDefault().post(SessionTimeoutEvent("activity_finish"))
    }

}
