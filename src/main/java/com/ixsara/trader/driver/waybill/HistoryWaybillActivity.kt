package com.ixsara.trader.driver.waybill

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.b_2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.waybill.HistoryWaybill31003Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.ChooseTimerPickerView
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel
import com.ixsara.trader.databinding.ActivityDriverWaybillHistoryBinding
import com.ixsara.trader.driver.section.waybill.WayBillHistorySection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Lists history waybills for the month chosen in the timer view. Refresh reloads from the first
 * query, load-more asks for the next page over the same range, and tapping a row opens
 * WaybillClosingActivity with its wid.
 */
@AndroidEntryPoint
class HistoryWaybillActivity : BaseViewModelActivity<WayBillHistoryViewModel>() {
    private val viewModel: WayBillHistoryViewModel by viewModels()
    private lateinit var viewBinding: ActivityDriverWaybillHistoryBinding

    private lateinit var mHistorySection: WayBillHistorySection
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter

    override fun statusBar() {
        ImmersionBar.with(this)
            .L2(viewBinding.appBar.toolbar)
            .b1(false)
            .B2(true)
            .r1(true)
            .f1(R.color.history_query_toolbar_background)
            .o2(R.color.history_query_toolbar_background)
            .O0()

        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.history_query_toolbar_background))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // Non-null only because setSupportActionBar ran on the line above; moving these calls
        // earlier would throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewBinding.appBar.toolbarTitle.text = "运单列表"
    }

    override fun getResourceLayoutId() = R.layout.activity_driver_waybill_history

    override fun onCreate(savedInstanceState: Bundle?) {
        // initAdapter and initRefresh read viewBinding, which is only assigned in initContentView,
        // so that must have run before these calls or the lateinit access throws.
        super.onCreate(savedInstanceState)
        initAdapter()
        initRefresh()

        viewBinding.timer.setChangeListener(object : ChooseTimerPickerView.ITimerChangeListener {
            override fun showTimer() {
                showTimePicker()
            }
        })
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getResourceLayoutId())

        observeToast(viewModel)
        viewModel.waybillList.observe(this) { showWaybills(it) }
        viewModel.queryResult.observe(this) { onRefreshFinished(it) }
        viewModel.noMoreData.observe(this) { onLoadMoreFinished(it) }
        viewModel.loadMoreResult.observe(this) { onNoMoreData(it) }
    }

    private fun initAdapter() {
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()

        mHistorySection = WayBillHistorySection(this)
        mSectionedRecyclerViewAdapter.b(mHistorySection)

        mHistorySection.setClickListener(object : WayBillHistorySection.IClickItemListener {
            override fun clickItem(historyWaybill31003Bean: HistoryWaybill31003Bean) {
                val intent = Intent(this@HistoryWaybillActivity, WaybillClosingActivity::class.java)
                intent.putExtra("wid", historyWaybill31003Bean.wid)
                startActivity(intent)
            }
        })

        viewBinding.recycleView.layoutManager = LinearLayoutManager(baseContext)
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(b_2(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.b_2(baseContext))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The range is read from the timer on every page, so later pages follow whatever
                // month is currently shown.
                val beginTime = viewBinding.timer.getBeginTimeDetailValue()
                val endTime = viewBinding.timer.getEndTimeDetailValue()
                viewModel.queryHistoryNextPage(beginTime, endTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier end-of-list state so a fresh query can page again.
                viewBinding.refreshLayout.setNoMoreData(false)
                val beginTime = viewBinding.timer.getBeginTimeDetailValue()
                val endTime = viewBinding.timer.getEndTimeDetailValue()
                viewModel.queryHistoryNotice(beginTime, endTime)
            }
        })
        // Fires onRefresh after an 800 ms delay, so the first query runs without a pull gesture.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun showWaybills(orderBeans: MutableList<HistoryWaybill31003Bean>) {
        // An empty result only switches to the empty placeholder and leaves the section's previous
        // beans in place.
        if (orderBeans.isEmpty()) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {
            mHistorySection.setBeans(orderBeans)
            mSectionedRecyclerViewAdapter.resetEmptySection()
            if (mSectionedRecyclerViewAdapter.i().isEmpty()) {
                mSectionedRecyclerViewAdapter.b(mHistorySection)
            }
            mSectionedRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun onRefreshFinished(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess) //true: 成功    false: 失败
    }

    private fun onLoadMoreFinished(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    //结束加载后是否可以再次加载
    private fun onNoMoreData(isNoMore: Boolean) {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun showTimePicker() {
        val calendar: Calendar
        // Expects the text written at line 157, "YYYY年MM月": index 4 is 年, so chars 0–3 are the
        // year and 5–6 the month. Text shorter than 7 chars would throw here. Empty text opens the
        // picker on the current month.
        if (viewBinding.timer.timeView.text.toString().length > 0) {
            val selectTime: String = viewBinding.timer.timeView.text.toString()
            val year = selectTime.substring(0, 4)
            val month = selectTime.substring(5, 7)
            val date = DateUtils.strToDate(year + "-" + month, "yyyy-MM")
            calendar = Calendar.getInstance()
            calendar.time = date
        } else {
            calendar = Calendar.getInstance()
        }

        val pvTime = h0.b_2(this) { date, _ ->
            val dateString = DateUtils.dateToStr(date, "yyyy-MM")
            // In "yyyy-MM" index 4 is the dash, so the same offsets give year and month.
            val year = dateString.substring(0, 4)
            val month = dateString.substring(5, 7)
            viewBinding.timer.setTimeText(year + "年" + month + "月")
            // A new month reruns the first-page query through the same delayed refresh.
            refreshData()
        }
            .J(booleanArrayOf(true, true, false, false, false, false)) //选择年月
            .t(2f)
            .i(resources.getColor(R.color.text_gray_color))
            .l(calendar)
            .b()
        pvTime.x()

        pvTime.v { obj: Any? -> viewBinding.timer.rotateArrow() }
        viewBinding.timer.rotateArrow()
    }

    private fun refreshData() {
        viewBinding.refreshLayout.autoRefresh(800)
    }
}
