/*
 * Shows the confirmation screen after a waybill payment and links onward to that waybill's
 * transfer details or to the driver home. onCreate reads the waybill id from the "wid" extra, then
 * asks for location permission, and the permission callback starts the view model's detail load
 * whatever the outcome. The view model's waybill LiveData drives showOrderCells, which also starts
 * location, and its distance LiveData drives showDriverDistance. The view binding is lateinit, so
 * initContentView must assign it before the status bar setup or the click listeners touch it.
 */
package com.ixsara.trader.driver.waybill

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.local.DriverDistance
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.widget.CommonPhoneItemView
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityDriverPaidSuccessBinding
import com.ixsara.trader.driver.DriverMainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WayBillPaidSuccessActivity : Hilt_WayBillPaidSuccessActivity() {

    private lateinit var viewBinding: ActivityDriverPaidSuccessBinding
    private val viewModel by viewModels<WayBillPaidSuccessViewModel>()
    /**
     * Stays 0 when the launching intent has no "wid" extra, and that 0 is then passed to the
     * detail load and to the detail screen.
     */
    var waybillId: Long = 0

    override fun getLayoutId() = R.layout.activity_driver_paid_success

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarView(viewBinding.appbar.toolbar)
            .autoDarkModeEnable(false).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .navigationBarColor(R.color.common_white).init()
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "支付成功"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0)
        requestLocationPermission()
        initClickListeners()
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is at least started and stop when it is destroyed.
        viewModel.waybillLiveData.observe(this) {
            //展示订单信息
            showOrderCells(it)
        }

        viewModel.distanceLiveData.observe(this) {
            //展示距离
            showDriverDistance(it)
        }
        observeLoading(viewModel)
        observeToast(viewModel)
    }

    private fun initClickListeners() {
        val activity = this
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task and
        // removes the activities above it, instead of stacking a new copy; finish() then drops
        // this screen as well.
        val flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        viewBinding.buttonDetail.setOnClickListener {
            val intent = Intent(activity, WaybillTransferringDetailActivity::class.java)
            intent.putExtra("wid", waybillId)
            intent.flags = flag
            startActivity(intent)
            finish()
        }
        viewBinding.buttonLogin.setOnClickListener {
            val intent = Intent(activity, DriverMainActivity::class.java)
            intent.flags = flag
            startActivity(intent)
            finish()
        }
    }

    private fun requestLocationPermission() {
        //请求定位权限
        val fineLocation: String = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocation: String = Manifest.permission.ACCESS_COARSE_LOCATION
        PermissionX.init(this).permissions(
            fineLocation,
            coarseLocation
        ).onExplainRequestReason { explainScope, deniedList ->
            val message = "您好，需要授权定位权限，才能够实现定位。"
            explainScope.showRequestReasonDialog(
                deniedList,
                message,
                "去设置",
                "取消"
            )
        }.request { allGranted, grantedList, deniedList ->
            // Waybill details and the order cells load whatever the permission outcome. On denial a
            // toast notes that the distance needs location permission.
            viewModel.initWaybillDetail(waybillId)
            if (!allGranted) {
                showToast("需要授权定位才能显示距离")
            }
        }
    }

    private fun showDriverDistance(driverDistance: DriverDistance) {
        // The raw value is divided by 1000, and any result under 10 is raised to 10 before
        // BaseConfig formats it. For example, 3500 gives 3.5, so 10 is shown, while 25000 gives
        // 25, which is shown as is.
        var distance = driverDistance.distance / 1000f
        distance = if (distance < 10f) 10f else (driverDistance.distance / 1000f)
        viewBinding.distance.text = "装货地与你相距：${BaseConfig.formatDistance(distance)}"
    }

    private fun showOrderCells(waybill30018Bean: Waybill30018Bean) {
        //展示货单信息
        val activity = this
        // Location starts each time a waybill reaches this method, before the cells are built,
        // even when no cells come back.
        viewModel.startLocation()
        val cells = viewModel.buildOrderCells(waybill30018Bean)
        // An empty list leaves phoneLayout untouched.
        if (cells.isEmpty()) {
            return
        }
        for (cell in cells) {
            // Each cell gets its own full-width row whose phone callback dials the number
            // directly, and rows are appended to phoneLayout in list order.
            val view = CommonPhoneItemView(activity)
            view.setOnPhoneCallListener {
                activity.dialPhoneDirect(it)
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.setOrderCellBean(cell)
            view.layoutParams = layoutParams
            viewBinding.phoneLayout.addView(view)
            // Only the row at the final list position hides its divider line. With three cells,
            // index 2 equals size 3 minus 1.
            if (cells.indexOf(cell) == cells.size - 1) {
                view.hideLine()
            }
        }
    }
}
