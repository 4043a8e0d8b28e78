/*
 * Shows one client waybill status as a pull-to-refresh list, built from a section that a factory
 * picks from the status stored in the fragment arguments. The section type decides which detail
 * activity a row opens, which query status `WaybillStatusViewModel` gets, and whether rows come
 * from `OrderListModel` (the wait-sign section) or from `WaybillStatusViewModel` (every other
 * section). Refresh and load-more pick one of the two view models by section type, and both
 * models' LiveData feed the same adapter and refresh-layout finish calls. For the wait-sign
 * section, chart data is requested for the visible rows after each order page and whenever
 * scrolling settles, and each chart reply redraws one row. `setupWaybillSection` must run before
 * `setupRefresh` and `observeViewModels`, because both read `waybillSection`.
 */
package com.ixsara.trader.client.waybill.waybillMain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.history.EvaluateRequestBean
import com.ixsara.basic.model.order.Delivery30005Bean
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.WayBillQueryStatus
import com.ixsara.basic.widget.popview.WaybillEvaluatePopView
import com.ixsara.trader.client.order.OrderListModel
import com.ixsara.trader.client.section.waybill.WaybillClosedSection
import com.ixsara.trader.client.section.waybill.WaybillTransferringSection
import com.ixsara.trader.client.section.waybill.WaybillWaitClosingSection
import com.ixsara.trader.client.section.waybill.WaybillWaitSignSection
import com.ixsara.trader.client.section.waybill.WaybillWithdrawnSection
import com.ixsara.trader.client.waybill.WaybillClosedActivity
import com.ixsara.trader.client.waybill.WaybillTransferringDetailActivity
import com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity
import com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel
import com.ixsara.trader.databinding.FragmentClientWaybillBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

/**
 * Hilt injects `userManager` and `sectionFactory`, and the no-argument constructor lets the system
 * recreate the fragment from its arguments alone.
 */
@AndroidEntryPoint
class WaybillStatusFragment() : Hilt_WaybillStatusFragment() {

    /**
     * Stores the status in a fresh arguments Bundle under "status", the same key the `status`
     * getter reads back.
     */
    constructor(status: ClientWaybillStatus) : this() {
        arguments = Bundle().apply { putSerializable("status", status) }
    }

    /**
     * Kept in the arguments, so a fragment the system recreates keeps its status.
     */
    val status: ClientWaybillStatus
        get() = requireArguments().getSerializable("status") as ClientWaybillStatus

    /**
     * Supplies the `te` and `tid` values handed to each evaluate popup.
     */
    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: FragmentClientWaybillBinding
    /**
     * Assigned once in `setupWaybillSection`; the refresh callbacks and LiveData observers read
     * it, so none of them may fire before that method runs.
     */
    private lateinit var waybillSection :WaybillSection
    /**
     * Holds only `waybillSection`, and it also draws the empty state when a loaded list has no
     * rows.
     */
    private lateinit var sectionAdapter : EmptyRecycleViewSectionAdapter

    @Inject
    lateinit var sectionFactory: ClientWaybillSectionFactory

    //是否第一次加载
    private var firstLoad = true

    /**
     * Both models are scoped to this fragment; only one of them is queried, depending on the
     * section type, but both are observed.
     */
    private val waybillViewModel by viewModels<WaybillStatusViewModel>()
    private val orderListModel by viewModels<OrderListModel>()
    private lateinit var linearLayoutManager :LinearLayoutManager

    /**
     * Shared by the evaluate popups of the wait-closing and closed sections; the result returns
     * through `evaluateLiveData`, which `setupWaybillSection` observes.
     */
    private val evaluateCallback = object : WaybillEvaluatePopView.IWayBillEvaluateInterface {
        override fun evaluate(evaluateRequestBean: EvaluateRequestBean) {
            waybillViewModel.evaluateWaybill(evaluateRequestBean)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientWaybillBinding.inflate(inflater, container, false)
        binding.viewModel = waybillViewModel
        setHasOptionsMenu(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data-binding expressions on `viewModel` follow the view lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.smallBannerView.visibility = View.VISIBLE
        // The section must exist before `setupRefresh` starts the first automatic refresh, since
        // `onRefresh` checks its type.
        setupWaybillSection()
        setupRefresh()
        observeViewModels()
    }


    /**
     * Any of these eight actions restarts loading through `onRefresh` after FIRST_LOAD_TIME, so
     * page one is reloaded from whichever model matches the section; other actions are ignored.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        if(eventAction.action == "trader_order_dispatched"
            || eventAction.action == "order_updated_info"
            || eventAction.action == "broker_order_created_activity"
            || eventAction.action == "trader_order_cancel"
            || eventAction.action == "waybill_cancel"
            || eventAction.action == "waybill_evaluated"
            || eventAction.action == "waybill_paid"
            || eventAction.action == "waybill_updated_info"){
            binding.refreshLayout.autoRefresh(FIRST_LOAD_TIME)
        }
    }

    private fun setupWaybillSection() {
        waybillSection = sectionFactory.createWaybillSection(status,requireContext())

        // Each branch casts explicitly because `waybillSection` is a mutable property and cannot
        // be smart-cast; the wait-sign branch sets no query status because its rows come from
        // `orderListModel`.
        when (waybillSection) {
            is WaybillWaitSignSection -> {
                //待签收订单跳转到等待调度页面
                (waybillSection as WaybillWaitSignSection).bindOrderListener(object :
                    OrderBtnClickListener {
                    override fun openDetail(bean: Delivery30005Bean) {
                        val intent = Intent(activity, WaybillWaitingDispatchActivity::class.java)
                        intent.putExtra("oid", bean.oid)
                        requireActivity().startActivity(intent)
                    }
                })
            }
            is WaybillTransferringSection -> {
                (waybillSection as WaybillTransferringSection).bindWaybillListener(object :
                    WaybillBtnClickListener {
                    override fun openDetail(bean: Waybill30017Bean) {
                        Intent(activity, WaybillTransferringDetailActivity::class.java).apply {
                            putExtra("wid", bean.wid)
                            requireActivity().startActivity(this)
                        }
                    }
                })
                // The status index selects which waybills `queryFirstPageData` fetches, so it must
                // be set before the automatic refresh in `setupRefresh` runs.
                waybillViewModel.setStatus(WayBillQueryStatus.TRANSFER.index)
            }
            is WaybillWaitClosingSection -> {
                (waybillSection as WaybillWaitClosingSection).bindWaybillListener(object :
                    WaybillBtnClickListener {
                    override fun openDetail(bean: Waybill30017Bean) {
                        Intent(activity, WaybillWaitingBalanceActivity::class.java).apply {
                            putExtra("wid", bean.wid)
                            requireActivity().startActivity(this)
                        }
                    }
                })

                (waybillSection as WaybillWaitClosingSection).setBottomClickListener(
                    object : WaybillWaitClosingSection.BottomClickListener {
                        // The popup receives the waybill id as a string plus the user's `te` and
                        // `tid`; submitting it calls `evaluateCallback`.
                        override fun evaluateWaybill(bean: Waybill30017Bean) {
                            val waybillPopView = WaybillEvaluatePopView(
                                requireActivity(),
                                bean.wid.toString(),
                                evaluateCallback
                            )
                            waybillPopView.setClientType(userManager.userInfoBean.te)
                            waybillPopView.setTid(userManager.userInfoBean.tid)
                            waybillPopView.showPopup()
                        }
                    })

                // A successful evaluation reloads page one, so the evaluated waybill's row shows
                // its new state.
                waybillViewModel.evaluateLiveData.observe(viewLifecycleOwner) {
                    onEvaluateSuccess(it)
                }
                waybillViewModel.setStatus(WayBillQueryStatus.WATINGRECIVER.index)

            }
            is WaybillClosedSection -> {
                (waybillSection as WaybillClosedSection).bindWaybillListener(object :
                    WaybillBtnClickListener {
                    override fun openDetail(bean: Waybill30017Bean) {
                        Intent(activity, WaybillClosedActivity::class.java).apply {
                            putExtra("wid", bean.wid)
                            requireActivity().startActivity(this)
                        }
                    }
                })

                (waybillSection as WaybillClosedSection).setBottomClickListener(
                    object : WaybillClosedSection.BottomClickListener {
                        override fun evaluateWaybill(bean: Waybill30017Bean) {
                            val waybillPopView = WaybillEvaluatePopView(
                                requireActivity(),
                                bean.wid.toString(),
                                evaluateCallback
                            )
                            waybillPopView.setClientType(userManager.userInfoBean.te)
                            waybillPopView.setTid(userManager.userInfoBean.tid)
                            waybillPopView.showPopup()
                        }
                    })

                waybillViewModel.setStatus(WayBillQueryStatus.COMPLETE.index)
                waybillViewModel.evaluateLiveData.observe(viewLifecycleOwner) {
                    onEvaluateSuccess(it)
                }
            }
            is WaybillWithdrawnSection -> {
                (waybillSection as WaybillWithdrawnSection).bindWaybillListener(object :
                    WaybillBtnClickListener {
                    override fun openDetail(bean: Waybill30017Bean) {
                        Intent(activity, WaybillClosedActivity::class.java).apply {
                            putExtra("wid", bean.wid)
                            requireActivity().startActivity(this)
                        }
                    }
                })

                // Withdrawn waybills open the same detail activity as closed ones.
                waybillViewModel.setStatus(WayBillQueryStatus.CANCELED.index)
                waybillViewModel.evaluateLiveData.observe(viewLifecycleOwner) {
                    onEvaluateSuccess(it)
                }
            }
        }
        // Messages from both models are shown, because either may be the active data source.
        observeToast(waybillViewModel)
        observeToast(orderListModel)
        //初始化section
        sectionAdapter = EmptyRecycleViewSectionAdapter()
        // The section is added once here; the update methods add it again only if the adapter's
        // section map is empty.
        sectionAdapter.addSection(waybillSection)
        linearLayoutManager = LinearLayoutManager(context)
        binding.recycleView.layoutManager = linearLayoutManager
        binding.recycleView.adapter = sectionAdapter

        // Only the wait-sign rows carry charts, so only that section needs scroll-driven chart
        // requests.
        if (waybillSection is WaybillWaitSignSection) {
            //待签收需要监听滚动控制
            addScrollLoadListener()
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (waybillSection is WaybillWaitSignSection) {
                    //如果显示的是待签收订单,需要加载更多后刷新缓存图表
                    orderListModel.loadMoreData()
                } else {
                    waybillViewModel.loadMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier end-of-list state, so load-more works again after a fresh
                // first page.
                binding.refreshLayout.setNoMoreData(false)
                if (waybillSection is WaybillWaitSignSection) {
                    //如果显示的是待签收订单,需要刷新缓存图表
                    orderListModel.queryFirstPageData()
                } else {
                    waybillViewModel.queryFirstPageData()
                }
            }
        })
        // Starts the first load: after FIRST_LOAD_TIME the layout enters the refreshing state and
        // calls `onRefresh`.
        binding.refreshLayout.autoRefresh(FIRST_LOAD_TIME)
    }

    private fun observeViewModels() {
        // Waybill ViewModel observations
        waybillViewModel.listLiveData.observe(viewLifecycleOwner) { updateWaybillList(it ?: emptyList()) }
        // Both models end the same header and footer animations, so whichever model is active
        // completes them.
        waybillViewModel.loadStatusLive.observe(viewLifecycleOwner) { finishRefresh(it) }
        waybillViewModel.hasMoreLive.observe(viewLifecycleOwner) { finishLoadMore(it) }
        waybillViewModel.noMoreDataLive.observe(viewLifecycleOwner) { finishLoadMoreWithNoMoreData() }

        // Order List ViewModel observations
        orderListModel.listLiveData.observe(viewLifecycleOwner) { updateOrderList(it?.toMutableList() ?: mutableListOf()) }
        orderListModel.loadStatusLive.observe(viewLifecycleOwner) { finishRefresh(it) }
        orderListModel.hasMoreLive.observe(viewLifecycleOwner) { finishLoadMore(it) }
        orderListModel.noMoreDataLive.observe(viewLifecycleOwner) { finishLoadMoreWithNoMoreData() }

        // The cast to WaybillWaitSignSection and the `!!` on listLiveData.value assume this only
        // fires while the wait-sign section is shown and after a first page of orders has arrived.
        // The order matters: the section gets the current order list first, then the chart for
        // that oid, and only then is the row at `it.position` redrawn.
        orderListModel.belbeNorStateLive.observe(viewLifecycleOwner){ res->
            res.data?.let {
                //1. 更新section里的订单列表
                waybillSection.onOrdersUpdated(orderListModel.listLiveData.value!!)
                //2. 更新section里的图表
                (waybillSection as WaybillWaitSignSection).putChartData(it.oid,it.list)
                //3. 更新对应的列表条目
                sectionAdapter.notifyItemChangedInSection(waybillSection,it.position)
            }
        }
    }

    /**
     * An empty list only swaps in the empty view and leaves the section's earlier data as it was.
     */
    private fun updateWaybillList(waybills: List<Waybill30017Bean>) {
        if (waybills.isEmpty()) {
            sectionAdapter.showEmptySection()
        } else {
            waybillSection.onWaybillsUpdated(waybills)
            sectionAdapter.hideEmptySection()
            // addSection(waybillSection) is called again only when copyOfSectionsMap is empty, so
            // the section is not passed in twice.
            if (sectionAdapter.copyOfSectionsMap.isEmpty()) {
                sectionAdapter.addSection(waybillSection)
            }
            // The whole list is redrawn because the section's contents were replaced, not edited
            // in place.
            sectionAdapter.notifyDataSetChanged()
        }
    }

    private fun updateOrderList(orderBeans: MutableList<Delivery30005Bean>) {

        if (orderBeans.isEmpty()) {
            sectionAdapter.showEmptySection()
        } else {
            waybillSection.onOrdersUpdated(orderBeans)
            sectionAdapter.hideEmptySection()
            if (sectionAdapter.copyOfSectionsMap.isEmpty()) {
                sectionAdapter.addSection(waybillSection)
            }
            sectionAdapter.notifyDataSetChanged()

            //请求图表
            Handler(Looper.myLooper()!!).postDelayed({
                reportVisibleRange()
            }, SCROLL_DELAY)
        }

    }

    /**
     * The flag from `loadStatusLive` chooses the header's success or failure finish.
     */
    private fun finishRefresh(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadMore(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun finishLoadMoreWithNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Runs for every value `evaluateLiveData` emits: it shows the toast and reloads page one from
     * `waybillViewModel`.
     */
    private fun onEvaluateSuccess(evaluatedSuccess: Boolean) {
        showToast("评价成功")
        waybillViewModel.queryFirstPageData()
    }

    private fun addScrollLoadListener() {
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Requests charts only while the layout is neither refreshing nor loading
                    // more, so they are not sent during a page load.
                    if (binding.refreshLayout.state == RefreshState.None) {
                        reportVisibleRange()
                    }
                }
            }
        })
    }

    /**
     * Sends the adapter positions of the visible rows to `orderListModel`, whose chart reply
     * reaches the `belbeNorStateLive` observer.
     */
    private fun reportVisibleRange() {
        var firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        var lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
        // completely hidden items has position -1
        if (lastVisibleItem == 0 && orderListModel.listLiveData.value != null &&
            orderListModel.listLiveData.value!!.isNotEmpty()) {
            // When the reported last position is 0 while orders exist, the range is widened to 4;
            // for example, first 0 and last 0 become a request for rows 0 to 4.
            lastVisibleItem = 4
        }
        // The request is skipped only when both ends are NO_POSITION (-1); a range with just one
        // valid end is still sent.
        if (firstVisibleItem != RecyclerView.NO_POSITION ||
            lastVisibleItem != RecyclerView.NO_POSITION
        ) {
            orderListModel.queryOrderRelationChartData(firstVisibleItem, lastVisibleItem)
        }
    }


    companion object {
        /**
         * Both values are milliseconds: FIRST_LOAD_TIME is the delay before an automatic refresh
         * starts, and SCROLL_DELAY is the wait before chart data is requested.
         */
        private const val FIRST_LOAD_TIME = 800
        private const val SCROLL_DELAY = 300L
    }
}
