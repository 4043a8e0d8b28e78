/*
 * Loads a paged list of quotation entries from the repository and reports the device's current
 * city name to observers. The start city, end city and filter choices are stored in fields, and
 * createRequestBean reads them each time a request is built, together with pageSize and pageNum
 * from the base list view model. initBaseCityModel fills the start city from the local LitePal
 * database on a background coroutine and then asks for the first page. requestLocation either
 * reuses a recent AMap fix or starts a one-shot locate, and onLocationChanged posts the result to
 * cityName.
 */
package com.ixsara.trader.driver.quotation.orderQuotation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ixsara.basic.data.network.bean.QuotationReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.quotation.QuotationMarketBean
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel
import com.ixsara.basic.widget.popview.quotation.ClassifyTypeEnum
import com.ixsara.trader.basic.BasicListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

@HiltViewModel
class QuotationViewModel @Inject constructor(userManager: UserManager, repository: ZXBaseRepository, @ApplicationContext private val context: Context) : BasicListViewModel<QuotationMarketBean>(userManager,repository), AMapLocationListener {

    private var startCity: CityModel? = null
    private var endCity: CityModel? = null
    private var otherConditions: List<ChooseClassifySingleTotalModel>? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption //声明locationOption对象
            : AMapLocationClientOption? = null
    private var lastLocation: AMapLocation? = null

    private val cityNameSource = MutableLiveData<String>()
    val cityName: LiveData<String> = cityNameSource

    //初始化基地启运地
    fun initBaseCityModel(baseName: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            // A fixed default city name is used when baseName is null or empty.
            var baseCityName: String? = "佛山市"
            if (!baseName.isNullOrEmpty()){
                baseCityName = baseName
            }
            var cities = LitePal.where(
                "fName=?",
                baseCityName
            ).find(
                CityModel::class.java
            )

            if (cities != null && cities.isNotEmpty()) {
                startCity = cities.get(0)
                // A second lookup matches rows whose fMName equals the first row's province; if
                // any match, startCity is replaced by the first of them, otherwise the first
                // lookup's row is kept.
                cities =
                        LitePal.where(
                            "fMName = ?",
                            startCity!!.getProvince()
                        ).find(
                            CityModel::class.java
                        )
                if (cities != null && cities.isNotEmpty()) {
                    startCity = cities.get(0)
                }
            }
            // Queried once the lookup is done, so the request carries the start city just found.
            queryOrders()
        }

    }


    /**
     * 分页获取订单列表数据
     */
    fun queryOrders(){
        queryFirstPageData{
            repository.queryListData(30041,it)
        }
    }

    fun queryNextPageOrders(){
        loadMoreData{
            repository.queryListData(30041,it)
        }
    }

    //构建请求参数
    override fun createRequestBean(): QuotationReq {
        val userInfoBean = userManager.userInfoBean
        val requestBean = QuotationReq(userInfoBean.tid)
        requestBean.sz = pageSize
        requestBean.pg = pageNum
        // zid is set only when a start city has been chosen; otherwise the request keeps its
        // default.
        startCity?.let {  requestBean.zid = it.fId!! }
        endCity?.let {
            // An end city whose fId is "100000" leaves xid unset, so it filters nothing.
            if (it.fId != "100000"){
                requestBean.xid = it.fId!!
            }
        }
        // 其他筛选: a classify with nothing selected keeps the defaults; for each classify only the
        // first selected item is used, as on the goods list.
        otherConditions?.forEach { condition ->
            val singleItemModels = condition.classifySingleItemModels
            if (singleItemModels.isNotEmpty()) {
                when (condition.classifyTypeEnum) {
                    // TRANSFERTYPE takes the item's tag, while CARLONG and CARTYPE take its title
                    // text; any other classify type is ignored.
                    ClassifyTypeEnum.TRANSFERTYPE -> requestBean.te = singleItemModels[0].tag
                    ClassifyTypeEnum.CARLONG -> requestBean.cl = singleItemModels[0].title.toString()
                    ClassifyTypeEnum.CARTYPE -> requestBean.ct = singleItemModels[0].title.toString()
                    else -> {}
                }
            }
        }
        return requestBean
    }


    //更新定位信息
    fun requestLocation(){
        //当前存有定位信息，并且时间相差小于十分钟，则直接获取上次定位信息
        if (lastLocation != null){
            //处理时间
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val lastTime = lastLocation!!.time
            val date = Date(lastTime)
            simpleDateFormat.format(date)

            //获得当前时间
            val currentDate = Date()
            // Elapsed time is in whole seconds, so 600 is ten minutes. For example, a fix taken
            // 300 seconds ago is reused and no new locate starts, while one taken 601 seconds ago
            // triggers a fresh locate.
            val elapsedSeconds = (currentDate.time - date.time) / 1000

            if (elapsedSeconds <= 600) {
                // postValue is used because it may be called off the main thread, as from the
                // location callback.
                cityNameSource.postValue(lastLocation!!.city)
                return
            }
        }

        // The previous client is stopped and destroyed before a new one is made, so an earlier
        // client does not stay running.
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(context)
        locationOption =
                AMapLocationClientOption()

        //设置定位回调监听
        locationOption!!.setNeedAddress(true)
        locationClient!!.setLocationListener(this)
        locationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置仅定位一次
        locationOption!!.isOnceLocation = true
        locationClient!!.setLocationOption(locationOption)
        locationClient!!.startLocation()
    }
    //定位回调
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // On a null or failed result, an empty name is posted and lastLocation is left unchanged,
        // so an older fix can still be reused within ten minutes.
        if (amapLocation != null && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = amapLocation
            cityNameSource.postValue(amapLocation.city)

        } else {
            cityNameSource.postValue("")
        }
    }

    /**
     * These setters only store the choice. The list changes only when queryOrders or
     * queryNextPageOrders builds the next request.
     */
    fun setOtherConditions(otherCondition: List<ChooseClassifySingleTotalModel>) {
        this.otherConditions = otherCondition
    }

    fun setStartCity(startCityModel: CityModel?) {
        this.startCity = startCityModel
    }

    fun setEndCity(endCityModel: CityModel?) {
        this.endCity = endCityModel
    }

    /**
     * The location client is released here, so no callback arrives after the view model is
     * cleared.
     */
    override fun onCleared() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onCleared()
    }

}
