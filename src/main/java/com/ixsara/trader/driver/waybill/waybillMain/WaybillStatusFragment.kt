/*
 * Shows one list of a driver's waybills for the status held in the fragment arguments.
 * setupSection asks the factory for the section that matches that status, attaches per-type detail
 * and evaluate listeners, and gives the view model the query status. setupRefresh then starts the
 * first refresh, and the results come back through the LiveData that observeViewModel subscribes
 * to. Each page either rebinds the section or shows the empty view, and the loading and no-more
 * signals close the refresh header or footer. An evaluation goes from the popup to the view model
 * and returns through evaluateLiveData, after which the first page is queried again.
 */
package com.ixsara.trader.driver.waybill.waybillMain

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.history.EvaluateRequestBean
import com.ixsara.basic.model.waybill.Waybill30017Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.WayBillQueryStatus
import com.ixsara.basic.widget.popview.WaybillEvaluatePopView
import com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel
import com.ixsara.trader.databinding.FragmentDriverWaybillBinding
import com.ixsara.trader.driver.section.waybill.WaybillClosedSection
import com.ixsara.trader.driver.section.waybill.WaybillWaitSignSection
import com.ixsara.trader.driver.section.waybill.WaybillWaitingCloseSection
import com.ixsara.trader.driver.section.waybill.WaybillWithdrawnSection
import com.ixsara.trader.driver.waybill.WaybillClosingActivity
import com.ixsara.trader.driver.waybill.WaybillTransferringDetailActivity
import com.ixsara.trader.driver.waybill.WaybillWaitingBalanceActivity
import com.ixsara.trader.driver.waybill.WaybillWaitingPayActivity
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

/**
 * 运单状态列表
 */
@AndroidEntryPoint
class WaybillStatusFragment() : Hilt_WaybillStatusFragment() {

    /**
     * Only this constructor puts "status" into the arguments; a fragment created through the empty
     * constructor with no arguments throws when status is read.
     */
    constructor(status: DriverWaybillStatus) : this() {
        arguments = Bundle().apply { putSerializable("status", status) }
    }

    /**
     * Kept in the arguments, so a fragment the system recreates keeps its status.
     */
    val status: DriverWaybillStatus
        get() = requireArguments().getSerializable("status") as DriverWaybillStatus

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentDriverWaybillBinding

    /**
     * Injected by Hilt; read only for the te and tid values given to the evaluation popup.
     */
    @Inject
    lateinit var userManager:UserManager

    /**
     * Assigned in setupSection, which must run before showWaybills binds any data.
     */
    private lateinit var waybillSection: BaseWaybillAdapter

    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter

    @Inject
    lateinit var sectionFactory: WaybillSectionFactory

    /**
     * Scoped to this fragment, so each status list has its own view model instance.
     */
    private val viewModel: WaybillStatusViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewBinding = FragmentDriverWaybillBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData within the view's
        // lifecycle.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        viewBinding.smallBannerView.visibility = View.VISIBLE

        // The order matters: the section and the view model status must be set before setupRefresh
        // calls autoRefresh, which fires the first query.
        setupSection()

        setupRefresh()

        observeViewModel()
    }

    /**
     * 订阅响应事件
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Any of these four actions reloads the list after an 800 ms delay; every other action is
        // ignored.
        when (eventAction.action) {
            "waybill_paid",  // 运单支付成功
            "waybill_cancel", // 运单撤回
            "waybill_evaluated",  // 评价
            "waybill_received", // 运单确认到账
            -> {
                // 刷新数据
                viewBinding.refreshLayout.autoRefresh(800)
            }
            else -> {}
        }
    }

    /**
     * 配置单个运单列表
     */
    private fun setupSection() {
        // If the factory returns a section that is none of the four types below, no listener and
        // no query status are set.
        waybillSection = sectionFactory.createWaybillSection(status, requireContext())

        mSectionedRecyclerViewAdapter =
            EmptyRecycleViewSectionAdapter()

        // waybillSection is a var property, so the is check does not smart-cast it; base-class
        // calls compile, but subclass-only calls need the explicit casts further down.
        if (waybillSection is WaybillWaitSignSection) {
            waybillSection.attachListener(object :
                WaybillBtnClickListener {
                override fun openDetail(bean: Waybill30017Bean) {
                    // For example, dch 0.0 or dch 500 with pdch 500 opens the transferring detail,
                    // while dch 500 with pdch 200 opens the waiting-pay screen.
                    if (bean.dch == 0.0 || bean.dch <= bean.pdch) {
                        val intent =
                            Intent(activity, WaybillTransferringDetailActivity::class.java)
                        intent.putExtra("wid", bean.wid)
                        requireActivity().startActivity(intent)
                    } else {
                        val intent = Intent(activity, WaybillWaitingPayActivity::class.java)
                        intent.putExtra("wid", bean.wid)
                        requireActivity().startActivity(intent)
                    }
                }
            })

            // Each branch sets the query status here, before any refresh runs, so the first page
            // request uses it.
            viewModel.setStatus(WayBillQueryStatus.TRANSFER.index)
        } else if (waybillSection is WaybillWaitingCloseSection) {
            waybillSection.attachListener(object :
                WaybillBtnClickListener {
                override fun openDetail(bean: Waybill30017Bean) {
                    val intent = Intent(activity, WaybillWaitingBalanceActivity::class.java)
                    intent.putExtra("wid", bean.wid)
                    requireActivity().startActivity(intent)
                }
            })

            (waybillSection as WaybillWaitingCloseSection).setBottomClickListener(object :
                WaybillWaitingCloseSection.BottomClickListener {
                override fun evaluateWaybill(bean: Waybill30017Bean) {
                    // Every popup shares the single evaluateListener and receives the waybill id
                    // as a string.
                    val pop = WaybillEvaluatePopView(
                        requireActivity(),
                        bean.wid.toString(),
                        evaluateListener
                    )
                    pop.setClientType(userManager.userInfoBean.te)
                    pop.setTid(userManager.userInfoBean.tid)
                    pop.showPopup()
                }
            })

            // Only the waiting-close and closed sections observe evaluation results, because only
            // they open the evaluation popup.
            viewModel.evaluateLiveData.observe(viewLifecycleOwner, Observer { onEvaluated(it) })

            viewModel.setStatus(WayBillQueryStatus.WATINGRECIVER.index)
        } else if (waybillSection is WaybillClosedSection) {
            waybillSection.attachListener(object :
                WaybillBtnClickListener {
                override fun openDetail(bean: Waybill30017Bean) {
                    val intent = Intent(activity, WaybillClosingActivity::class.java)
                    intent.putExtra("wid", bean.wid)
                    requireActivity().startActivity(intent)
                }
            })

            (waybillSection as WaybillClosedSection).setBottomClickListener(object :
                WaybillClosedSection.BottomClickListener {
                override fun evaluateWaybill(bean: Waybill30017Bean) {
                    val pop = WaybillEvaluatePopView(
                        requireActivity(),
                        bean.wid.toString(),
                        evaluateListener
                    )
                    pop.setClientType(userManager.userInfoBean.te)
                    pop.setTid(userManager.userInfoBean.tid)
                    pop.showPopup()
                }
            })

            // This branch sets the status before registering the observer, the reverse of the
            // waiting-close branch; both steps still finish before the first refresh.
            viewModel.setStatus(WayBillQueryStatus.COMPLETE.index)

            viewModel.evaluateLiveData.observe(viewLifecycleOwner, Observer { onEvaluated(it) })
        } else if (waybillSection is WaybillWithdrawnSection) {
            waybillSection.attachListener(object :
                WaybillBtnClickListener {
                override fun openDetail(bean: Waybill30017Bean) {
                    val intent = Intent(activity, WaybillClosingActivity::class.java)
                    intent.putExtra("wid", bean.wid)
                    requireActivity().startActivity(intent)
                }
            })

            // The withdrawn list gets a detail listener but no evaluation popup.
            viewModel.setStatus(WayBillQueryStatus.CANCELED.index)
        }

        observeLoading(viewModel)

        // The section is added once; later pages only rebind its data.
        mSectionedRecyclerViewAdapter.addSection(waybillSection)

        // Without a layout manager, RecyclerView lays out no items.
        viewBinding.recycleView.layoutManager = LinearLayoutManager(context)

        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter

    }

    /**
     * 配置刷新控件
     */
    private fun setupRefresh() {
        // Header and footer are set on every setup, so pull-down and pull-up both show standard
        // indicators.
        viewBinding.refreshLayout.setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(context))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Results come back through listLiveData and loadStatusLive, not as a return
                // value.
                viewModel.queryFirstPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 重置
                viewBinding.refreshLayout.setNoMoreData(false)
                // Its outcome arrives through hasMoreLive or noMoreDataLive.
                viewModel.loadMoreData()
            }
        })

        // Waits 800 ms, then triggers onRefresh as if the user had pulled down, which loads the
        // first page.
        viewBinding.refreshLayout.autoRefresh(800)
    }


    /**
     * 订阅livedata
     */
    private fun observeViewModel() {
        // A null list is handled the same as an empty one.
        viewModel.listLiveData
            .observe(viewLifecycleOwner, Observer { showWaybills(it ?: emptyList()) })
        viewModel.loadStatusLive
            .observe(viewLifecycleOwner, Observer { onRefreshResult(it) })
        viewModel.hasMoreLive
            .observe(viewLifecycleOwner, Observer { onLoadMoreResult(it) })

        // The emitted value is ignored; any emission marks the footer as having no more data.
        viewModel.noMoreDataLive
            .observe(viewLifecycleOwner, Observer { onNoMoreDataSignal() })

    }


    private fun showWaybills(orderBeans: List<Waybill30017Bean>) {
        val isEmpty = orderBeans.isEmpty()
        // An empty page only switches to the empty view and does not call bindWaybills.
        if (isEmpty) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {

            // 更新数据
            waybillSection.bindWaybills(orderBeans)

            mSectionedRecyclerViewAdapter.hideEmptySection()
            // Redraws the whole list, since bindWaybills replaces all items at once.
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 刷新数据回调
     */
    private fun onRefreshResult(isSuccess: Boolean) {
        // Passing the flag through makes the header show success or failure.
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    /**
     * 加载更多数据回调
     */
    private fun onLoadMoreResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    /**
     * 没有更多数据信号回调
     */
    private fun onNoMoreDataSignal() {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }


    /**
     * 评价的监听事件,会在整个页面保持单例
     */
    private val evaluateListener = object : WaybillEvaluatePopView.IWayBillEvaluateInterface {
        // The loading indicator stays up until onEvaluated runs after evaluateLiveData emits.
        override fun evaluate(evaluateRequestBean: EvaluateRequestBean) {
            // 开启loading
            showLoading()
            viewModel.evaluateWaybill(evaluateRequestBean)
        }
    }

    /**
     * 运单评价回调
     */
    private fun onEvaluated(evaluatedSuccess: Boolean) {
        // A failed evaluation shows no message and reloads nothing, but the loading indicator is
        // still dismissed.
        if (evaluatedSuccess) {
            showToast("评价成功")
            viewModel.queryFirstPageData()
        }
        dismissLoading()
        removeLoadingObserver(viewModel)
    }


}
