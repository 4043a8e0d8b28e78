/*
 * Shows an electronic stub for a waybill passed in through the intent, filling the pay, goods,
 * vehicle, order and dc fields from it. After onCreate it asks for fine and coarse location. On a
 * full grant it builds location info on the IO dispatcher from the bean field and the injected
 * user manager, then switches to the main thread to fill the route and distance views and wire
 * their navigation and phone callbacks. The navigation callbacks look up load and destination
 * coordinates off the main thread and hand them to navigateWithPoi.
 */
package com.ixsara.trader.client.waybill

import android.Manifest
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.request.ExplainScope
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.LocationUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.basic.widget.waybill.WaybillRouteInfoView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityClientWaybillElectronicStubBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.permissionx.guolindev.PermissionX

/**
 * @Description: 电子存根页面
 */
@AndroidEntryPoint
class WaybillElectronicStubActivity : Hilt_WaybillElectronicStubActivity() {

    private lateinit var viewBinding: ActivityClientWaybillElectronicStubBinding

    /**
     * Starts as an empty instance and is replaced by the intent extra in initContentView; all
     * location and navigation lookups read this field rather than mDetailBean.
     */
    private var bean: Waybill30018Bean = Waybill30018Bean()
    private lateinit var mDetailBean: Waybill30018Bean

    /**
     * Holds the location coroutine, which runs in its own CoroutineScope rather than
     * lifecycleScope, so onDestroy has to cancel it explicitly.
     */
    private var locationJob: Job? = null

    @Inject
    lateinit var userManager: UserManager

    override fun getLayoutId(): Int = R.layout.activity_client_waybill_electronic_stub

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewBinding.appBar.toolbar.navigationIcon =
            resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        // 设置Toolbar
        setSupportActionBar(viewBinding.appBar.toolbar)
        // 设置不显示默认标题
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // 设置显示返回键
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // 显示应用程序图标，也就是返回键
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "电子存根"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location permission is requested on every creation; the route and distance views are
        // only filled after every requested permission is granted.
        requestLocationPermission()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a pending main-thread block that would set up the
        // route views is dropped at its withContext suspension.
        locationJob?.cancel()
        locationJob = null
        super.onDestroy()
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView<ActivityClientWaybillElectronicStubBinding>(
            this,
            getLayoutId()
        )

        // The non-null assertion throws if the starting intent has no parcelable under mBean, so
        // callers must always supply it.
        bean = intent.getParcelableExtra("mBean")!!

        bindDetailBean(bean)
    }

    private fun bindDetailBean(detailBean: Waybill30018Bean) {
        this.mDetailBean = detailBean
        viewBinding.payInfoLayout.setMoney(BaseConfig.formatMoney(detailBean.yf))
        viewBinding.goodsInfoLayout.setLoadTime(TimeStringUtils.formatMonthDayHourTime(detailBean.qzte))
        // Description and unit are joined with " | ", so both appear even when one is empty.
        viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc + " | " + detailBean.goodsDW)
        viewBinding.goodsInfoLayout.setCarItem(detailBean.getCtClInfo(baseContext))
        viewBinding.goodsInfoLayout.setOrderNo(detailBean.wcd)

        val odc = detailBean.odc
        val dc = detailBean.dc

        // Joins whichever of odc and dc are non-empty: odc "A" with dc "B" gives "A | B", only dc
        // "B" gives "B", and both null or empty give "".
        val dcText = when {
            !odc.isNullOrEmpty() && !dc.isNullOrEmpty() -> {
                "$odc | $dc"
            }
            !odc.isNullOrEmpty() -> {
                odc
            }
            !dc.isNullOrEmpty() -> {
                dc
            }
            else -> {
                ""
            }
        }

        // isBlank also catches a whitespace-only odc or dc that passed the isNullOrEmpty checks,
        // showing "--" instead of blank space.
        if (dcText.isBlank()) {
            viewBinding.goodsInfoLayout.setDc("--")
        } else {
            viewBinding.goodsInfoLayout.setDc(dcText)
        }
    }

    /**
     * 请求权限
     */
    private fun requestLocationPermission() {
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(
                    deniedList, "您好，需要授权定位权限，才能够实现定位。",
                    "去设置", "取消"
                )
            }
            .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                if (allGranted) {
                    // Reached only when both fine and coarse permissions are granted; a partial
                    // grant falls to the toast instead.
                    requestLocationInfo()
                } else {
                    showToast("需要授权定位才能显示距离")
                }
            }
    }

    /**
     * 定位请求数据
     */
    private fun requestLocationInfo() {
        // The lookup runs on IO and the views are only touched after switching to Main; the
        // listeners are attached only once location data exists.
        locationJob = CoroutineScope(Dispatchers.IO).launch {
            val locationBean = LocationUtil.getLocationBean(bean, userManager)

            withContext(Dispatchers.Main) {
                viewBinding.routeInfo.setRouteInfo(locationBean)

                viewBinding.distanceView.setLoadDistance(locationBean.distanceToLoad)
                viewBinding.distanceView.setTotalDistance(locationBean.transDistance)

                // 路线监听
                viewBinding.distanceView.setRouteListener(object :
                    RouteDistanceClick {
                    // 导航到装货地
                    override fun navigateToLoadLocation() {
                        // Tapping the load distance navigates to the load place only.
                        pushToLoadPlace()
                    }

                    // 导航装货地到目的地的路线
                    override fun navigateFromLoadLocationToDestination() {
                        // Tapping the total distance navigates along the load-to-destination
                        // route.
                        pushToTransPath()
                    }

                })

                // 路线拨打电话
                viewBinding.routeInfo.setRoutePlacePhoneListener(object :
                    WaybillRouteInfoView.WaybillRouteInfoViewInterface {
                    override fun startPlacePhone(startPlacePhone: String) {
                        dialPhoneDirect(startPlacePhone)
                    }

                    override fun endPlacePhone(endPlacePhone: String) {
                        dialPhoneDirect(endPlacePhone)
                    }

                })
            }
        }
    }

    /**
     * 推送到装货地
     */
    private fun pushToLoadPlace() {
        // lifecycleScope ties this coroutine to the activity, so unlike locationJob it needs no
        // manual cancel. A missing place or missing coordinates returns without navigating and
        // without telling the user.
        lifecycleScope.launch(Dispatchers.IO) {
            val startPlace =
                LocationUtil.getLoadPlaceLatInfo(bean) ?: return@launch
            val locationLatLng =
                startPlace.latLng ?: return@launch

            withContext(Dispatchers.Main) {
                // Start name and coordinates are passed as null, leaving the load place as the
                // only target.
                navigateWithPoi(
                    null,
                    null,
                    startPlace.name,
                    locationLatLng
                )
            }
        }
    }

    /**
     * 推送路线
     */
    private fun pushToTransPath() {
        lifecycleScope.launch(Dispatchers.IO) {
            // 起始地点
            val startPlace = LocationUtil.getLoadPlaceLatInfo(bean)
            // 目的地地点
            val destinationPlace =
                LocationUtil.getDestinationPlaceLatInfo(bean)

            // Both coordinates must exist; if either place or its latLng is null the coroutine
            // ends silently with no navigation.
            val startLatLng = startPlace?.latLng ?: return@launch
            val desLatLng = destinationPlace?.latLng ?: return@launch

            withContext(Dispatchers.Main) {
                // The destination name falls back to an empty string when the place has none,
                // while the coordinates are already known non-null here.
                navigateWithPoi(
                    startPlace?.name, startLatLng,
                    destinationPlace?.name ?: "", desLatLng
                )
            }
        }
    }
}
