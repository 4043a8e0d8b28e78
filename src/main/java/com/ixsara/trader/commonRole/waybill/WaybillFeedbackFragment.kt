/*
 * Shows a paged list of waybill feedback items for one query type, either closed or closing. The
 * list is loaded through WaybillFeedbackViewModel and drawn by a WayBillFeedbackSection inside an
 * EmptyRecycleViewSectionAdapter. A pull-to-refresh layout sends refresh and load-more gestures to
 * the view model. The view model's LiveData results come back to end those gestures and to redraw
 * the list. Tapping an item opens either an evaluation popup or a detail screen, chosen by the
 * user's te value.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.history.EvaluateRequestBean
import com.ixsara.basic.model.waybill.WaybillFeedback30071Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.widget.popview.WaybillEvaluatePopView
import com.ixsara.basic.widget.popview.WaybillEvaluatePopView.IWayBillEvaluateInterface
import com.ixsara.trader.client.waybill.WaybillClosedActivity
import com.ixsara.trader.commonRole.section.WayBillFeedbackSection
import com.ixsara.trader.commonRole.section.WayBillFeedbackSection.IWaybillItemClickInterface
import com.ixsara.trader.databinding.FragmentFeedbackBinding
import com.ixsara.trader.driver.waybill.WaybillClosingActivity
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

@AndroidEntryPoint
class WaybillFeedbackFragment : Hilt_WaybillFeedbackFragment() {

	companion object {
		/**
		 * TYPE_CLOSED and TYPE_CLOSING are the values meant for newInstance. The fragment passes
		 * them unchanged to every view model query and to feedbackSection.setFeedbackType.
		 */
		const val TYPE_CLOSED = 1

		const val TYPE_CLOSING = 2

		@JvmStatic
		fun newInstance(queryType: Int): WaybillFeedbackFragment {
			val fragment = WaybillFeedbackFragment()
			fragment.queryType = queryType
			// Kept in the arguments too, so a fragment the system recreates keeps its list type.
			fragment.arguments = Bundle().apply { putInt("queryType", queryType) }
			return fragment
		}
	}

	private lateinit var viewBinding: FragmentFeedbackBinding

	private val viewModel: WaybillFeedbackViewModel by viewModels()

	@Inject
	lateinit var userManager: UserManager

	private lateinit var feedbackSection: WayBillFeedbackSection

	private var emptyAdapter: EmptyRecycleViewSectionAdapter? = null

	/**
	 * Stays 0 unless newInstance or the "queryType" argument sets it.
	 */
	private var queryType = 0

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The argument wins over the field, and the field is only the fallback. After the system
		// recreates the fragment the field is back to 0, so the argument restores the original
		// type.
		queryType = arguments?.getInt("queryType", queryType) ?: queryType
		viewBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
		setHasOptionsMenu(false)
		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.run {
			lifecycleOwner = viewLifecycleOwner
		}
		viewBinding.viewModel = viewModel
		// Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
		// Four of them map one view model result onto one refresh-layout call or onEvaluated.
		viewModel.feedbackLiveData.observe(viewLifecycleOwner) {
			showFeedbacks(it)
		}
		viewModel.noticeResult.observe(viewLifecycleOwner) {
			finishRefresh(it)
		}
		viewModel.noMoreResult.observe(viewLifecycleOwner) {
			finishLoadMoreWithNoMore(it)
		}
		viewModel.loadResult.observe(viewLifecycleOwner) {
			finishLoadMore(it)
		}
		viewModel.evaluateResult.observe(viewLifecycleOwner) {
			onEvaluated(it)
		}
		observeToast(viewModel)

		// Must run before the section fields below are set, because feedbackSection is
		// lateinit and would throw if read first.
		initSections()
		initRefresh()

		// The autoRefresh(800) in initRefresh later fires onRefresh, which sends this same query
		// again.
		viewModel.queryHistoryNotice(type = queryType)
		feedbackSection.setFeedbackType(queryType)
		// The same te value picks the detail screen in waybillItemDetail.
		feedbackSection.setClientType(userManager.userInfoBean.te)
		viewBinding.smallBannerView.visibility = View.VISIBLE
	}

	override fun handleEventAction(eventAction: SessionTimeoutEvent) {
		super.handleEventAction(eventAction)
		// Uses autoRefresh rather than a direct query, so the reload goes through onRefresh and
		// clears the no-more-data state first.
		if (eventAction.action == "waybill_evaluated") {
			viewBinding.refreshLayout.autoRefresh(800)
		}
	}

	private fun initSections() {
		emptyAdapter = EmptyRecycleViewSectionAdapter()
		// The section reports clicks through itemClickListener. The adapter owns the section and
		// swaps it with the empty view in showFeedbacks.
		feedbackSection = WayBillFeedbackSection(activity, itemClickListener)
		emptyAdapter!!.addSection(feedbackSection)
		viewBinding.recycleView.run {
			layoutManager = LinearLayoutManager(this@WaybillFeedbackFragment.context)
			adapter = emptyAdapter
		}
	}

	private fun initRefresh() {
		viewBinding.refreshLayout.run {
			setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(this@WaybillFeedbackFragment.context))
			setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(this@WaybillFeedbackFragment.context))
			setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
				override fun onLoadMore(refreshLayout: RefreshLayout) {
					// The view model picks the next page for this type. The fragment keeps no page
					// count.
					viewModel.queryHistoryNextPage(type = queryType)
				}

				override fun onRefresh(refreshLayout: RefreshLayout) {
					// Clears an earlier finishLoadMoreWithNoMoreData, so the footer can page again
					// after the list restarts from the first page.
					viewBinding.refreshLayout.setNoMoreData(false)
					viewModel.queryHistoryNotice(type = queryType)
				}
			})

			autoRefresh(800)
		}
	}

	fun showFeedbacks(feedbackBeans: MutableList<WaybillFeedback30071Bean>) {
		// An empty result shows the empty section but leaves the previous feedbackBeans on the
		// section.
		if (feedbackBeans.isEmpty()) {
			emptyAdapter!!.showEmptySection()
		} else {
			feedbackSection.setFeedbackBeans(feedbackBeans)
			emptyAdapter!!.resetEmptySection()
			// re-attach the section when the adapter has none left
			if (emptyAdapter!!.copyOfSectionsMap.isEmpty()) {
				emptyAdapter!!.addSection(feedbackSection)
			}
			// Redraws the whole list, because the section's items were replaced all at once.
			emptyAdapter!!.notifyDataSetChanged()
		}
	}

	fun finishRefresh(isSuccess: Boolean) {
		viewBinding.refreshLayout.finishRefresh(isSuccess)
	}

	fun finishLoadMore(isSuccess: Boolean) {
		viewBinding.refreshLayout.finishLoadMore(isSuccess)
	}

	fun finishLoadMoreWithNoMore(isNoMore: Boolean) {
		viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
	}

	private val itemClickListener: IWaybillItemClickInterface = object: IWaybillItemClickInterface {
		override fun evaluateWayBill(feedbackBean: WaybillFeedback30071Bean) {
			// The popup gets the waybill id as a string, plus evaluateListener, which sends the
			// rating to the view model.
			val evaluatePopView = WaybillEvaluatePopView(activity, feedbackBean.wid.toString(), evaluateListener)
			evaluatePopView.setClientType(userManager.userInfoBean.te)
			evaluatePopView.setTid(userManager.userInfoBean.tid)
			evaluatePopView.showPopup()
		}

		override fun waybillItemDetail(feedbackBean: WaybillFeedback30071Bean) {
			// A te value other than 1 or 2 opens no screen.
			if (userManager.userInfoBean.te == 2) {
				// 司机，跳转至完结运单详情
				val intent = Intent(requireContext(), WaybillClosingActivity::class.java)
				intent.putExtra("wid", feedbackBean.wid)
				startActivity(intent)
			} else if (userManager.userInfoBean.te == 1) {
				val intent = Intent(requireContext(), WaybillClosedActivity::class.java)
				intent.putExtra("wid", feedbackBean.wid)
				startActivity(intent)
			}
		}
	}

	private val evaluateListener = object : IWayBillEvaluateInterface {
		override fun evaluate(evaluateRequestBean: EvaluateRequestBean) {
			// Registered before the request starts. onEvaluated removes it again whatever the
			// result.
			observeLoading(viewModel)
			viewModel.evaluate(evaluateRequestBean)
		}
	}

	private fun onEvaluated(evaluatedSuccess: Boolean) {
		// On success the list reloads from its first page. On failure it stays as it was, but the
		// loading state is still dismissed below.
		if (evaluatedSuccess) {
			showToast("评价成功")
			viewModel.queryHistoryNotice(type = queryType)
		}
		dismissLoading()
		removeLoadingObserver(viewModel)
	}
}
