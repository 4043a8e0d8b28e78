/*
 * Shows the detail screen for a waybill in transit, with a map, route, driver info, the latest
 * operation log and action buttons. onCreate reads the "wid" extra, prepares the map through the
 * view model and requests the detail. Each detail posted to mMutableLiveData runs bindDetail.
 * bindDetail fills the views, picks either a GPS track or a start-to-end route, rewires the
 * buttons and requests the operation log. Log and route results come back through listLiveData and
 * routeListLiveData. Bus events reload the detail or close the screen, and lifecycle calls are
 * forwarded to the map view.
 */
package com.ixsara.trader.client.waybill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.model.OrderOperationBean
import com.ixsara.basic.model.ShareMessageBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.model.waybill.WaybillDriverRoute21001Bean
import com.ixsara.basic.utils.AMapUtil
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.OrderCancelDialog
import com.ixsara.basic.widget.popview.WaybillOperationPopView
import com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout
import com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout
import com.ixsara.trader.R
import com.ixsara.trader.client.updateWaybill.UpdateWaybillActivity
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
import com.ixsara.trader.databinding.ActivityClientWaybillTransferringDetailBinding
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent

/**
 * 运输中的运单详情
 */
@AndroidEntryPoint
class WaybillTransferringDetailActivity : Hilt_WaybillTransferringDetailActivity() {

    /**
     * Assigned in initContentView. onCreate uses it right after super.onCreate, so the base class
     * must have called initContentView by then.
     */
    private lateinit var viewBinding: ActivityClientWaybillTransferringDetailBinding
    private val viewModel: WaybillTransferringDetailViewModel by viewModels()
    /**
     * Stays 0 when the intent has no "wid" extra. That 0 is still sent to queryWaybillDetailBean.
     */
    private var waybillId: Long = 0L
    /**
     * Makes sure the driver track is requested at most once per activity instance. bindDetail runs
     * again on every detail reload, after image upload or info update events.
     */
    private var routeQueried = false

    /**
     * Reads viewBinding, so it only works once initContentView has set the binding.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appbar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // Not null here, because setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)//设置返回键可用
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_client_waybill_transferring_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets its own onCreate before initMap hands it to the view model.
        viewBinding.map.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0L)
        viewModel.initMap(viewBinding.map)
        viewModel.queryWaybillDetailBean(waybillId)
        viewBinding.waybillBottomLayout.showFifthView()
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // Observers are registered before onCreate starts the queries, so the first posted detail
        // reaches bindDetail.
        viewModel.mMutableLiveData.observe(this, this::bindDetail)

        // A null list is mapped to an empty one. showLatestOperation ignores an empty list.
        viewModel.listLiveData.observe(this) { showLatestOperation(it ?: emptyList()) }

        viewModel.routeListLiveData.observe(this, this::showDriverRoutes)

        observeToast(viewModel)

        observeLoading(viewModel)
    }

    /**
     * Image upload and info update events reload the detail, which runs bindDetail again. A cancel
     * event ends the loading state and closes the screen.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        if (eventAction.action == "waybill_image_upload") {
            viewModel.queryWaybillDetailBean(waybillId)
        } else if (eventAction.action == "waybill_cancel") {
            hideLoading()
            finish()
        } else if(eventAction.action == "waybill_updated_info") {
            viewModel.queryWaybillDetailBean(waybillId)
        }
    }

    /**
     * Set only by bindDetail. The button handlers, shareWaybill, showLatestOperation and
     * showCancelDialog read it without checking. showDriverRoutes checks isInitialized first.
     */
    private lateinit var mDetailBean: Waybill30018Bean

    private fun bindDetail(detailBean: Waybill30018Bean) {
        this.mDetailBean = detailBean
        viewBinding.waybillTopLayout.setWaybillNo(detailBean.wcd.toString())
        viewBinding.waybillTopLayout.setLocations(detailBean.startLocationInfoSample,detailBean.endLocationInfoSample)
        val loadDateString = TimeStringUtils.formatMonthDayHourTime(detailBean.qzte)
        val payType = detailBean.loadingTypeDec
        viewBinding.waybillTopLayout.setLoadTimeView(loadDateString)
        viewBinding.waybillTopLayout.setLoadTimeIndicator("装货时间")
        viewBinding.waybillTopLayout.setTransferFee(detailBean.yfString)
        viewBinding.waybillTopLayout.setTransferType(payType)

        //点击查看电子回单
        viewBinding.waybillTopLayout.setTraderInfoListener(object : WaybillTraderInfoLayout.ITraderInfoCallback {
            override fun showElectronic() {
                val intent = Intent(this@WaybillTransferringDetailActivity, WaybillElectronicStubActivity::class.java)
                intent.putExtra("mBean", detailBean)
                startActivity(intent)
            }
        })

        //对装货时间加5天后格式化为yyyy-MM-dd HH:mm:ss
        val routeEndDate = DateUtils.dateAddCompute(DateUtils.strToDate(detailBean.qzte,"yyyy-MM-dd HH:mm:ss"), 5, "dd")
        val routeEndTime = DateUtils.dateToStr(routeEndDate,"yyyy-MM-dd HH:mm:ss")

        //如果当前运单有起点pcd而没有终点pcd,就根据gps去查询并绘制动态路线
        if(!detailBean.zpc.isNullOrEmpty() && detailBean.xpc.isNullOrEmpty()) {
            // Both the plate and the loading time are needed for the track query.
            if(detailBean.cn == null || detailBean.qzte == null) {
                showToast("运单信息不完整，无法查询轨迹")
            } else {
                // The flag is set only after the request is sent. Later binds skip this branch
                // silently.
                if(!routeQueried) {
                    viewModel.queryDriverRoute(detailBean.cn!!,detailBean.qzte!!,routeEndTime)
                    routeQueried = true
                }
            }
        } else { //否则根据起点和终点id计算路线
            // Unlike the track branch, this runs on every bind, so each reload redraws the route.
            val zPoi = AMapUtil.queryPoiFromId(detailBean.zid)
            val xPoi = AMapUtil.queryPoiFromId(detailBean.xid)
            viewModel.setPoiPoints(zPoi,xPoi)
            viewModel.showAllRoute()
        }

        // Replaced on each bind. The handlers read mDetailBean, so they always act on the latest
        // detail.
        viewBinding.waybillBottomLayout.setBottomClickListener(object : WaybillOperationBottomLayout.IBottomBtnListener {
            override fun firstButton() {
                shareWaybill()
            }

            override fun secondButton() {
                // Does nothing when the driver phone is null or empty.
                if (!mDetailBean.cph.isNullOrEmpty()) {
                    dialPhoneDirect(mDetailBean.cph!!)
                }
            }

            override fun thirdButton() {
                val intent = Intent(this@WaybillTransferringDetailActivity, WaybillImageUploadActivity::class.java)
                intent.putExtra("wid",waybillId)
                startActivity(intent)
            }

            override fun fourthButton() {
                showCancelDialog()
            }

            override fun fifthButton() {
                val intent = Intent(this@WaybillTransferringDetailActivity, UpdateWaybillActivity::class.java)
                // Passes the LiveData's current value, which is the detail most recently posted to
                // it.
                intent.putExtra("update_waybill_key",viewModel.mMutableLiveData.value)
                startActivity(intent)
            }

            override fun showTransactionLog() {
                showTraderPopView()
            }
        })
        // Only the first, second and fourth buttons get a label and icon here.
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_first, "\n分享收货人", R.drawable.share_waybill)
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_second, "\n联系司机", R.drawable.phone)
        viewBinding.waybillBottomLayout.setButtonContent(R.id.btn_fourth, "\n申请撤单", R.drawable.waybill_cancel)

        viewBinding.driverInfoLayout.setName(detailBean.cne)
        viewBinding.driverInfoLayout.setPlate(detailBean.cn)

        // Runs on every bind. Its results arrive through listLiveData, so the latest operation and
        // the pop view are rebuilt after each reload.
        viewModel.queryFirstPageData()
    }

    /**
     * Stays null until a non-empty operation list arrives. Until then, tapping the transaction log
     * does nothing.
     */
    private var mTraderPopView: WaybillOperationPopView? = null
    private fun showTraderPopView() {
        mTraderPopView?.showPopup()
    }

    private fun shareWaybill() {
        val messageBean = ShareMessageBean()
        // With zct "A", xct "B" and wcd 123, the title is "A->B\n运单号:123". A null field shows as
        // "null" through the string template.
        messageBean.title = "${this.mDetailBean.zct}" + "->" + "${this.mDetailBean.xct}" + "\n运单号:" + "${this.mDetailBean.wcd}"
        messageBean.imageUrl = "${HttpConfig.imageBaseUrl}weixin_share_goods_tracking.png"
        // The mini program page gets the waybill number as its wcd query parameter.
        messageBean.path = "/subpages/sharePage/shareNologWaybillDetail?wcd=${this.mDetailBean.wcd}"
        WeChatShareHelper.shareMiniProgram(this, messageBean)
    }

    private lateinit var operationLogLayout: View
    /**
     * The last element of the list is treated as the latest operation. An empty list leaves the
     * view and pop view as they are.
     */
    private fun showLatestOperation(orderOperationBeanList: List<OrderOperationBean>) {
        if (orderOperationBeanList.isNotEmpty()) {
            val operationBean = orderOperationBeanList[orderOperationBeanList.size - 1]
            // Inflation happens only once. Passing a root attaches the item to
            // latest_transaction_info and returns that container. Later lookups therefore search
            // the whole container.
            if (!this::operationLogLayout.isInitialized) {
                val inflater = LayoutInflater.from(this)
                operationLogLayout = inflater.inflate(
                    R.layout.item_waybill_operation,
                    viewBinding.waybillBottomLayout.findViewById<ViewGroup>(R.id.latest_transaction_info)
                )
            }
            // Colors are reapplied on every update, along with the new text.
            operationLogLayout.findViewById<TextView>(R.id.op_time).setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout.findViewById<TextView>(R.id.op_user).setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout.findViewById<TextView>(R.id.op_detail).setTextColor(resources.getColor(R.color.common_deep_black))
            operationLogLayout.findViewById<View>(R.id.top_line).setBackgroundColor(resources.getColor(R.color.common_white))
            operationLogLayout.findViewById<View>(R.id.circle_line).background = resources.getDrawable(R.drawable.widget_operation_log_circle_bg)
            operationLogLayout.findViewById<View>(R.id.bottom_line).setBackgroundColor(resources.getColor(R.color.common_white))

            operationLogLayout.findViewById<TextView>(R.id.op_time).text = TimeStringUtils.formatChagneLineTime(
                operationBean.optm
            )

            operationLogLayout.findViewById<TextView>(R.id.op_user).text = operationBean.opne
            operationLogLayout.findViewById<TextView>(R.id.op_detail).text = operationBean.opdc

            // A new pop view is built on every update and replaces the earlier reference, so
            // showTraderPopView shows the newest list.
            val operationPopView = WaybillOperationPopView(this)
            operationPopView.setOperations(orderOperationBeanList)
            mTraderPopView = operationPopView
            // This relies on mDetailBean being set. The list is only requested from bindDetail,
            // after that assignment.
            operationPopView.setWaybillInfo(mDetailBean.startLocationInfoSample,mDetailBean.endLocationInfoSample,mDetailBean.wcd)
        }
    }

    private fun showDriverRoutes(driverRouteBeans: List<WaybillDriverRoute21001Bean>) {
        // Routes that arrive before any detail is bound are dropped.
        if(this::mDetailBean.isInitialized) {
            //需要用起点或终点id计算poi，计算路线
            val zPoi = AMapUtil.queryPoiFromId(mDetailBean.zid)
            val xPoi = AMapUtil.queryPoiFromId(mDetailBean.xid)
            viewModel.setPoiPoints(zPoi,xPoi)
            // With no GPS points, this falls back to the plain start-to-end route. Otherwise the
            // track points are added to the map.
            if (driverRouteBeans.isEmpty()) {
                viewModel.showAllRoute()
            } else {
                viewModel.addToMap(driverRouteBeans)
            }
        }
    }

    /**
     * The reason is required before confirming. It goes to waybillCancel with the current bean.
     * The screen closes later, when the "waybill_cancel" event arrives.
     */
    private fun showCancelDialog() {
        val cancelMessageDialog = OrderCancelDialog(this)
            .setTitleText("撤单确认")
            .setInputHint("请输入撤单原因")
            .setInputRequired(true)
            .setYesAction("确定", object : OrderCancelDialog.onYesOnclickListener {
                override fun onYesClick(value: String) {
                    //运单撤单
                    viewModel.waybillCancel(mDetailBean,value)
                }

            }).setNoAction("取消", CancelNoListener())
        cancelMessageDialog.show()
        cancelMessageDialog.focusInput()
    }

    /**
     * The cancel button needs a listener but takes no action.
     */
    private class CancelNoListener : OrderCancelDialog.onNoOnclickListener {
        override fun onNoClick() {
        }
    }

    /**
     * The map view gets each lifecycle callback after the activity's own.
     */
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
