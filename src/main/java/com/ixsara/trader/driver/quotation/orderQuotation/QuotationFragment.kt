/*
 * Hosts the quotation list screen, wiring an activity-scoped QuotationViewModel, a pull-to-refresh
 * layout and a filter bar, and turning user actions into view-model queries. On the first resume
 * it asks for location permission: a grant calls requestLocation, and a denial seeds the base city
 * with an empty name. City names emitted by the view model are also passed to initBaseCityModel.
 * Results arrive through LiveData: the list goes into OrderQuotationSection or the adapter's empty
 * state, and the load and paging flags close the refresh header or footer. onViewCreated runs
 * setupRecyclerView before observeViewModel because showOrders uses the section and adapter it
 * creates.
 */
package com.ixsara.trader.driver.quotation.orderQuotation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.quotation.QuotationMarketBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.widget.classifySection.ICombinationFilterInterface
import com.ixsara.basic.widget.classifySection.QutationFilterType
import com.ixsara.basic.widget.popview.quotation.ChooseClassifySingleTotalModel
import com.ixsara.trader.databinding.FragmentOrderQuotationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * function : 报价列表的Fragment，主要处理定位权限以及列表的刷新和分页显示
 */
@AndroidEntryPoint
open class QuotationFragment() : Hilt_QuotationFragment() {

    /**
     * Callers use this constructor; it delegates to the no-argument one and only fills the
     * arguments bundle.
     */
    constructor(title: String) : this() {
        arguments = Bundle().apply { putString("title", title) }
    }

    /**
     * Kept in the arguments, so a fragment the system recreates keeps its title.
     */
    val title: String
        get() = requireArguments().getString("title")!!

    private lateinit var viewDataBinding:FragmentOrderQuotationBinding
    /**
     * activityViewModels shares one QuotationViewModel among the fragments of the same activity,
     * so filter and city state set here lives as long as the activity, not this fragment.
     */
    private val viewModel: QuotationViewModel by activityViewModels()
    private lateinit var orderQuotationSection: OrderQuotationSection
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    /**
     * Makes the permission request happen once per fragment instance instead of on every return to
     * the screen.
     */
    private var firstResume:Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentOrderQuotationBinding.inflate(inflater,container, false)
        viewDataBinding.setViewModel(viewModel)
        setHasOptionsMenu(false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view's lifecycle lets LiveData expressions in the layout stop updating
        // once the view is destroyed.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        setupRecyclerView()
        setupRefresh()
        observeViewModel()
        setupFilter()
    }

    private fun setupFilter(){

        viewDataBinding.filterView.mQutationFilterType = QutationFilterType.QUTATION_FILTER_TYPE_HQ
        viewDataBinding.filterView.mOrderInterface = object: ICombinationFilterInterface {
            // Every filter change stores the new conditions and then starts a fresh first-page
            // query rather than fetching another page.
            override fun filterOrderCondition(beans: List<ChooseClassifySingleTotalModel>) {
                viewModel.setOtherConditions(beans)
                viewModel.queryOrders()
            }
            override fun filterOrderLocation(filterOrderClassifyType: ICombinationFilterInterface.OrderClassifyType?, cityModel: CityModel?) {
                // Any other type, including null, is treated as the destination city.
                if (filterOrderClassifyType == ICombinationFilterInterface.OrderClassifyType.STARTLOCATION){
                    viewModel.setStartCity(cityModel)
                }else{
                    viewModel.setEndCity(cityModel)
                }
                viewModel.queryOrders()
            }
        }

    }

    private fun setupRecyclerView() {
        val activity = requireActivity()
        orderQuotationSection = OrderQuotationSection(activity)
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
        mSectionedRecyclerViewAdapter.addSection(orderQuotationSection)

        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewDataBinding.recyclerView.adapter = mSectionedRecyclerViewAdapter
    }

    private fun setupRefresh() {
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewDataBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(context))
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The outcome comes back through hasMoreLive or noMoreDataLive, which close the
                // footer.
                viewModel.queryNextPageOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier no-more-data state so that paging can resume after a full
                // reload.
                viewDataBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryOrders()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.listLiveData.observe(viewLifecycleOwner) { orderBeans ->
            showOrders(orderBeans ?: emptyList())
        }
        // The success flag is handed to the header, which then ends its refreshing animation.
        viewModel.loadStatusLive.observe(viewLifecycleOwner){ isSuccess->
            finishRefreshing(isSuccess)
        }
        viewModel.hasMoreLive.observe(viewLifecycleOwner){isSuccess->
            finishLoadingMore(isSuccess)
        }
        // The emitted value is ignored, and any emission puts the footer into its no-more-data
        // state until onRefresh resets it.
        viewModel.noMoreDataLive.observe(viewLifecycleOwner){
            markNoMoreData()
        }
        // A city name from the view model is passed straight back into initBaseCityModel.
        viewModel.cityName.observe(viewLifecycleOwner){ cityName->
            searchLocation(cityName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume){
            requestLocationPermission()
            firstResume = false
        }
    }

    private fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason(::showPermissionRationale)
            .request(::onPermissionResult)
    }
    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "您好，需要授权定位权限，才能够实现定位。", "去设置", "取消")
    }
    /**
     * allGranted is false if either location permission is refused, so a partial grant takes the
     * same path as a full denial.
     */
    private fun onPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            viewModel.requestLocation()
        } else {
            // 未授权定位时不指定城市直接查询
            viewModel.initBaseCityModel("")
        }
    }

    private fun searchLocation(name:String?) {
        viewModel.initBaseCityModel(name)
    }

    private fun showOrders(orderBeans:List<QuotationMarketBean>){
        // A null list is already turned into an empty list by the observer, so both cases show the
        // adapter's empty section instead of rows.
        if (orderBeans.isEmpty()) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {
            orderQuotationSection.setMarketBeans(orderBeans)
            mSectionedRecyclerViewAdapter.hideEmptySection()
            // A full redraw is needed because setMarketBeans does not notify the adapter itself.
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun finishRefreshing(success: Boolean) {
        viewDataBinding.refreshLayout.finishRefresh(success)
    }

    private fun finishLoadingMore(success: Boolean) {
        viewDataBinding.refreshLayout.finishLoadMore(success)
    }

    private fun markNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

}
