/*
 * Shows a read-only waybill detail screen with a map, trip summary and the latest operation log
 * entry, but offers no waybill actions. onCreate reads the "wid" extra, prepares the map and asks
 * the view model for the detail. initContentView registers three observers that drive the screen.
 * The detail observer fills the top layout and draws the route, then requests more data through
 * queryFirstPageData. The operation-log and route-list observers rely on detailBean, which only
 * the detail observer sets. The map view receives the activity lifecycle calls by hand.
 */
package com.ixsara.trader.driver.waybill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.model.waybill.WaybillDriverRoute21001Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityDriverWaybillTransferringDetailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaybillClosingActivity : Hilt_WaybillClosingActivity() {
    /**
     * Assigned in initContentView. Every use in onCreate, initStatusBar and the observers assumes
     * that method has already run, otherwise the lateinit access throws.
     */
    private lateinit var viewBinding: ActivityDriverWaybillTransferringDetailBinding
    private val viewModel by viewModels<WaybillTransferringDetailViewModel>()

    /**
     * Read from the "wid" extra. It stays 0 when the extra is absent, and 0 is still passed to the
     * detail query.
     */
    private var waybillId: Long = 0L
    /**
     * Created only by showOperationLogs for a non-empty log list. Until then showTraderPopView
     * does nothing.
     */
    private var traderPopView: WaybillOperationPopView? = null
    /**
     * Caches the container returned by the first inflate, so later log emissions reuse it instead
     * of adding another item.
     */
    private var operationLogLayout: View? = null
    private var hasLoaded = false
    /**
     * Set by each detail emission. showDriverRoutes checks isInitialized before using it;
     * showOperationLogs reads it directly.
     */
    private lateinit var detailBean: Waybill30018Bean


    /**
     * Styles the toolbar through viewBinding, so it must be called after initContentView has set
     * the binding.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // setSupportActionBar has just installed the toolbar, which is why the non-null assertions
        // here hold.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "运单详情"
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_driver_waybill_transferring_detail
    }

    /**
     * The order matters here. The map receives onCreate and is initialised before the detail
     * query, so the later detail emission can place points and routes on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards the saved state to the map view, which needs its own lifecycle calls, as does
        // onResume, onPause and onDestroy below.
        viewBinding.map.onCreate(savedInstanceState)
        observeLoading(viewModel)

        waybillId = intent.getLongExtra("wid", 0L)
        viewModel.initMap(viewBinding.map)
        viewModel.queryWaybillDetailBean(waybillId)
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView(this, getLayoutId())
        // Each detail emission redraws the whole screen, including the route, and triggers another
        // queryFirstPageData call.
        viewModel.mMutableLiveData.observe(this) { orderDetail: Waybill30018Bean ->
            showWaybillDetail(orderDetail)
        }
        // A null list becomes an empty one, which showOperationLogs ignores, leaving any
        // previously shown entry in place.
        viewModel.listLiveData.observe(this) { operationLogBeans: List<OrderOperationBean>? ->
            showOperationLogs(
                operationLogBeans ?: emptyList()
            )
        }
        viewModel.routeListLiveData.observe(this) { driverRouteBeans: List<WaybillDriverRoute21001Bean> ->  showDriverRoutes(driverRouteBeans) }
    }

    /**
     * Stores the bean first, because the listeners below and the later log and route handlers read
     * the field rather than this parameter.
     */
    private fun showWaybillDetail(detailBean: Waybill30018Bean) {
        this.detailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo(detailBean.wcd.toString())
        viewBinding.waybillTopLayout.setLocations(
            detailBean.startLocationInfoSample,
            detailBean.endLocationInfoSample
        )

        viewBinding.waybillTopLayout.setLoadTimeView(
            TimeStringUtils.formatMonthDayHourTime(
                detailBean.xte
            )
        )
        // Labels the time from xte as a delivery time rather than a loading time.
        viewBinding.waybillTopLayout.setLoadTimeIndicator("送达时间")
        viewBinding.waybillTopLayout.setTransferFee(detailBean.dyfString)
        viewBinding.waybillTopLayout.setTransferType(detailBean.loadingTypeDec)
        viewBinding.waybillTopLayout.setTraderInfoListener(object :
            WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic() {
                val intent = Intent(this@WaybillClosingActivity, WaybillElectronicStubActivity::class.java)
                intent.putExtra("mBean", detailBean)
                startActivity(intent)
            }
        })
        // Resolves the start and end points from the zid and xid ids. These are then handed to the
        // view model before any route is drawn.
        val startPoint = AMapUtil.queryPoiFromId(detailBean.zid)
        val endPoint = AMapUtil.queryPoiFromId(detailBean.xid)
        viewModel.setPoiPoints(startPoint, endPoint)
        viewModel.showAllRoute()
        // Both location navigation buttons are hidden, so this screen offers no navigation to load
        // or unload points.
        viewBinding.toLoadLocation.visibility = View.GONE
        viewBinding.toUnloadLocation.visibility = View.GONE
        // Four of the five operation buttons are empty overrides; only the transaction-log entry
        // opens anything.
        viewBinding.waybillBottomLayout.setBottomClickListener(object :
            WaybillOperationBottomLayout.IBottomBtnListener {
            override fun firstButton() {}
            override fun secondButton() {}
            override fun thirdButton() {}
            override fun fourthButton() {}
            override fun fifthButton() {}
            override fun showTransactionLog() {
                showTraderPopView()
            }
        })

        viewBinding.waybillBottomLayout.hideOperationLayout()

        viewModel.queryFirstPageData()
    }

    /**
     * Does nothing if no non-empty log list has arrived yet.
     */
    private fun showTraderPopView() {
        if (traderPopView != null) {
            traderPopView!!.showPopup()
        }
    }

    /**
     * Shows only the last entry as the latest one. For example, with three entries it shows index
     * 2. The full list goes into the pop view.
     */
    private fun showOperationLogs(operationLogBeans: List<OrderOperationBean>) {
        if (operationLogBeans.isNotEmpty()) {
            val operationBean = operationLogBeans[operationLogBeans.size - 1]
            val inflater = LayoutInflater.from(this)
            // With a non-null root, inflate attaches the item to latest_transaction_info and
            // returns that container. The lookups below therefore search the container. The item
            // is inflated once; later emissions overwrite it.
            val layout = operationLogLayout ?: inflater.inflate(
                R.layout.item_waybill_operation,
                viewBinding.waybillBottomLayout.findViewById<ViewGroup>(R.id.latest_transaction_info)
            ).also { operationLogLayout = it }
            (layout.findViewById<View>(R.id.op_time) as TextView).setTextColor(
                resources.getColor(
                    R.color.common_deep_black
                )
            )
            (layout.findViewById<View>(R.id.op_user) as TextView).setTextColor(
                resources.getColor(
                    R.color.common_deep_black
                )
            )
            (layout.findViewById<View>(R.id.op_detail) as TextView).setTextColor(
                resources.getColor(
                    R.color.common_deep_black
                )
            )
            layout.findViewById<View>(R.id.top_line).setBackgroundColor(
                resources.getColor(
                    R.color.common_white
                )
            )
            layout.findViewById<View>(R.id.circle_line).background =
                resources.getDrawable(R.drawable.widget_operation_log_circle_bg)
            layout.findViewById<View>(R.id.bottom_line).setBackgroundColor(
                resources.getColor(
                    R.color.common_white
                )
            )
            (layout.findViewById<View>(R.id.op_time) as TextView).text =
                TimeStringUtils.formatChagneLineTime(operationBean.optm)
            (layout.findViewById<View>(R.id.op_user) as TextView).text = operationBean.opne
            (layout.findViewById<View>(R.id.op_detail) as TextView).text = operationBean.opdc
            // A new pop view replaces the previous one on every non-empty emission, so it always
            // holds the latest list and waybill info.
            traderPopView = WaybillOperationPopView(this)
            traderPopView!!.setOperations(operationLogBeans)
            traderPopView!!.setWaybillInfo(
                detailBean.startLocationInfoSample,
                detailBean.endLocationInfoSample,
                detailBean.wcd
            )
        }
    }




    /**
     * Redraws the route whenever a route list arrives, using the current detail's start and end
     * points.
     */
    private fun showDriverRoutes(driverRouteBeans: List<WaybillDriverRoute21001Bean>) {
        // Route data that arrives before the detail is dropped. The detail handler still draws the
        // full route itself through showAllRoute.
        if (!::detailBean.isInitialized) {
            return
        }
        val startPoint = AMapUtil.queryPoiFromId(detailBean.zid)
        val endPoint = AMapUtil.queryPoiFromId(detailBean.xid)
        viewModel.setPoiPoints(startPoint, endPoint)
        // An empty list falls back to the driver's full track; otherwise only the given route
        // beans are added to the map.
        if (driverRouteBeans.isEmpty()) {
            //默认是展示司机的所有轨迹
            viewModel.showAllRoute()
        } else {
            viewModel.addToMap(driverRouteBeans)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause()
    }
}
