/*
 * Shows a pull-to-refresh, paged list of BelbeNorBean orders from a QuotedPriceViewModel shared
 * with the host activity, and opens PushGoodsDetailActivity for a tapped row. onViewCreated sets
 * up the RecyclerView, the refresh layout and the LiveData observers before the first queryOrders
 * call, so the observers are already attached when results arrive. Each new non-empty list is
 * pushed into the section, and the view model is then asked for chart data covering the visible
 * rows. Chart events redraw a single row, while the load-status LiveData close the refresh header
 * or load-more footer.
 */
package com.ixsara.trader.driver.quotation.quotedPrice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.databinding.FragmentQuotedPriceBinding
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.quotation.belbeNor.ChartUpdate
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorSection
import dagger.hilt.android.AndroidEntryPoint
import event.Resource

@AndroidEntryPoint
class QuotedPriceFragment : Hilt_QuotedPriceFragment() {

    private lateinit var viewDataBinding: FragmentQuotedPriceBinding
    private lateinit var belbeNorSection: BelbeNorSection
    private lateinit var sectionedAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scoped to the activity, so the list and paging state outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: QuotedPriceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentQuotedPriceBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewDataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties binding-driven LiveData updates to the view lifecycle rather than the fragment
        // lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        setupRefreshLayout()
        observeViewModel()

        viewModel.queryOrders()
    }

    private fun setupRecyclerView() {
        belbeNorSection = BelbeNorSection(requireActivity(), true)
        // Only openDetail reacts here; quotePrice and phoneCall are left empty.
        belbeNorSection.setClickListener(object : BelbeNorSection.BelbeNorBtnClickListener {
            override fun quotePrice(price: String, bean: BelbeNorBean) {}
            override fun phoneCall(phone: String) {}
            override fun openDetail(bean: BelbeNorBean, position: Int) {
                // Position is relative to the section, not the whole adapter.
                sectionedAdapter.notifyItemChangedInSection(belbeNorSection, position)

                val bundle = Bundle().apply {
                    // The order id travels to the detail screen as the "oid" extra.
                    putLong("oid", bean.oid)
                }
                val intent = Intent(activity, PushGoodsDetailActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(intent)
            }
        })

        sectionedAdapter = EmptyRecycleViewSectionAdapter()
        sectionedAdapter.addSection(belbeNorSection)

        linearLayoutManager = LinearLayoutManager(context)
        viewDataBinding.recycleView.layoutManager = linearLayoutManager
        viewDataBinding.recycleView.adapter = sectionedAdapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.drawable_recycleview_item_divider_10dp)!!)
        viewDataBinding.recycleView.addItemDecoration(dividerItemDecoration)
    }

    private fun setupRefreshLayout() {
        // Shows the header and fires onRefresh after 800 ms, which runs queryOrders again on top
        // of the call from onViewCreated.
        viewDataBinding.refreshLayout.autoRefresh(800)
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewDataBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(context))
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.queryNextPageOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data flag set by finishLoadMoreWithNoMoreData, so load-more
                // works again after a fresh first page.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryOrders()
            }
        })
    }

    private fun observeViewModel() {
        // A null list is treated as empty and shows the empty section.
        viewModel.listLiveData.observe(viewLifecycleOwner, { handleOrderList(it ?: emptyList()) })
        viewModel.loadStatusLive.observe(viewLifecycleOwner, { handleRefreshResult(it) })
        viewModel.hasMoreLive.observe(viewLifecycleOwner, { handleLoadMoreResult(it) })
        // The emitted value is ignored; every emission marks the footer as finished.
        viewModel.noMoreDataLive.observe(viewLifecycleOwner, { handleNoMoreData(it) })
        viewModel.chartUpdateLive.observe(viewLifecycleOwner, { handleChartUpdate(it)})
    }

    private fun handleOrderList(list: List<BelbeNorBean>) {
        updateList(list)
    }

    private fun handleRefreshResult(isSuccess: Boolean) {
        finishRefresh(isSuccess)
    }

    private fun handleLoadMoreResult(isSuccess: Boolean) {
        finishLoadMore(isSuccess)
    }

    private fun handleNoMoreData(value: Boolean) {
        finishLoadMoreWithNoMoreData()
    }

    private fun handleChartUpdate(event: Resource<ChartUpdate>) {
        event.data?.apply {
            // Needs listLiveData to hold a value before any chart event arrives, or this throws.
            belbeNorSection.setSourceBeans(viewModel.listLiveData.value!!)
            // Replaces the chart points for order oid, and position selects the single row to
            // redraw.
            belbeNorSection.setChartData(oid, list.toMutableList())
            sectionedAdapter.notifyItemChangedInSection(belbeNorSection, position)
        }
    }

    private fun updateList(orderBeans: List<BelbeNorBean>) {
        if (orderBeans.isEmpty()) {
            // Only swaps in the empty view; the section's previous beans stay in place.
            sectionedAdapter.showEmptySection()
        } else {
            belbeNorSection.setSourceBeans(orderBeans)
            sectionedAdapter.hideEmptySection()
            // Redraws every row before chart data is requested for the visible ones.
            sectionedAdapter.notifyDataSetChanged()
            updateVisibleRange()
        }
    }

    private fun updateVisibleRange() {
        // Both positions are NO_POSITION before the first layout pass, in which case no chart
        // request is made.
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        var lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()

        if (firstVisiblePosition != RecyclerView.NO_POSITION &&
            lastVisiblePosition != RecyclerView.NO_POSITION) {
            // Only the first row reported while data exists: request chart data for the first five rows
            if (lastVisiblePosition == 0 && viewModel.listLiveData.value != null &&
                viewModel.listLiveData.value!!.size != 0) {
                lastVisiblePosition = 4
            }
            // Example: right after a refresh with 20 items, the layout may report first 0 and last
            // 0, so rows 0 to 4 are requested; with rows 3 to 9 on screen, 3 to 9 is requested
            // unchanged.
            viewModel.queryBelbeNorRelationChartData(firstVisiblePosition, lastVisiblePosition)
        }
    }

    private fun finishRefresh(isSuccess: Boolean) {
        // Closes the refresh header, showing success or failure.
        viewDataBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadMore(isSuccess: Boolean) {
        // Closes the load-more footer, showing success or failure.
        viewDataBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun finishLoadMoreWithNoMoreData() {
        // Closes the footer and blocks further load-more until onRefresh resets the flag.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
