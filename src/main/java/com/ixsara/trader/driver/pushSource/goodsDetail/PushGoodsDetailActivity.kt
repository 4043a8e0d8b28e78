/*
 * Shows one pushed goods source as a list: fee, route and info sections, then a paged list of
 * similar goods, all in one sectioned RecyclerView, with a bottom bar for sharing, calling and
 * quoting. onCreate reads the oid and sets up the list, the refresh layout and the observers. The
 * delayed autoRefresh then fires onRefresh, which calls loadDetail. Each detail emission rebuilds
 * the sections in updateDetailInfo and only then asks for similar goods. Their arrival, and every
 * scroll that comes to rest, asks for chart data for the visible rows by position arithmetic that
 * depends on the fixed section order.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.network.HttpConfig
import com.ixsara.basic.model.ShareMessageBean
import com.ixsara.basic.model.quotation.SimilarBelbeNorBean
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.basic.widget.DriverQuotePriceDialog
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomListener
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomView
import com.ixsara.basic.widget.waybill.RouteInfoBean
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityPushBelbeNorDetailBinding
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFeeSection
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorInfoSection
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorLocationRouteListener
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorLocationSection
import com.ixsara.trader.util.WeChatShareHelper
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PushGoodsDetailActivity : Hilt_PushGoodsDetailActivity() {

    private lateinit var viewDataBinding: ActivityPushBelbeNorDetailBinding
    private lateinit var mSectionedRecyclerViewAdapter: SectionedRecyclerViewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The three detail sections are built once and re-added on every detail emission, so each
     * rebuild reuses the same instances.
     */
    private val feeSection = BelbeNorFeeSection(this)
    private val locationSection = BelbeNorLocationSection(this)
    private val infoSection = BelbeNorInfoSection(this)
    /**
     * Given to locationSection in updateDetailInfo, it maps the two route taps to navigation to
     * the load place alone or along the load-to-destination route.
     */
    private val routeListener = object : BelbeNorLocationRouteListener {
        override fun routeNavigateToLoad() {
            pushToLoadPlace()
        }

        override fun routeNavigateTransLoad() {
            pushToTransPath()
        }

    }
    private lateinit var bottomView: BelbeNorBottomView
    /**
     * Stays null until onCreate, and is -1 when the intent has no "oid" extra.
     */
    private var oid: Long? = null
    /**
     * Created in initRecyclerView and always added as the last section, after the three detail
     * sections.
     */
    private lateinit var belbeNorSection: SimilarBelbeNorSection
    /**
     * Scoped to this activity and created on first access; it holds the detail, the similar list
     * and the paging state that the observers below react to.
     */
    private val belbeNorViewModel: PushGoodsDetailViewModel by viewModels<PushGoodsDetailViewModel>()


    override fun getLayoutId(): Int {
        return R.layout.activity_push_goods_source_detail
    }

    override fun initContentView() {
        // Binding the lifecycle owner lets LiveData used in the layout update the views while the
        // activity is active.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.lifecycleOwner = this
    }

    override fun initStatusBar() {
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        // The toolbar gets status-bar padding because fitsSystemWindows is off, and the status and
        // navigation bars take the primary color.
        val configuredBar = immersionBar.titleBar(viewDataBinding.topTool.toolbar).fitsSystemWindows(false).statusBarColor(R.color.common_color_primary)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
        configuredBar.init()
        viewDataBinding.topTool.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back)
        viewDataBinding.topTool.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.common_color_primary
            )
        )
        // The toolbar becomes the action bar, so supportActionBar is non-null on the next lines;
        // the title is shown through toolbarTitle instead of the system title.
        setSupportActionBar(viewDataBinding.topTool.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false) //去掉系统默认标题
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //左侧添加一个默认的返回图标
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewDataBinding.topTool.toolbarTitle.text = "货源详情"
    }

    /**
     * Nothing is loaded here directly; the first load comes from autoRefresh in initRefresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra returns the default -1, which loadDetail rejects with a toast.
        oid = intent.getLongExtra("oid", -1)
        initRecyclerView()
        initRefresh()
        initListeners()
    }

    private fun loadDetail() {
        if (oid == null || oid == -1L) {
            showToast("数据错误")
        } else {
            // The null check above makes oid!! hold here.
            belbeNorViewModel.queryOrderDetail(oid!!)
        }
    }
    private fun initRecyclerView() {
        mSectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
        linearLayoutManager = LinearLayoutManager(this)
        viewDataBinding.recycleView.apply {
            layoutManager = linearLayoutManager
            adapter = mSectionedRecyclerViewAdapter
            val dividerItemDecoration = DividerItemDecoration(
                this@PushGoodsDetailActivity,
                DividerItemDecoration.VERTICAL
            )
            val drawable = ContextCompat.getDrawable(
                this@PushGoodsDetailActivity,
                R.drawable.drawable_recycleview_item_divider_10dp
            )!!
            dividerItemDecoration.setDrawable(drawable)
            addItemDecoration(
                dividerItemDecoration
            )
            // Requests go out only when scrolling stops, so a fling produces one chart request
            // instead of one per frame.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Once the list comes to rest, charts are asked for the similar goods in view.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportVisibleItems()
                    }
                }
            })
        }

        belbeNorSection = SimilarBelbeNorSection(this@PushGoodsDetailActivity)
        belbeNorSection.setListener(object :
            SimilarBelbeNorSection.BelbeNorBtnClickListener {
            // Tapping a similar item starts another instance of this same activity with that
            // item's oid.
            override fun openDetail(bean: SimilarBelbeNorBean, position: Int) {
                val bundle = Bundle()
                bundle.putLong("oid", bean.oid)
                val intent = Intent(
                    this@PushGoodsDetailActivity,
                    PushGoodsDetailActivity::class.java
                )
                intent.putExtras(bundle)
                this@PushGoodsDetailActivity.startActivity(intent)
            }
        })
    }

    /**
     * Pull-to-refresh reloads the detail, which rebuilds every section; pull-up loads the next
     * page of similar goods.
     */
    private fun initRefresh() {
        val refreshHeader = ClassicsHeader(this)
        viewDataBinding.refreshLayout.setRefreshHeader(refreshHeader)
        viewDataBinding.refreshLayout.setRefreshFooter(
            com.scwang.smart.refresh.footer.ClassicsFooter(this)
        )

        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data lock set by finishLoadMoreWithNoMoreData, so paging
                // works again after a refresh.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                loadDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                belbeNorViewModel.queryNextPageOrders()
            }
        })
        // The first detail load on screen open comes from this automatic refresh, which starts
        // after 800 ms.
        viewDataBinding.refreshLayout.autoRefresh(800)
    }

    private fun initListeners() {
        observeLoading(belbeNorViewModel)
        observeToast(belbeNorViewModel)
        belbeNorViewModel.errorMessage.observe(this, com.ixsara.basic.event.EventObserver { showEventToast(it) })
        // A null list is turned into an empty one, which showSimilarGoods treats as nothing to
        // show.
        belbeNorViewModel.listLiveData.observe(this, { data ->
            showSimilarGoods(data?.toMutableList() ?: mutableListOf())
        })
        // The emitted value is ignored; updateDetailInfo reads the detail back from the ViewModel.
        belbeNorViewModel.detail.observe(this, { detail ->
            updateDetailInfo()
        })
        // These three observers close the refresh header with its success flag, close the footer,
        // or lock the footer once paging is exhausted.
        belbeNorViewModel.loadStatusLive.observe(this, { result ->
            finishRefresh(result)
        })
        belbeNorViewModel.hasMoreLive.observe(this, { result ->
            finishLoadMore(result)
        })
        belbeNorViewModel.noMoreDataLive.observe(this, { result ->
            finishLoadMoreWithNoMoreData()
        })
        belbeNorViewModel.quoteResult.observe(this, { result ->
            val update = result.data
            if (update != null) {
                // Assumes listLiveData already holds a value when a chart update arrives. It re-feeds
                // the list, then attaches the chart to the item with the matching oid.
                belbeNorSection.setSourceBeans(belbeNorViewModel.listLiveData.value!!)
                belbeNorSection.putChartData(
                    update.oid,
                    update.list
                )
                mSectionedRecyclerViewAdapter.notifyDataSetChanged()
            }
        })
        // The bottom bar is looked up by id rather than through the binding, and its listener
        // routes the share, call and quote buttons.
        bottomView = findViewById(R.id.bottom_view)
        bottomView.setBottomListener(object : BelbeNorBottomListener {
            override fun shareClick() {
                shareGoods()
            }

            // Does nothing until a detail has loaded, or when dph is null or empty; otherwise it
            // dials dph.
            override fun connectClick() {
                if (belbeNorViewModel.detail.value == null) {
                    return
                }
                val dph = belbeNorViewModel.detail.value!!.dph
                if (dph != null && !dph.isEmpty()) {
                    dialPhoneDirect(belbeNorViewModel.detail.value!!.dph!!)
                }
            }

            // On confirm, the entered price and the detail as it stands at that moment go to
            // submitDriverQuotePrice; cancel only closes the dialog.
            override fun makePriceClick() {
                if (belbeNorViewModel.detail.value == null) {
                    return
                }
                DriverQuotePriceDialog(this@PushGoodsDetailActivity).setTitle("填写报价")
                    .setYesButton("确定") { price ->
                        belbeNorViewModel.submitDriverQuotePrice(price, belbeNorViewModel.detail.value!!)
                    }.setNoButton("取消") {}
                    .show()
            }

        })
    }


    /**
     * The lookup runs on the IO dispatcher, and navigation runs on Main. A null location or null
     * coordinates end it silently, and the start name and coordinates are passed as null.
     */
    private fun pushToLoadPlace() {
        CoroutineScope(Dispatchers.IO).launch {
            val location = belbeNorViewModel.getLoadPlaceLocation() ?: return@launch
            location.latLng ?: return@launch
            CoroutineScope(Dispatchers.Main).launch {
                navigateWithPoi(null, null, location.name, location.latLng)
            }
        }
    }

    /**
     * Both the load and destination points, with coordinates, are required; if any is missing,
     * nothing happens.
     */
    private fun pushToTransPath() {
        CoroutineScope(Dispatchers.IO).launch {
            val locationLoad = belbeNorViewModel.getLoadPlaceLocation()
            val locationTrans = belbeNorViewModel.getDestinationPlaceLocation()
            if (locationLoad == null || locationTrans == null
                || locationLoad.latLng == null || locationTrans.latLng == null
            ) {
                return@launch
            }
            CoroutineScope(Dispatchers.Main).launch {
                navigateWithPoi(
                    locationLoad.name, locationLoad.latLng,
                    locationTrans.name, locationTrans.latLng
                )
            }
        }
    }

    /**
     * The route bean is built off the main thread, and the sections are then rebuilt on Main from
     * the current detail.
     */
    private fun updateDetailInfo() {
        locationSection.setListener(routeListener)
        CoroutineScope(Dispatchers.IO).launch {
            val bean: RouteInfoBean = belbeNorViewModel.getLocationBean()

            CoroutineScope(Dispatchers.Main).launch {
                feeSection.setFeeInfo(belbeNorViewModel.buildFeeInfo())
                locationSection.setRouteBean(bean)
                // The order below matters: fee, location and info must come before
                // belbeNorSection, because reportVisibleItems subtracts 3 from positions to
                // index the similar list.
                mSectionedRecyclerViewAdapter.removeAllSections()
                mSectionedRecyclerViewAdapter.addSection(feeSection)
                mSectionedRecyclerViewAdapter.addSection(locationSection)
                infoSection.setBean(belbeNorViewModel.buildInfoSection())
                mSectionedRecyclerViewAdapter.addSection(infoSection)
                // A nonzero qp gives the button the orange color and the "edit quote" title; 0.0
                // gives the blue "quote and accept" title.
                if (belbeNorViewModel.detail.value!!.qp != 0.0) {
                    bottomView.setTitleBackgroundColor(ContextCompat.getColor(
                        this@PushGoodsDetailActivity, R.color.common_orienge
                    ))
                    bottomView.setTitle("修改报价")
                } else {
                    bottomView.setTitleBackgroundColor(ContextCompat.getColor(
                        this@PushGoodsDetailActivity,
                        R.color.common_light_blue
                    ))
                    bottomView.setTitle("报价接单")
                }
                mSectionedRecyclerViewAdapter.addSection(belbeNorSection)
                mSectionedRecyclerViewAdapter.notifyDataSetChanged()
                // Asked for once the detail sections are in, so the similar list's positions
                // follow them when it arrives.
                belbeNorViewModel.queryOrders()
            }
        }
    }

    /**
     * An empty list leaves the section's previous items in place and only refreshes the adapter. A
     * non-empty list replaces them and at once requests charts for the rows on screen.
     */
    private fun showSimilarGoods(orderBeans: MutableList<SimilarBelbeNorBean>) {

        val isEmpty = orderBeans.isEmpty()

        if (!isEmpty) {
            belbeNorSection.setSourceBeans(orderBeans)
            reportVisibleItems()
        }
        mSectionedRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * Returns silently before a detail has loaded. The mini-program path carries the order's ocd.
     */
    private fun shareGoods() {
        val mDetailBean = belbeNorViewModel.detail.value ?: return
        val goods_dw: String
        // When te is 1 the goods text joins goodsInfo and carInfoDesc, so "Steel" and "9.6m" give
        // "Steel | 9.6m"; otherwise goodsDw() is appended to goodsInfo directly.
        goods_dw = if (mDetailBean.te == 1) {
            mDetailBean.goodsInfo + " | " + mDetailBean.carInfoDesc
        } else {
            mDetailBean.goodsInfo + mDetailBean.goodsDw()
        }
        val bean = ShareMessageBean()
        // The title runs zct, "->", xct, then on a new line the goods text, the formatted zdy and
        // the loading suffix.
        bean.title = (mDetailBean.zct + "->" + mDetailBean.xct + "\n" +
                goods_dw + " " + TimeStringUtils.formatDD(mDetailBean.zdy
                ) + "装货")
        bean.imageUrl =
            HttpConfig.imageBaseUrl+ "weixin_share_goods_info.png"
        bean.path =
            "/subpages/driver/qutation/belbenorNologDriverDetail?ocd=" + mDetailBean.ocd
        WeChatShareHelper.shareMiniProgram(this, bean)
    }

    /**
     * Traces for positions 0 to 2 as the detail sections, 3 as the list header and 4 as the first
     * similar item: a first of 2 and a last of 7 give 0 and 4, and a first of 6 gives 2. An empty
     * list reports -1 for both, so the last becomes -4 and nothing is requested.
     */
    private fun reportVisibleItems() {
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        var lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        //减去相似货源列表前面的三个详情section（首个可见位置还要减去列表标题）
        var firstVisibleMinus = firstVisible - 4
        var lastVisibleMinus = lastVisible - 3
        // While a detail section or the list's header is at the top, firstVisible is below 4 and
        // the similar list is requested from its first item.
        if (firstVisibleMinus < 0) {
            firstVisibleMinus = 0
        }
        // When only detail sections are on screen (the last visible is below 3), no similar row
        // shows and no charts are requested.
        if (lastVisibleMinus < 0) {
            return
        }
        // When only the list's header shows at the bottom (last visible 3, so 0) and the list has
        // items, the range widens to 0..4 so charts load for more than one row.
        if (lastVisibleMinus == 0
            && belbeNorViewModel.listLiveData.value != null
            && belbeNorViewModel.listLiveData.value!!.size != 0
        ) {
            lastVisibleMinus = 4
        }
        belbeNorViewModel.loadVisibleChartData(
            firstVisibleMinus, lastVisibleMinus
        )
    }


    /**
     * Passes the ViewModel's success flag to the refresh header, which stops its animation.
     */
    private fun finishRefresh(isSuccess: Boolean) {
        viewDataBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadMore(isSuccess: Boolean) {
        viewDataBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    /**
     * Shows the footer's no-more-data state and blocks further load-more until onRefresh clears
     * it.
     */
    private fun finishLoadMoreWithNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
