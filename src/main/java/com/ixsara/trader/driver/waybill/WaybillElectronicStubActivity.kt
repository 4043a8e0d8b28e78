/*
 * Shows a read-only stub for the waybill passed in the intent extra "mBean". initContentView binds
 * its pay, goods, vehicle and order details once. onCreate then asks for fine and coarse location
 * permission, and only a full grant lets getLocationInfo compute route data on the IO dispatcher
 * and fill the route and distance views. Taps on those views reread load and destination
 * coordinates from waybillBean to start navigation, or dial a place phone. getLocationInfo reads
 * viewBinding and waybillBean, so both must be set before the permission result arrives.
 */
package com.ixsara.trader.driver.waybill

import com.permissionx.guolindev.PermissionX
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.LocationUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityDriverWaybillElectronicStubBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WaybillElectronicStubActivity : Hilt_WaybillElectronicStubActivity() {
    private lateinit var viewBinding: ActivityDriverWaybillElectronicStubBinding
    /**
     * Starts as an empty bean and is replaced by the intent extra in initContentView. The location
     * and navigation helpers read this field, not mDetailBean.
     */
    private var waybillBean = Waybill30018Bean()
    /**
     * Assigned only in bindDetail, where it receives the same instance as waybillBean.
     */
    private lateinit var mDetailBean: Waybill30018Bean
    /**
     * Holds only the route-loading coroutine, so that a repeat call or onDestroy can cancel it.
     * The navigation coroutines are not stored here.
     */
    private var locationJob: Job? = null

    @Inject
    lateinit var userManager: UserManager

    override fun getLayoutId(): Int = R.layout.activity_driver_waybill_electronic_stub

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // setSupportActionBar has just run, so supportActionBar is non-null here. The built-in
        // title is hidden because toolbarTitle shows the text instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "电子存根"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission callback can reach getLocationInfo, which uses viewBinding and
        // waybillBean.
        requestLocationPermission()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a route lookup that has not yet reached its Main
        // block does not update views after destruction.
        locationJob?.cancel()
        super.onDestroy()
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView(this, getLayoutId())
        // The !! throws if the caller did not put a parcelable under "mBean".
        waybillBean = intent.getParcelableExtra("mBean")!!
        bindDetail(waybillBean)
    }

    private fun bindDetail(detailBean: Waybill30018Bean) {
        this.mDetailBean = detailBean
        viewBinding.payInfoLayout.setMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dyf))
        viewBinding.payInfoLayout.setDepositMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dch))
        viewBinding.payInfoLayout.hideRuleView()

        viewBinding.goodsInfoLayout.setLoadTime(TimeStringUtils.formatMonthDayHourTime(this.mDetailBean.qzte))
        viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc + " | " + this.mDetailBean.goodsDW)
        viewBinding.goodsInfoLayout.setCarItem(detailBean.getCtClInfo(baseContext))
        viewBinding.goodsInfoLayout.setOrderNo(detailBean.wcd)
        // Joins odc and dc with " | " when both are non-empty, and otherwise uses whichever one is
        // present. For example, odc "A" with dc null gives "A", and both null or empty gives "".
        val dc: String = if (!detailBean.odc.isNullOrEmpty() && !detailBean.dc.isNullOrEmpty()
        ) {
            detailBean.odc + " | " + detailBean.dc
        } else if (!detailBean.odc.isNullOrEmpty()) {
            detailBean.odc!!
        } else if (!detailBean.dc.isNullOrEmpty()) {
            detailBean.dc!!
        } else {
            ""
        }
        // A blank value, whether the empty fallback or whitespace only, is shown as "--".
        if (dc.isBlank()) {
            viewBinding.goodsInfoLayout.setDc("--")
        } else {
            viewBinding.goodsInfoLayout.setDc(dc)
        }

    }


    private fun requestLocationPermission() {
        PermissionX.init(this).permissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消")
        }.request { allGranted, _, _ ->
            if (allGranted) {
                // Runs only when every requested permission is granted. Granting just coarse
                // location leads to the toast instead.
                getLocationInfo()
            } else {
                showToast("需要授权定位才能显示距离")
            }
        }
    }

    private fun getLocationInfo() {
        // Cancels any earlier run, so two lookups cannot race to fill the views.
        locationJob?.cancel()
        locationJob = CoroutineScope(Dispatchers.IO).launch {
            val location = LocationUtil.getLocationBean(
                waybillBean,
                userManager
            )
            // View updates run on the Main dispatcher. The route and phone listeners are attached
            // here, so they are set only after a location result exists.
            withContext(Dispatchers.Main) {
                viewBinding.routeInfo.setRouteInfo(location)
                viewBinding.distance.setLoadDistance(location.distanceToLoad)
                viewBinding.distance.setTotalDistance(location.transDistance)
                viewBinding.distance.setRouteListener(object : RouteDistanceClick {
                    override fun navigateToLoadLocation() {
                        pushToLoadPlace()
                    }

                    override fun navigateFromLoadLocationToDestination() {
                        pushToTransPath()
                    }
                })
                viewBinding.routeInfo.setRoutePlacePhoneListener(object :
                    WaybillRouteInfoView.WaybillRouteInfoViewInterface {
                    override fun startPlacePhone(startPlacePhone: String) {//拨打
                        dialPhoneDirect(startPlacePhone)
                    }

                    override fun endPlacePhone(endPlacePhone: String) {//拨打
                        dialPhoneDirect(endPlacePhone)
                    }
                })
            }
        }
    }

    private fun pushToLoadPlace() {
        // Runs independently of locationJob. The coordinate lookup stays off the main thread, and
        // navigation is posted back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val locationBean = LocationUtil.getLoadPlaceLatInfo(waybillBean)
            // Returns without any feedback when the load place has no coordinates.
            if (locationBean?.latLng == null) {
                return@launch
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Passes no start point and sends only the load place as the destination.
                navigateWithPoi(
                    null,
                    null,
                    locationBean.name,
                    locationBean.latLng!!
                )
            }
        }

    }

    private fun pushToTransPath() {
        CoroutineScope(Dispatchers.IO).launch {
            val loadLocationBean = LocationUtil.getLoadPlaceLatInfo(waybillBean)
            val destinationLocationBean =
                LocationUtil.getDestinationPlaceLatInfo(waybillBean)
            // Both ends need coordinates. If either is missing, the tap does nothing.
            if (loadLocationBean?.latLng == null || destinationLocationBean?.latLng == null) {
                return@launch
            }
            CoroutineScope(Dispatchers.Main).launch {
                navigateWithPoi(
                    loadLocationBean.name,
                    loadLocationBean.latLng,
                    destinationLocationBean.name,
                    destinationLocationBean.latLng
                )
            }
        }

    }

}
