/*
 * Shows the detail of the record whose id arrives as the "oid" intent extra, as a pull-to-refresh
 * list of fee, location and info sections with an action bar at the bottom. onCreate sets up the
 * list, the refresh header and the observers, and the header's delayed auto refresh makes the
 * first requestDetail call. Each emission of detailLiveData makes updateDetailInfo rebuild the
 * sections and relabel the bottom bar, while loadStatusLive ends the refresh animation. The bottom
 * bar shares the detail as a mini program, dials the contact number or opens a quote dialog, and
 * the location section's route callbacks start map navigation.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.model.ShareMessageBean
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.DriverQuotePriceDialog
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomListener
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomView
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityBelbeNorDetailBinding
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @describe 货源详情
 */
@AndroidEntryPoint
class BelbeNorDetailActivity : Hilt_BelbeNorDetailActivity() {

    /**
     * Assigned in initContentView; every other method here reads it, so that must run before them.
     */
    private lateinit var viewDataBinding: ActivityBelbeNorDetailBinding

    private val belbeNorViewModel: BelbeNorViewModel by viewModels()

    /**
     * 货源id
     */
    private var orderId: Long? = null

    /**
     * Assigned in initRecyclerView during onCreate; updateDetailInfo refills it on every detail
     * update.
     */
    private lateinit var mSectionedRecyclerViewAdapter: SectionedRecyclerViewAdapter
    /**
     * The three sections are created once with the activity and reused; each update only feeds
     * them new data and adds them to the adapter again.
     */
    private val feeSection = BelbeNorFeeSection(this)
    private val locationSection = BelbeNorLocationSection(this)
    private val infoSection = BelbeNorInfoSection(this)

    override fun getLayoutId(): Int = R.layout.activity_goods_source_detail

    override fun initContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.lifecycleOwner = this
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewDataBinding.topToolBar.toolbar)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.common_color_primary)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewDataBinding.topToolBar.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@BelbeNorDetailActivity, R.drawable.ic_back)
            setBackgroundColor(ContextCompat.getColor(this@BelbeNorDetailActivity, R.color.common_color_primary))
        }

        setSupportActionBar(viewDataBinding.topToolBar.toolbar)
        // The non-null assertions rely on setSupportActionBar just above having installed the
        // toolbar as the action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewDataBinding.topToolBar.toolbarTitle.text = "货源详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is returned when the extra is absent, and requestDetail treats that value as an
        // error.
        orderId = intent.getLongExtra("oid", -1)
        initRecyclerView()
        initRefresh()
        initObservers()
    }

    /**
     * 请求详情
     */
    private fun requestDetail() {
        // Covers both null and the -1 default, so a missing id shows a toast instead of sending a
        // query.
        if (null == orderId || orderId == -1L) {
            showToast("数据错误")
            return
        }
        // The result comes back through detailLiveData and loadStatusLive, which initObservers
        // subscribes to.
        belbeNorViewModel.queryOrderDetail(orderId!!)
    }

    private fun initRecyclerView() {
        mSectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
        viewDataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
        val dividerItemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        // requireNonNull throws at setup if the divider drawable cannot be loaded, instead of
        // passing null to setDrawable.
        dividerItemDecoration.setDrawable(
            Objects.requireNonNull<Drawable>(
                ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider_10dp)
            )
        )
        viewDataBinding.recycleView.addItemDecoration(dividerItemDecoration)
    }

    private fun initRefresh() {
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener {
            // Resets the no-more-data state before each reload; load-more itself is turned off
            // just above.
            viewDataBinding.refreshLayout.setNoMoreData(false)
            requestDetail()
        }
        // Starts a refresh after an 800 ms delay and fires the listener above, so the first detail
        // request comes from here.
        viewDataBinding.refreshLayout.autoRefresh(800)
    }

    private fun initObservers() {
        this.observeLoading(belbeNorViewModel)
        belbeNorViewModel.detailLiveData.observe(this, {
            // 更新UI
            this.updateDetailInfo()
        })
        // The detail result (loadStatus) ends the refresh header with its success flag.
        belbeNorViewModel.loadStatusLive.observe(this, {
            this.showRefreshResult(it)
        })
        // bottomView is lateinit and read by updateDetailInfo; assigning it during onCreate keeps
        // it ready before LiveData delivers, which happens only once the activity is started.
        initBottomView()
    }

    private fun showRefreshResult(success: Boolean) {
        // A false flag ends the header in its failed state, a true flag in its success state.
        viewDataBinding.refreshLayout.finishRefresh(success)
    }

    //路由回调事件
    private val routeListener = object : BelbeNorLocationRouteListener {
        // This listener is handed to locationSection on each detail update.
        override fun routeNavigateToLoad() {
            this@BelbeNorDetailActivity.pushToLoadPlace()
        }

        override fun routeNavigateTransLoad() {
            this@BelbeNorDetailActivity.pushToTransPath()
        }
    }

    /**
     * 打开地图导航到装货地址
     */
    private fun pushToLoadPlace() {
        // The place lookup runs on an IO coroutine and navigation is posted to Main; when there
        // are no coordinates, nothing happens and the user gets no message.
        CoroutineScope(Dispatchers.IO).launch {
            val place = belbeNorViewModel.getLoadPlaceLatInfo()
            if (place?.latLng == null) return@launch
            CoroutineScope(Dispatchers.Main).launch {
                navigateWithPoi(
                        startName = null,
                        slat = null,
                        endName = place.name,
                        dlat = place.latLng
                )
            }
        }
    }

    /**
     * 打开地图导航到转货地址
     */
    private fun pushToTransPath() {
        CoroutineScope(Dispatchers.IO).launch {
            val startPlace = belbeNorViewModel.getLoadPlaceLatInfo()
            val transPlace = belbeNorViewModel.getDestinationPlaceLatInfo()
            // Needs coordinates for both the load place and the destination; if either is missing,
            // no navigation starts.
            if (startPlace?.latLng == null || transPlace?.latLng == null) return@launch
            CoroutineScope(Dispatchers.Main).launch {
                navigateWithPoi(
                        startName = startPlace.name,
                        slat = startPlace.latLng,
                        endName = transPlace.name,
                        dlat = transPlace.latLng
                )
            }
        }
    }

    private fun updateDetailInfo() {
        this.locationSection.setListener(routeListener)
        // 更新UI
        CoroutineScope(Dispatchers.IO).launch {
            // Only getLocationBean runs on the IO coroutine; the fee and info builders run later,
            // on Main.
            val routeBean = belbeNorViewModel.getLocationBean()
            CoroutineScope(Dispatchers.Main).launch {
                // Fee
                // 将数据传入Section
                feeSection.setFeeInfo(belbeNorViewModel.buildFeeInfo())
                // Route
                locationSection.setRouteBean(routeBean)
                // Info
                mSectionedRecyclerViewAdapter.let {
                    // Clearing before re-adding keeps repeated refreshes from stacking duplicate
                    // sections; the display order is fee, location, info.
                    it.removeAllSections()
                    it.addSection(feeSection)
                    it.addSection(locationSection)
                    infoSection.setBean(belbeNorViewModel.buildBelbeNorInfo())
                    it.addSection(infoSection)
                    it.notifyDataSetChanged()
                }

                // 底部UI
                val bean = belbeNorViewModel.detailLiveData.value!!

                // A qp other than 0.0 gives the orange modify-quote label; exactly 0.0 gives the
                // blue quote-and-accept label.
                if (bean.qp != 0.0) {
                    bottomView.setTitleBackgroundColor(ContextCompat.getColor(this@BelbeNorDetailActivity, R.color.common_orienge))
                    bottomView.setTitle("修改报价")
                } else {
                    bottomView.setTitleBackgroundColor(ContextCompat.getColor(this@BelbeNorDetailActivity, R.color.common_light_blue))
                    bottomView.setTitle("报价接单")
                }
            }
        }
    }

    private fun share() {
        // Sharing does nothing until a detail has loaded.
        val mDetailBean = belbeNorViewModel.detailLiveData.value ?: return
        val shareMessageBean = ShareMessageBean()

        var goodsWeightInfo = ""
        // With te == 1 the goods text is goodsInfo + " | " + carInfoDesc; otherwise goodsDw() is
        // appended with no separator. The title is then "zct->xct", a newline, that text, a space
        // and the formatted zdy date followed by 装货.
        if (mDetailBean.te == 1) {
            goodsWeightInfo += mDetailBean.goodsInfo + " | " + mDetailBean.carInfoDesc
        } else {
            goodsWeightInfo += mDetailBean.goodsInfo + mDetailBean.goodsDw()
        }
        shareMessageBean.title = mDetailBean.zct + "->" + mDetailBean.xct + "\n" +
                goodsWeightInfo + " " + TimeStringUtils.formatDD(mDetailBean.zdy) + "装货"

        shareMessageBean.imageUrl = HttpConfig.imageBaseUrl + "weixin_share_goods_info.png"
        // The mini-program page gets the record's ocd as its query parameter, not the orderId used
        // here.
        shareMessageBean.path = "/subpages/driver/qutation/belbenorNologDriverDetail?ocd=" + mDetailBean.ocd

        WeChatShareHelper.shareMiniProgram(this, shareMessageBean)
    }

    private lateinit var bottomView: BelbeNorBottomView

    private fun initBottomView() {
        // The bar is found by id rather than through viewDataBinding and gets its click handlers
        // once here.
        bottomView = findViewById<BelbeNorBottomView>(R.id.bottom_view).apply {
            this.setBottomListener(object : BelbeNorBottomListener {
                override fun shareClick() {
                    share()
                }

                override fun connectClick() {
                    belbeNorViewModel.detailLiveData.value?.let { bean ->
                        val dph = bean.dph

                        // This return exits connectClick itself, because let is inline, so a null
                        // or empty dph dials nothing.
                        if (dph.isNullOrEmpty()) {
                            return
                        }
                        dialPhoneDirect(dph)
                    }
                }

                override fun makePriceClick() {
                    // The dialog opens only if a detail has loaded.
                    belbeNorViewModel.detailLiveData.value?.let { bean ->
                        val dialog = DriverQuotePriceDialog(this@BelbeNorDetailActivity).setTitle("填写报价")
                        dialog.setYesButton("确定") { price ->
                            val belbeNorDetail = belbeNorViewModel.detailLiveData.value!!
                            belbeNorViewModel.driverQuotePrice(price, belbeNorDetail)
                        }
                                .setNoButton("取消") {

                                }
                        dialog.show()
                    }
                }
            })
        }

    }
}
