/*
 * Shows a waybill that is waiting for a driver: it loads the order detail and a paged list of
 * driver price quotes, and lets the user pick a quoted driver, cancel, edit, share or navigate.
 * initContentView sets the binding and orderId, starts the detail and first-page queries and
 * registers observers. Each detail emission goes to bindDetail, which fills the views, rebuilds
 * the shared dispatchRequest and then requests chart data for bindChartData. dispatchRequest is
 * filled in three steps: order fields from bindDetail, the driver id when a quote is tapped, and
 * the fare when the dispatch dialog is submitted. Dispatch or cancel events close the screen, and
 * an order-update event reloads the detail.
 */
package com.ixsara.trader.client.waybill

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.model.ShareMessageBean
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.order.OrderDispatchRequestBean
import com.ixsara.basic.model.order.OrderPrice30027Bean
import com.ixsara.basic.model.quotation.BelbeNorChartBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.popview.DispatchDriverDialog
import com.ixsara.basic.widget.popview.OrderCancelDialog
import com.ixsara.basic.widget.waybill.RouteDistanceClick
import com.ixsara.basic.widget.waybill.WaybillSignBottomLayout
import com.ixsara.trader.R
import com.ixsara.trader.client.order.DispatchActivity
import com.ixsara.trader.client.order.DispatchViewModel
import com.ixsara.trader.client.order.OrderPriceViewModel
import com.ixsara.trader.client.section.order.OrderPriceSection
import com.ixsara.trader.client.updateOrder.UpdateOrderActivity
import com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel
import com.ixsara.trader.databinding.ActivityClientWaitingPayBinding
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 等待派车页面
 */
@AndroidEntryPoint
class WaybillWaitingDispatchActivity : Hilt_WaybillWaitingDispatchActivity() {

    /**
     * Set in initContentView; initStatusBar reads the toolbar through it, so it only works once
     * the binding exists, otherwise the lateinit access throws.
     */
    private lateinit var viewBinding: ActivityClientWaitingPayBinding
    private val detailViewModel: WaybillDetailViewModel by viewModels()
    private val priceViewModel: OrderPriceViewModel by viewModels()
    private val dispatchViewModel: DispatchViewModel by viewModels()

    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var mOrderPriceSection: OrderPriceSection

    /**
     * Assigned only in bindDetail. The bottom-button handlers, the share and the dispatch dialog
     * read it without a check and would throw before the first detail arrives; bindChartData
     * checks isInitialized first.
     */
    private lateinit var mDetailBean: OrderDetail30004Bean
    /**
     * One instance for the whole screen, so each dispatch sends whatever the last bindDetail,
     * quote tap and dialog submit wrote into it.
     */
    private val dispatchRequest = OrderDispatchRequestBean()

    /**
     * Read from the "oid" extra and defaults to 0 when the extra is missing; that value is used
     * for every detail, price and chart query.
     */
    private var orderId: Int = 0

    override fun initStatusBar() {
        val statusBarColor = R.color.common_color_primary
        ImmersionBar.with(this).titleBar(viewBinding.appBar.toolbar)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(statusBarColor)
                .navigationBarColor(statusBarColor)
                .init()

        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text = "运单详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_client_waiting_pay
    }

    override fun initContentView() {
        // Must run before anything below, since the observers and the list setup all go through
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView<ActivityClientWaitingPayBinding>(this, getLayoutId())
        orderId = intent.getIntExtra("oid", 0)

        observeToast(detailViewModel)
        observeToast(priceViewModel)
        observeToast(dispatchViewModel)

        // The queries start before the observers are registered; LiveData hands its current value
        // to an observer when it becomes active, so an early result is still delivered.
        detailViewModel.queryOrderDetail(orderId)
        priceViewModel.setOrderId(orderId)
        priceViewModel.queryFirstPageData()

        detailViewModel.orderDetailLiveData.observe(this, Observer { bindDetail(it) })
        // Null chart data stays null here, and bindChartData treats it like an empty list.
        detailViewModel.chartDataLiveData.observe(this, Observer { bindChartData(it?.toMutableList()) })

        initRecyclerView()
        initRefreshLayout()
        observeViewModels()
    }

    /**
     * 处理派车、撤单和运单修改事件
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Both dispatch and cancel end with finish(). hideLoading clears the loading indicator
        // that the cancel and dispatch dialogs turned on through observeLoading.
        if (eventAction.action == "trader_order_dispatched" ||
                eventAction.action == "trader_order_cancel") {
            // 派车或撤单后关闭页面
            hideLoading()
            finish()
        } else if (eventAction.action == "order_updated_info") {
            // 运单信息已修改，重新加载详情
            detailViewModel.queryOrderDetail(orderId)

        }
    }

    /**
     * Runs on every orderDetailLiveData emission, including reloads from pull-to-refresh and the
     * order_updated_info event, so all steps below must be safe to repeat.
     */
    private fun bindDetail(detailBean: OrderDetail30004Bean) {
        this.mDetailBean = detailBean

        // Load time is the date and time fields joined by one space, e.g. zdy "2-3" and zte "8:00"
        // give "2-3 8:00".
        viewBinding.goodsInfoLayout.setLoadTime(detailBean.zdy + " " + detailBean.zte)

        val goodsDW = detailBean.goodsDW
        if (goodsDW.isEmpty()) {
            viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc)
        } else {
            viewBinding.goodsInfoLayout.setGoodsItem(detailBean.goodsInfoDesc + detailBean.goodsDW)
        }

        // Vehicle info is appended only when at least one of ct or cl is non-empty, e.g.
        // loadingTypeDec "X" with ct set gives "X | " + ctClInfo.
        if (detailBean.ct == "" && detailBean.cl == "") {
            viewBinding.goodsInfoLayout.setCarItem(detailBean.loadingTypeDec)
        } else {
            viewBinding.goodsInfoLayout.setCarItem(detailBean.loadingTypeDec + " | " + detailBean.ctClInfo)
        }

        viewBinding.goodsInfoLayout.setOrderNo(detailBean.ocd)

        // Joins the two remark fields: both present gives "A | B", only one gives that one alone,
        // and none (or only blanks) shows "--".
        val odc = detailBean.odc
        val desc = detailBean.dc
        var dc = ""
        if (!odc.isNullOrEmpty() && !desc.isNullOrEmpty()) {
            dc = odc + " | " + desc
        } else if (!odc.isNullOrEmpty()) {
            dc = odc
        } else if (!desc.isNullOrEmpty()) {
            dc = desc
        }
        if (dc.isBlank()) {
            viewBinding.goodsInfoLayout.setDc("--")
        } else {
            viewBinding.goodsInfoLayout.setDc(dc)
        }

        // The listener is replaced on each bind; it reads mDetailBean when clicked, so it always
        // uses the latest detail.
        viewBinding.signBottomLayout.setBottomClickListener(object : WaybillSignBottomLayout.IBottomBtnListener {
            override fun shareWaybill() {
                shareWaybillInfo()
            }

            override fun callPhone() {
                // The btn_call slot is relabelled below as the cancel request, so its callback
                // opens the cancel dialog.
                showCancelDialog()
            }

            override fun payWaybill() {
                val intent = Intent(this@WaybillWaitingDispatchActivity, DispatchActivity::class.java)
                intent.putExtra("oid", mDetailBean.oid)
                startActivity(intent)
            }

            override fun changeOrder() {
                // 跳转到修改运单页面
                val intent = Intent(this@WaybillWaitingDispatchActivity, UpdateOrderActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("update_order_key", mDetailBean)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        })
        viewBinding.signBottomLayout.showChangeOrderButton()
        viewBinding.signBottomLayout.setButtonStyle(R.id.change_order,
                "修改信息",
                R.drawable.bg_change_order_btn,
                false)
        viewBinding.signBottomLayout.setButtonStyle(R.id.pay_button,
                "指定司机",
                R.drawable.bg_dispatch_btn,
                true)

        viewBinding.signBottomLayout.setTopDrawableText(R.id.btn_call, "\n申请撤单", R.drawable.waybill_cancel)

        // The route data is built off the main thread, and the views are only touched in the
        // nested Main launch.
        lifecycleScope.launch(Dispatchers.IO) {
            // 构造路程信息
            val location = detailViewModel.getLocationBean()
            // 更新UI
            lifecycleScope.launch(Dispatchers.Main) {
                // 设置路线信息
                viewBinding.routeInfo.setRouteInfo(location)
                viewBinding.distanceView.setLoadDistance(location.distanceToLoad)
                viewBinding.distanceView.setTotalDistance(location.transDistance)

                // The route listener is set only after the distances are shown, inside the same
                // Main block.
                viewBinding.distanceView.setRouteListener(RouteDistanceClickListener())
            }
        }

        // 显示运费信息
        val qyf = mDetailBean.qyf
        // Shows "电议" when the fare is null, empty, unparseable or zero: "0.00" parses to 0.0 and
        // "abc" falls back to 0.0, both giving "电议", while "1200" goes to formatValue(1200.0).
        if (qyf.isNullOrEmpty() || (qyf.toDoubleOrNull() ?: 0.0) == 0.0) {
            viewBinding.clientPrice.text = "电议"
        } else {
            viewBinding.clientPrice.text = BaseConfig.formatValue(qyf.toDouble())
        }

        // 生成派单请求
        initDispatchRequest()
        // Keeps only the part before the first dash, e.g. "10-20" becomes "10"; a value with no
        // dash is used as it is. dv below follows the same rule.
        if (mDetailBean.dw.contains("-")) {
            val strArray = mDetailBean.dw.split("-")
            dispatchRequest.dw = strArray[0]
        } else {
            dispatchRequest.dw = mDetailBean.dw
        }

        if (mDetailBean.dv.contains("-")) {
            val strArray = mDetailBean.dv.split("-")
            dispatchRequest.dv = strArray[0]
        } else {
            dispatchRequest.dv = mDetailBean.dv
        }

        dispatchRequest.fhr = mDetailBean.fhr
        dispatchRequest.fhrp = mDetailBean.fhrp
        dispatchRequest.oil = 0.0

        // Requested only after mDetailBean is assigned, so the isInitialized check in
        // bindChartData passes for this result.
        detailViewModel.querySingleChartData(orderId.toLong())
    }


    private fun initDispatchRequest() {
        dispatchRequest.wt = 1
        dispatchRequest.tax = 0
        dispatchRequest.isin = 0
        dispatchRequest.isds = 0
        dispatchRequest.cch = 0
        // Uses the id from the intent, not mDetailBean.oid.
        dispatchRequest.oid = orderId.toLong()
        dispatchRequest.hdyf = 0.0
        dispatchRequest.dch = 0.0
        dispatchRequest.mgdr = 0.0
    }

    /**
     * 显示确认撤单弹窗
     */
    private fun showCancelDialog() {
        //显示loading 撤单请求中
        observeLoading(detailViewModel)
        // The loading observer is registered each time this dialog opens. The entered reason is
        // required and is sent with the current detail to orderCancel.
        val popView = OrderCancelDialog(this)
                .setTitleText("撤单确认")
                .setInputHint("请输入撤单原因")
                .setInputRequired(true) // 必须输入字符
                .setYesAction("确定", object : OrderCancelDialog.onYesOnclickListener {
                    override fun onYesClick(value: String) {
                        detailViewModel.orderCancel(mDetailBean, value)
                    }
                })
                .setNoAction("取消", CancelDialogNoListener())
        popView.show()
        popView.focusInput()
    }

    /**
     * Does nothing on "取消"; closing the dialog, if it happens, is left to the dialog itself.
     */
    class CancelDialogNoListener : OrderCancelDialog.onNoOnclickListener {
        override fun onNoClick() {
            // Empty method body
        }
    }

    private fun initRecyclerView() {
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
        mOrderPriceSection = OrderPriceSection(this, object : OrderPriceSection.IDispatchListener {
            override fun dispatch(priceBean: OrderPrice30027Bean) {
                // The chosen quote's driver id is written into the shared request before the
                // dialog opens, so the later submit dispatches that driver.
                dispatchRequest.did = priceBean.drid.toLong()
                showDispatchDriverDialog(priceBean)
            }

            override fun contact(phone: String) {
                dialPhoneDirect(phone)
            }

        })
        mSectionedRecyclerViewAdapter.addSection(mOrderPriceSection)

        viewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
    }

    private fun initRefreshLayout() {
        viewBinding.refreshLayout.setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(this))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(this))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                priceViewModel.loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                detailViewModel.queryOrderDetail(orderId)
                priceViewModel.queryFirstPageData()
            }

        })

        // The delayed auto refresh calls onRefresh, which repeats the detail and first-page
        // queries already started in initContentView.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun observeViewModels() {
        // A null list is treated as empty, which leads to the empty state.
        priceViewModel.listLiveData.observe(this, Observer { updateOrderPriceList(it?.toMutableList() ?: mutableListOf()) })
        priceViewModel.loadStatusLive.observe(this, Observer { showRefreshResult(it) })
        priceViewModel.hasMoreLive.observe(this, Observer { showLoadMoreResult(it) })
        priceViewModel.noMoreDataLive.observe(this, Observer { showNoMoreData() })
    }

    private fun updateOrderPriceList(priceBeans: MutableList<OrderPrice30027Bean>) {
        // Empty result: shows the empty section, hides the list and divider, and turns off
        // load-more so the footer cannot ask for a second page.
        if (priceBeans.isEmpty()) {
            mSectionedRecyclerViewAdapter.showEmptySection()
            viewBinding.recycleView.visibility = View.GONE
            viewBinding.grayLine.visibility = View.GONE
            viewBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            mOrderPriceSection.setPriceBeans(priceBeans)
            mSectionedRecyclerViewAdapter.resetEmptySection()
            // If the adapter holds no sections at this point, the price section is added back
            // before the refresh so the rows can be drawn.
            if (mSectionedRecyclerViewAdapter.copyOfSectionsMap.isEmpty()) {
                mSectionedRecyclerViewAdapter.addSection(mOrderPriceSection)
            }
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()
            viewBinding.refreshLayout.setEnableLoadMore(true)
            viewBinding.recycleView.visibility = View.VISIBLE
            viewBinding.grayLine.visibility = View.VISIBLE
        }
    }

    /**
     * 分享运单给好友
     */
    private fun shareWaybillInfo() {
        var goodsInfo = ""
        // te == 1 uses the vehicle info in the share text, and any other value uses the goods unit
        // instead.
        if (mDetailBean.te == 1) {
            goodsInfo = mDetailBean.loadingTypeDec + " | " + mDetailBean.ctClInfo
        } else {
            goodsInfo = mDetailBean.loadingTypeDec + " | " + mDetailBean.goodsDW
        }
        val shareMessageBean = ShareMessageBean()
        // Title is "loading city->destination city", a newline, the goods text, then the formatted
        // load day followed by "装货".
        shareMessageBean.title = mDetailBean.zct + "->" + mDetailBean.xct + "\n" + goodsInfo + " " + TimeStringUtils.formatDD(mDetailBean.zdy) + "装货"
        shareMessageBean.imageUrl = HttpConfig.imageBaseUrl + "weixin_share_goods_info.png"
        //小程序货源详情页路径
        shareMessageBean.path = "/subpages/driver/qutation/belbenorNologDriverDetail?ocd=" + mDetailBean.ocd
        WeChatShareHelper.shareMiniProgram(this, shareMessageBean)
    }


    /**
     * Navigates from the current position (null start) to the loading place. The lookup runs on
     * IO, and nothing happens if the place or its coordinates are missing.
     */
    private fun pushToLoadPlace() {
        lifecycleScope.launch(Dispatchers.IO) {
            val place = detailViewModel.getLoadPlaceLatInfo()
            // latLng为空不执行操作
            if (place == null || place.latLng == null)
                return@launch
            // 在主线程中启动导航
            withContext(Dispatchers.Main) {
                navigateWithPoi(null, null,
                        place.name, place.latLng)
            }
        }

    }

    /**
     * Needs coordinates for both ends; if either is missing, no navigation starts.
     */
    private fun pushToTransPath() {
        lifecycleScope.launch(Dispatchers.IO) {
            val startPlace = detailViewModel.getLoadPlaceLatInfo()
            val endPlace = detailViewModel.getDestinationPlaceLatInfo()
            if (startPlace == null || startPlace.latLng == null)
                return@launch
            if (endPlace == null || endPlace.latLng == null)
                return@launch
            withContext(Dispatchers.Main) {
                navigateWithPoi(startPlace.name, startPlace.latLng,
                        endPlace.name, endPlace.latLng)
            }
        }

    }


    /**
     * 绑定图表
     */
    private fun bindChartData(chartBeans: MutableList<BelbeNorChartBean>?) {
        // Skips drawing until a detail has been bound. The series starts with gp from the current
        // detail value when present, followed by each chart point's prc in list order.
        if (::mDetailBean.isInitialized) {
            val data = ArrayList<Double>()
            detailViewModel.orderDetailLiveData.value?.gp?.let { data.add(it.toDouble()) }
            if (!chartBeans.isNullOrEmpty()) {
                for (item in chartBeans) {
                    data.add(item.prc)
                }
            }

            val qyf = mDetailBean.qyf
            if (qyf.isNullOrEmpty()) {
                viewBinding.chartView.updateChart(0.0f, data)
            } else {
                // A fare that does not parse as a float, e.g. "1,200", throws here and the chart
                // is drawn with 0.0 instead.
                try {
                    viewBinding.chartView.updateChart(qyf.toFloat(), data)
                } catch (e: Exception) {
                    viewBinding.chartView.updateChart(0.0f, data)
                }
            }
        }
    }

    /**
     * The three handlers below end the refresh header or footer with the status reported by
     * priceViewModel.
     */
    private fun showRefreshResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun showLoadMoreResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun showNoMoreData() {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 显示派车弹窗
     */
    private fun showDispatchDriverDialog(
            priceBean: OrderPrice30027Bean
    ) {
        //显示loading 派车请求中
        observeLoading(dispatchViewModel)
        // The dialog is shown and focused before its texts are set, and the driver line is built
        // from the tapped quote.
        val dialog = DispatchDriverDialog(this)
        dialog.show()
        dialog.focusInput()
        dialog.setLocations(
                mDetailBean.startLocationInfoSample,
                mDetailBean.endLocationInfoSample
        )
        dialog.setDialogTitle("请输入派车运费")
        // The driver name and car info are shown in bold. &nbsp; puts two spaces between them once
        // passed through Html.fromHtml.
        val driverInfoHtml =
                "您指定承运司机<strong>" + priceBean.drne + "&nbsp;&nbsp;" + priceBean.getCtClInfoWithoutCars(this) + "</strong>"
        dialog.setDriverInfo(Html.fromHtml(driverInfoHtml))

        dialog.setButtonClickListener(object : DispatchDriverDialog.IButtonClick {
            override fun submit(money: String) {
                // The entered amount goes into both yf and dyf, and the request is sent with the
                // driver id from the quote tap and the order fields from bindDetail.
                dispatchRequest.yf = money.toDouble()
                dispatchRequest.dyf = money.toDouble()
                dispatchViewModel.dispatchCar(dispatchRequest)
            }
        })
    }


    /**
     * Inner, so it can call this activity's navigation methods; the distance view uses it for its
     * two route taps.
     */
    inner class RouteDistanceClickListener : RouteDistanceClick {
        override fun navigateToLoadLocation() {
            pushToLoadPlace()
        }

        override fun navigateFromLoadLocationToDestination() {
            pushToTransPath()
        }

    }

}
