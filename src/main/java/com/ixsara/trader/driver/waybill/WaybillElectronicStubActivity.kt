package com.ixsara.trader.driver.waybill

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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaybillElectronicStubActivity : ZXBaseActivity() {
    private lateinit var viewBinding: ActivityDriverWaybillElectronicStubBinding
    private var waybillBean = Waybill30018Bean()
    private lateinit var mDetailBean: Waybill30018Bean

    @Inject
    lateinit var userManager: UserManager

    override fun getResourceLayoutId(): Int = R.layout.activity_driver_waybill_electronic_stub

    /**
     * Reads viewBinding, so this relies on initContentView having already assigned the lateinit
     * binding.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .L2(viewBinding.layoutTitle.toolbar)
            .b1(false)
            .B2(true)
            .r1(true)
            .f1(R.color.common_color_primary)
            .o2(R.color.common_color_primary)
            .O0()
        viewBinding.layoutTitle.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.layoutTitle.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.layoutTitle.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.layoutTitle.title.text = "电子存根"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate. Location is fetched only when all requested permissions are
        // granted; otherwise the user gets a toast and the distance views stay unset.
        requestLocationPermission()
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView(this, getResourceLayoutId()) as ActivityDriverWaybillElectronicStubBinding
        // Throws if the caller did not put a Waybill30018Bean under "mBean". Every later location
        // and navigation lookup reads waybillBean, so this extra is required.
        waybillBean = intent.getParcelableExtra("mBean")!!
        bindDetail(waybillBean)
    }

    private fun bindDetail(detailBean: Waybill30018Bean) {
        // Sets the lateinit mDetailBean before the goods fields below read it.
        this.mDetailBean = detailBean
        viewBinding.payInfo.setMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dyf))
        viewBinding.payInfo.setDepositMoney(BaseConfig.ConfigFormatter.formatMoney(detailBean.dch))
        viewBinding.payInfo.hideRuleView()

        viewBinding.goodsInfo.setLoadTime(TimeStringUtils.formatMonthDayHourTime(this.mDetailBean.qzte))
        viewBinding.goodsInfo.setGoodsItem(detailBean.getGoodsInfoDesc() + " | " + this.mDetailBean.getGoodsDW())
        viewBinding.goodsInfo.setCarItem(detailBean.getCtClInfo(baseContext))
        viewBinding.goodsInfo.setOrderNo(detailBean.wcd)
        // Joins both values with " | " when both are present. For example, odc "A" and dc "B" give
        // "A | B". If only one is present, it is used alone; if neither is, the result is empty.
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
        // An empty or blank value is shown as "--" instead of a blank field.
        if (dc.isBlank()) {
            viewBinding.goodsInfo.setDc("--")
        } else {
            viewBinding.goodsInfo.setDc(dc)
        }

    }


    private fun requestLocationPermission() {
        f1.c_2.b(this).b(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).h { scope, deniedList ->
            scope.d(deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消")
        }.i { allGranted, _, _ ->
            if (allGranted) {
                getLocationInfo()
            } else {
                showToast("需要授权定位才能显示距离")
            }
        }
    }

    private fun getLocationInfo() {
        // The lookup runs on IO, and the results are then posted to Main because the views may
        // only be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            val location = LocationUtil.getLocationBean(
                waybillBean,
                userManager
            )
            CoroutineScope(Dispatchers.Main).launch {
                // The route and phone listeners are attached only after the location lookup
                // finishes. If permission is denied, taps on these views do nothing.
                viewBinding.routeInfo.setRouteInfo(location)
                viewBinding.routeDistance.setLoadDistance(location.distanceToLoad)
                viewBinding.routeDistance.setTransportDistance(location.distanceToDs)
                viewBinding.routeDistance.setRouteListener(object : RouteDistanceClick {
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
        CoroutineScope(Dispatchers.IO).launch {
            val locationBean = LocationUtil.getLoadPlaceLatInfo(waybillBean)
            // Without load-place coordinates, nothing happens: no navigation and no message.
            if (locationBean?.latLng == null) {
                return@launch
            }
            CoroutineScope(Dispatchers.Main).launch {
                startAmapNavi(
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
            // Both the load and destination coordinates are needed. If either is missing, no route
            // is started.
            if (loadLocationBean?.latLng == null || destinationLocationBean?.latLng == null) {
                return@launch
            }
            CoroutineScope(Dispatchers.Main).launch {
                startAmapNavi(
                    loadLocationBean.name,
                    loadLocationBean.latLng,
                    destinationLocationBean.name,
                    destinationLocationBean.latLng
                )
            }
        }

    }

}
