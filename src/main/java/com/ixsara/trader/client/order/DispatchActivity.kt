/*
 * Shows a searchable, paged list of drivers for one order and lets the user dispatch that order to
 * a chosen driver for an entered freight amount. Driver pages come from DispatchDriverViewModel
 * through LiveData into OrderDriverSection, and refresh or load-more gestures query it again with
 * the search text. DispatchViewModel loads the order detail and receives the final dispatch. The
 * shared dispatchRequest is filled in stages: defaults at creation, location and shipper fields
 * from the order detail, the driver id on tap, and the freight amounts on dialog submit.
 */
package com.ixsara.trader.client.order

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.history.OrderDetail30004Bean
import com.ixsara.basic.model.order.OrderDispatchRequestBean
import com.ixsara.basic.model.order.PlatformDriver30073Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.basic.widget.popview.DispatchDriverDialog
import com.ixsara.trader.R
import com.ixsara.trader.client.section.order.OrderDriverSection
import com.ixsara.trader.databinding.ActivityOrderPlatformDriverBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DispatchActivity : Hilt_DispatchActivity() {

    private lateinit var viewBinding: ActivityOrderPlatformDriverBinding
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var mDispatchDriverSection: OrderDriverSection
    /**
     * Stays 0 when the intent has no "oid" extra, and that 0 is then used both for the detail
     * query and for dispatchRequest.oid.
     */
    private var orderId: Long = 0
    private lateinit var mOrderDetail: OrderDetail30004Bean
    /**
     * Starts empty and is only the initial backing list handed to the section, since later pages
     * go through setDrivers instead.
     */
    private val driverList: MutableList<PlatformDriver30073Bean> = ArrayList()

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        // The toolbar is read from viewBinding, so this relies on initContentView having assigned
        // it first.
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appbar.toolbar)
        // The !! is safe in practice because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "派车列表"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_platform_driver
    }

    /**
     * Only this method assigns viewBinding, so every init step in onCreate that touches views
     * depends on it having run.
     */
    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        driverViewModel.driversLiveData.observe(this) { updateDriverList(it) }
        driverViewModel.queryResultLiveData.observe(this) { finishRefreshing(it) }
        driverViewModel.noMoreDataLiveData.observe(this) { finishLoadMoreWithNoMore(it) }
        driverViewModel.nextPageResultLiveData.observe(this) { finishLoadMoreResult(it) }
        viewModel.orderDetailLiveData.observe(this) { bindOrderDetail(it) }

        observeToast(driverViewModel)
        observeToast(viewModel)
        observeLoading(driverViewModel)
        observeLoading(viewModel)
    }

    /**
     * Built up across the screen's lifetime and reused for every dispatch, so values from an
     * earlier driver tap or dialog submit persist until overwritten.
     */
    private val dispatchRequest: OrderDispatchRequestBean = OrderDispatchRequestBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initSearchInput()
        initRefresh()
        // Read before initDispatchRequest runs, because that method copies orderId into
        // dispatchRequest.oid.
        orderId = intent.getLongExtra("oid", 0)
        viewModel.queryOrderDetail(orderId)

        initDispatchRequest()
    }

    private fun initDispatchRequest() {
        dispatchRequest.wt = 1
        dispatchRequest.tax = 0
        dispatchRequest.isin = 0
        dispatchRequest.isds = 0
        dispatchRequest.cch = 0
        dispatchRequest.oid = orderId
        dispatchRequest.hdyf = 0.0
        dispatchRequest.dch = 0.0
        dispatchRequest.mgdr = 0.0
    }

    private val driverViewModel: DispatchDriverViewModel by viewModels()
    private val viewModel: DispatchViewModel by viewModels()

    private fun initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(this))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A blank search box is sent as "", and any other text is sent as typed.
                driverViewModel.queryDispatchDriverListNextPage(if (TextUtils.isEmpty(viewBinding.searchEt.text)) "" else viewBinding.searchEt.text.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                driverViewModel.queryDispatchDriverList(if (TextUtils.isEmpty(viewBinding.searchEt.text)) "" else viewBinding.searchEt.text.toString())
                // Clears the footer's no-more-data state so load-more works again after a fresh
                // first page.
                viewBinding.refreshLayout.setNoMoreData(false);
            }
        })
        // Triggers onRefresh after 800 ms, which queries drivers again on top of the unfiltered
        // query issued in initSearchInput.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun updateDriverList(drivers: List<PlatformDriver30073Bean>?) {
        // A null or empty page shows the empty section and leaves the section's previous drivers
        // untouched.
        if (drivers.isNullOrEmpty()) {
            mSectionedRecyclerViewAdapter.showEmptySection()
            return
        }
        mDispatchDriverSection.setDrivers(drivers, dispatchListener)
        mSectionedRecyclerViewAdapter.resetEmptySection()
        // Re-adds the driver section only when the adapter holds no sections, so it is never
        // registered twice.
        if (mSectionedRecyclerViewAdapter.copyOfSectionsMap.isEmpty()) {
            mSectionedRecyclerViewAdapter.addSection(mDispatchDriverSection)
        }
        mSectionedRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun bindOrderDetail(detail: OrderDetail30004Bean) {
        this.mOrderDetail = detail
        // Only the part before the first '-' is sent
        if (detail.dw.contains("-")) {
            dispatchRequest.dw = detail.dw.split("-")[0]
        } else {
            dispatchRequest.dw = detail.dw
        }

        // Same rule as dw; for example, "X-Y" is sent as "X", and a value with no '-' is sent
        // unchanged.
        if (detail.dv.contains("-")) {
            dispatchRequest.dv = detail.dv.split("-")[0]
        } else {
            dispatchRequest.dv = detail.dv
        }

        dispatchRequest.fhr = detail.fhr
        dispatchRequest.fhrp = detail.fhrp
        // Reset to 0.0 every time a detail arrives, regardless of the order's data.
        dispatchRequest.oil = 0.0
    }

    fun finishRefreshing(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    fun finishLoadMoreResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    fun finishLoadMoreWithNoMore(isNoMore: Boolean) {
        // The flag is ignored, so every emission marks the footer as having no more data.
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initAdapter() {
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
        mDispatchDriverSection = OrderDriverSection(
            this@DispatchActivity,
            driverList
        )
        mSectionedRecyclerViewAdapter.addSection(mDispatchDriverSection)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
    }

    private fun initSearchInput() {
        // Caps the search box at 11 characters, the length the phone-number check in
        // afterTextChanged waits for.
        viewBinding.searchEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        viewBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Search only once a complete phone number has been entered
                if (RegexValidationUtil.isValidPhoneNumber(viewBinding.searchEt.text.toString())) {
                    driverViewModel.queryDispatchDriverList(
                        if (TextUtils.isEmpty(viewBinding.searchEt.text)) "" else viewBinding.searchEt.text.toString()
                    )
                }
            }
        })
        // Issues an unfiltered first query as soon as the search box is set up.
        driverViewModel.queryDispatchDriverList("")
    }


    /**
     * Passed to the section with each non-empty page, so every row's dispatch and contact actions
     * end here.
     */
    var dispatchListener: OrderDriverSection.IDriverDispatch = object :
        OrderDriverSection.IDriverDispatch {
        override fun dispatch(driverBean: PlatformDriver30073Bean) {
            // The driver id is stored before the dialog opens, so it is updated even when
            // showDispatchDialog returns early.
            dispatchRequest.did = driverBean.tid
            showDispatchDialog(driverBean)
        }

        override fun contact(phone: String) {
            dialPhoneDirect(phone)
        }

    }

    /**
     * mOrderDetail is lateinit, so the dialog is not opened before the order detail has been
     * bound.
     */
    private fun showDispatchDialog(driverBean: PlatformDriver30073Bean) {
        if (!::mOrderDetail.isInitialized) return
        observeLoading(viewModel)
        val dialog = DispatchDriverDialog(this)
        dialog.show()
        dialog.focusInput()
        dialog.setLocations(
            mOrderDetail.startLocationInfoSample,
            mOrderDetail.endLocationInfoSample
        )
        dialog.setDialogTitle("请输入派车运费")
        // Builds HTML with the driver's name and details in bold, separated by two non-breaking
        // spaces.
        val driverInfoHtml =
            "您指定承运司机<strong>${driverBean.ne}&nbsp;&nbsp;${driverBean.getCtClInfoWithoutCars(this)}</strong>"
        dialog.setDriverInfo(Html.fromHtml(driverInfoHtml))
        dialog.setButtonClickListener(object : DispatchDriverDialog.IButtonClick {
            override fun submit(money: String) {
                dispatchRequest.yf = money.toDouble()
                dispatchRequest.dyf = money.toDouble()
                viewModel.dispatchCar(dispatchRequest)
                // Posted right after the request is handed to the view model, without waiting for
                // its outcome.
                EventBus.getDefault().post("trader_order_dispatched")
            }
        })
    }

}
