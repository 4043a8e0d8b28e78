/*
 * Shows a paged, filterable list of orders in a sectioned RecyclerView with pull-to-refresh and
 * load-more, backed by an activity-scoped view model. Filter callbacks, refresh gestures, the
 * located city and the permission result all store conditions in the view model and then call
 * queryOrders(). Results come back through LiveData: listLiveData fills the section, then the
 * visible range is reported so the view model can fetch chart data. Each chart update redraws a
 * single row. setupRecyclerView() must run before observeViewModel() and setupScrollListener(),
 * because the observers and the scroll listener use the section, adapter and layout manager it
 * creates.
 */
package com.ixsara.trader.driver.quotation.belbeNor

import android.Manifest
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
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.quotation.BelbeNorBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.DeviceUtil
import com.ixsara.basic.widget.classifySection.ICombinationFilterInterface
import com.ixsara.basic.widget.classifySection.QutationFilterType
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel
import com.ixsara.trader.R
import com.ixsara.trader.databinding.FragmentDriverBelbeNorBinding
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity
import com.ixsara.trader.socket.SocketService
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

@AndroidEntryPoint
class BelbeNorFragment : Hilt_BelbeNorFragment() {

    /**
     * Scoped to the host activity, so the list, filter conditions and clicked ids outlive this
     * fragment's view and are shared with anything else in the same activity that uses this view
     * model.
     */
    private val belbeNorViewModel by activityViewModels<BelbeNorViewModel>()
    private lateinit var viewDataBinding: FragmentDriverBelbeNorBinding
    private lateinit var belbeNorSection: BelbeNorSection
    /**
     * Adds empty-state switching to the sectioned adapter; showOrderList toggles it instead of
     * clearing the section.
     */
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        viewDataBinding = FragmentDriverBelbeNorBinding.inflate(inflater, container, false)
        viewDataBinding.viewModel = belbeNorViewModel
        this.setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData-bound expressions in the layout follow the view's lifecycle rather
        // than the fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // A process-wide one-shot flag: it is cleared right after launching, so later view
        // creations in the same process do not open the price activity again.
        if (BaseConfig.ENABLED_FLAG) {
            startActivity(Intent(requireContext(), WaybillPriceMakeUpActivity::class.java))
            BaseConfig.ENABLED_FLAG = false
        }

        // The refresh layout's auto refresh and the observers both reach into the section and
        // adapter, so the recycler is set up first.
        setupRecyclerView()
        setupRefreshLayout()

        observeViewModel()

        setupScrollListener()

        setupFilter()
    }

    /**
     * Events are matched by action string; unknown actions are ignored and nothing is uploaded.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        if (eventAction.action == "quotation_order_price") {
            if (eventAction.data != null) {
                // The event payload for price updates is an order id, which the view model uses to
                // refresh that single order.
                val oid = eventAction.data as Long
                belbeNorViewModel.updateBelbeNorInfo(oid)
            }
        } else if (eventAction.action == "mi_device_token") {
            val token = userManager.miDeviceToken
            belbeNorViewModel.uploadUMengPushToken(BaseConfig.PUSHTOKENTYPE.MIUI, token)
        } else if (eventAction.action == "umeng_device_token") {
            val token = userManager.umDeviceToken
            // The umeng token is still tagged as MIUI on devices where DeviceUtil.isMIUI() is
            // true.
            val tokenType =
                if (DeviceUtil.isMIUI()) BaseConfig.PUSHTOKENTYPE.MIUI else BaseConfig.PUSHTOKENTYPE.UMENG
            belbeNorViewModel.uploadUMengPushToken(tokenType, token)
        }
    }

    private fun setupFilter() {
        viewDataBinding.filterView.mQutationFilterType = QutationFilterType.QUTATION_FILTER_TYPE_WB
        viewDataBinding.filterView.mOrderInterface = object : ICombinationFilterInterface {
            override fun filterOrderCondition(beans: List<ChooseClassifySingleTotalModel>) {
                // Conditions are stored before queryOrders() so the reload uses them.
                belbeNorViewModel.setOtherCondition(beans)
                belbeNorViewModel.queryOrders()
            }

            override fun filterOrderLocation(
                filterOrderClassifyType: ICombinationFilterInterface.OrderClassifyType?,
                cityModel: CityModel?
            ) {
                // Any type other than STARTLOCATION, including null, is treated as the end city.
                if (filterOrderClassifyType === ICombinationFilterInterface.OrderClassifyType.STARTLOCATION) {
                    belbeNorViewModel.setStartCity(cityModel)
                } else {
                    belbeNorViewModel.setEndCity(cityModel)
                }
                belbeNorViewModel.queryOrders()
            }

        }
    }

    private fun setupRecyclerView() {
        val context = requireActivity()
        belbeNorSection = BelbeNorSection(context, false)
        // Seeds the section with ids clicked earlier, so rows already opened keep their look when
        // the view is recreated.
        belbeNorSection.setSelectedOids(belbeNorViewModel.getClickedOrderIds())
        belbeNorSection.setClickListener(object :
            BelbeNorSection.BelbeNorBtnClickListener {
            override fun quotePrice(price: String, bean: BelbeNorBean) {

            }

            override fun openDetail(bean: BelbeNorBean, position: Int) {
                // The section receives the updated selected set before notifyItemChangedInSection is
                // called for this position, so the row is drawn with its new state.
                belbeNorViewModel.saveClickedOrder(bean)
                belbeNorSection.setSelectedOids(belbeNorViewModel.getClickedOrderIds())
                mSectionedRecyclerViewAdapter.notifyItemChangedInSection(belbeNorSection, position)
                val bundle = Bundle().apply {
                    putLong("oid", bean.oid)
                }
                startActivity(Intent(activity, PushGoodsDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }

            override fun phoneCall(phone: String) {

            }
        })

        // Holds just one data section, so positions passed to notifyItemChangedInSection are
        // positions within the order list.
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter().apply {
            addSection(belbeNorSection)
        }
        linearLayoutManager = LinearLayoutManager(getContext())
        viewDataBinding.recycleView.layoutManager = linearLayoutManager
        viewDataBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
        // The drawable lookup is forced non-null, so the divider resource must exist.
        val dividerItemDecoration =
            DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL).apply {
                this.setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.drawable_recycleview_item_divider_10dp
                    )!!
                )
            }

        viewDataBinding.recycleView.addItemDecoration(dividerItemDecoration)
    }

    private fun setupScrollListener() {
        viewDataBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Chart queries are skipped while a refresh or load-more is running,
                        // because the list is about to change.
                        if (viewDataBinding.refreshLayout.state === RefreshState.None) {
                            reportVisibleRangeFromScroll()
                        }
                    }
                }
            }
        })
    }

    private fun reportVisibleRangeFromScroll() {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        var lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        // Both positions are NO_POSITION when nothing is laid out, and then no chart request is
        // sent.
        if (firstVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition != RecyclerView.NO_POSITION) {
            // Items not laid out yet: assume the first screen holds positions 0..4
            if (lastVisiblePosition == 0 && belbeNorViewModel.listLiveData.value != null && belbeNorViewModel.listLiveData.value!!.size != 0) {
                lastVisiblePosition = 4
            }
            // For example, with rows 2 to 6 on screen, chart data is requested for positions 2
            // through 6.
            belbeNorViewModel.queryBelbeNorRelationChartData(firstVisiblePosition, lastVisiblePosition)
        }
    }

    private fun setupRefreshLayout() {
        // The refresh starts after an 800 ms delay, which goes through the onRefresh listener set
        // below and so runs queryOrders().
        viewDataBinding.refreshLayout.autoRefresh(800)
        viewDataBinding.refreshLayout.setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(getContext()))
        viewDataBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(getContext()))
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state left by an earlier load-more, so the footer can
                // page again after a fresh first page.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                belbeNorViewModel.queryOrders()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                belbeNorViewModel.queryNextPageOrders()
            }
        })
    }

    private fun observeViewModel() {
        // A null list is treated as empty and shows the empty section.
        belbeNorViewModel.listLiveData.observe(viewLifecycleOwner) {
            showOrderList(it ?: emptyList())
        }

        belbeNorViewModel.loadStatusLive.observe(viewLifecycleOwner) {
            finishRefreshing(it)
        }

        belbeNorViewModel.hasMoreLive.observe(viewLifecycleOwner) {
            finishLoadingMore(it)
        }

        // Only the event matters; the emitted value is ignored and the footer is switched to its
        // no-more-data state.
        belbeNorViewModel.noMoreDataLive.observe(viewLifecycleOwner) {
            finishLoadMoreWithNoMoreData()
        }

        belbeNorViewModel.cityLiveData.observe(viewLifecycleOwner) {
            selectCity(it)
        }

        // Updates come wrapped; a wrapper whose data is null is skipped.
        belbeNorViewModel.chartUpdateLive.observe(viewLifecycleOwner) {
            val chartUpdate = it.data
            if (chartUpdate != null) {
                // Assumes listLiveData already holds a value when a chart update arrives. The section
                // gets the current list before the chart for that oid is attached.
                belbeNorSection.setSourceBeans(belbeNorViewModel.listLiveData.value!!)
                belbeNorSection.setChartData(chartUpdate.oid, chartUpdate.list.toMutableList())
                mSectionedRecyclerViewAdapter.notifyItemChangedInSection(belbeNorSection, chartUpdate.position)
            }
        }
    }

    /**
     * Per fragment instance, so the permission request runs on the first resume of each new
     * instance, not on every return to the screen.
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            requestLocationPermission()
            isFirstResume = false
        }
    }

    private fun requestLocationPermission() {
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).onExplainRequestReason { scope, deniedList -> //提示用户 定位权限，给用户解释或者引导弹窗
            scope.showRequestReasonDialog(
                deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消"
            )
        }.request { allGranted, _, _ ->
            if (allGranted) {
                // With permission, the socket service is asked to begin locating, and the view
                // model looks up the position, which can lead to cityLiveData and then selectCity.
                startLocationService()
                belbeNorViewModel.queryGaoDeLocation()
            } else {
                // Without permission the start city is set from an empty string and orders are
                // queried anyway, so the list still loads.
                belbeNorViewModel.queryStartCity("")
                belbeNorViewModel.queryOrders()
            }
        }
    }

    private fun startLocationService() {
        requireActivity().startService(Intent(
            activity, SocketService::class.java
        ).apply {
            action = "action_location_open"
        })
    }

    private fun selectCity(city: String) {
        // The view model turns the located city into the start-city value and returns it, so the
        // filter view shows the same value the query uses.
        val value = belbeNorViewModel.queryStartCity(city)
        viewDataBinding.filterView.setStartCity(value)
        belbeNorViewModel.queryOrders()
    }

    private fun showOrderList(orderBeans: List<BelbeNorBean>) {
        val isEmpty = orderBeans.isEmpty()
        // On an empty result the section keeps its previous beans; only the empty section is shown
        // over them.
        if (isEmpty) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {
            belbeNorSection.setSourceBeans(orderBeans)
            mSectionedRecyclerViewAdapter.hideEmptySection()
            // Redraws the whole list, since the new beans may differ in count and order.
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()

            // Asks for chart data right away instead of waiting for a scroll. The layout manager
            // may not have laid out the new rows yet, which is the case the 0..4 fallback above
            // handles.
            reportVisibleRangeFromScroll()
        }
    }

    private fun finishRefreshing(isSuccess: Boolean) {
        // The boolean from loadStatusLive decides whether the header finishes as a success or a
        // failure.
        viewDataBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadingMore(isSuccess: Boolean) {
        // Fed from hasMoreLive, so the emitted boolean is passed on as the load-more success flag.
        viewDataBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    /**
     * Blocks further load-more until onRefresh calls setNoMoreData(false).
     */
    private fun finishLoadMoreWithNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

}
