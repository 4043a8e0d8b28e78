/*
 * Builds a sectioned RecyclerView adapter and wires the refresh layout to the view model's
 * queryOrders and queryNextPageOrders. It then observes four LiveData streams. Each loaded list
 * either replaces the data in BelbeNorNoticeSection or, when empty, switches the adapter to its
 * empty section. loadStatusLive, hasMoreLive and noMoreDataLive end the refresh or load-more
 * animations. Tapping an item either dials its trph number or opens PushGoodsDetailActivity for
 * its oid.
 */
package com.ixsara.trader.driver.pushSource

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.pushsource.PushSourceNoticeBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityInterestPushBelbeNorBinding
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.pushSource.view.source.BelbeNorNoticeSection
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorNoticeListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Paged list of PushSourceNoticeBean items with pull-to-refresh and load-more, fed by
 * InterestPushBelbeNorViewModel.
 */
@AndroidEntryPoint
class InterestPushBelbeNorActivity : Hilt_InterestPushBelbeNorActivity() {
    private lateinit var viewDataBinding: ActivityInterestPushBelbeNorBinding
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var belbeNorSection: BelbeNorNoticeSection
    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes. Observers attached again in onCreate then receive the last posted
     * values.
     */
    private val viewModel: InterestPushBelbeNorViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_interest_push_goods_source
    }

    override fun initContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData expressions in the layout bindings update along with this activity's
        // lifecycle.
        viewDataBinding.lifecycleOwner = this
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewDataBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.common_color_primary)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewDataBinding.appbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        viewDataBinding.appbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_primary))
        setSupportActionBar(viewDataBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewDataBinding.appbar.toolbarTitle.text = "洽谈中货源"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupGoodsList has to run before observeViewModel. updateBeans, called from the
        // observers, uses the lateinit belbeNorSection and the adapter.
        setupGoodsList()
        setupRefresh()
        observeViewModel()
    }

    private fun setupGoodsList() {
        belbeNorSection = BelbeNorNoticeSection(this)
        belbeNorSection.setListener(object : IBelbeNorNoticeListener {
            override fun callPhone(bean: PushSourceNoticeBean) {
                // Dials only when the item has a trph value. Taps on items without one do nothing.
                if (null != bean.trph) dialPhoneDirect(bean.trph!!)
            }

            override fun showDetail(bean: PushSourceNoticeBean) {
                val b = Bundle()
                // The detail screen reads the item's id from the intent extras under the key oid.
                b.putLong("oid", bean.oid)
                val intent = Intent(this@InterestPushBelbeNorActivity, PushGoodsDetailActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        })
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
        mSectionedRecyclerViewAdapter.addSection(belbeNorSection)
        viewDataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider_10dp)!!)
        viewDataBinding.recycleView.addItemDecoration(dividerItemDecoration)
    }


    private fun setupRefresh() {
        viewDataBinding.refreshLayout.autoRefresh(800)
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.queryNextPageOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier no-more-data state so that load-more works again after a
                // fresh first page. Without this, a list that once reached its end would stay
                // blocked from loading more.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryOrders()
            }
        })
        // Starts a refresh after an 800 ms delay, which runs onRefresh and so queryOrders.
        viewDataBinding.refreshLayout.autoRefresh(800)
    }

    private fun observeViewModel() {
        viewModel.listLiveData.observe(this, {
            // A null list is handled as an empty one, which switches the adapter to its empty
            // section.
            updateBeans(it ?: emptyList())
        })
        viewModel.loadStatusLive.observe(this, {
            finishRefreshing(it)
        })
        viewModel.hasMoreLive.observe(this, {
            // The Boolean posted on hasMoreLive becomes the success flag passed to finishLoadMore.
            finishLoadingMore(it)
        })
        viewModel.noMoreDataLive.observe(this, {
            // Only the arrival of an event matters here, and its value is ignored. The footer
            // switches to the no-more-data state, which stays until onRefresh clears it.
            finishLoadMoreNoMoreData()
        })
    }

    private fun updateBeans(orderBeans: List<PushSourceNoticeBean>) {
        val isEmpty = orderBeans.isEmpty()
        // setData is not called on an empty list, so the section keeps its earlier items. For
        // example, a refresh that returns zero items after ten were shown leaves those ten in
        // belbeNorSection while the empty section is shown.
        if (isEmpty) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {
            belbeNorSection.setData(orderBeans)
            mSectionedRecyclerViewAdapter.hideEmptySection()
            // A full notifyDataSetChanged rebinds every row, because the section's data was
            // replaced as a whole.
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun finishRefreshing(isSuccess: Boolean) {
        // isSuccess comes from loadStatusLive and tells the refresh header whether the refresh
        // succeeded.
        viewDataBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadingMore(isSuccess: Boolean) {
        viewDataBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun finishLoadMoreNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
