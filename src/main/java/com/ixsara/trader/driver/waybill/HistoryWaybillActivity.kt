/*
 * Lists a driver's past waybills for a chosen month in a pull-to-refresh list and opens a closing
 * screen for a tapped waybill. Pull-down and load-more read the time range from the picker view
 * and ask the view model for the first or the next page. Results come back through four LiveData
 * observers: they fill the section adapter and end the refresh or load-more animation. Picking a
 * month writes it into the picker's text and starts a refresh. initAdapter and initRefresh read
 * viewBinding, so initContentView must have run before they do.
 */
package com.ixsara.trader.driver.waybill

import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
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

@AndroidEntryPoint
class HistoryWaybillActivity : Hilt_HistoryWaybillActivity() {
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and keeps its
     * paging state across them.
     */
    private val viewModel: WayBillHistoryViewModel by viewModels()
    private lateinit var viewBinding: ActivityDriverWaybillHistoryBinding

    private lateinit var mHistorySection: WayBillHistorySection
    /**
     * Holds the single history section and can swap in an empty placeholder when a query returns
     * nothing.
     */
    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.history_query_toolbar_background)
            .navigationBarColor(R.color.history_query_toolbar_background)
            .init()

        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.history_query_toolbar_background))
        setSupportActionBar(viewBinding.appBar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewBinding.appBar.toolbarTitle.text = "运单列表"
    }

    override fun getLayoutId() = R.layout.activity_driver_waybill_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built before the refresh is set up. The observers only fire once the
        // activity is started, after onCreate, so the lateinit section and adapter are set before
        // showWaybills runs.
        initAdapter()
        initRefresh()

        // Tapping the picker's time area opens the year-month dialog below.
        viewBinding.timerPicker.setChangeListener(object : ChooseTimerPickerView.ITimerChangeListener {
            override fun showTimer() {
                showTimePicker()
            }
        })
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        observeToast(viewModel)
        // Each LiveData drives one UI step: a new list, the end of a refresh, no further pages, or
        // the end of a load-more.
        viewModel.waybillList.observe(this) { showWaybills(it) }
        viewModel.queryResult.observe(this) { onRefreshFinished(it) }
        viewModel.noMoreData.observe(this) { onNoMoreData(it) }
        viewModel.loadMoreResult.observe(this) { onLoadMoreFinished(it) }
    }

    private fun initAdapter() {
        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()

        mHistorySection = WayBillHistorySection(this)
        mSectionedRecyclerViewAdapter.addSection(mHistorySection)

        mHistorySection.setClickListener(object : WayBillHistorySection.IClickItemListener {
            override fun clickItem(historyWaybill31003Bean: HistoryWaybill31003Bean) {
                val intent = Intent(this@HistoryWaybillActivity, WaybillClosingActivity::class.java)
                // The tapped waybill's wid is passed to the closing screen under the key "wid".
                intent.putExtra("wid", historyWaybill31003Bean.wid)
                startActivity(intent)
            }
        })

        viewBinding.recycleView.layoutManager = LinearLayoutManager(baseContext)
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(baseContext))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reads the same picker range as the refresh, so later pages keep the
                // filter the list was built with.
                val beginTime = viewBinding.timerPicker.getBeginTimeDetailValue()
                val endTime = viewBinding.timerPicker.getEndTimeDetailValue()
                viewModel.queryHistoryNextPage(beginTime, endTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state set by onNoMoreData so the footer can load again
                // after a new query.
                viewBinding.refreshLayout.setNoMoreData(false)
                val beginTime = viewBinding.timerPicker.getBeginTimeDetailValue()
                val endTime = viewBinding.timerPicker.getEndTimeDetailValue()
                viewModel.queryHistoryNotice(beginTime, endTime)
            }
        })
        // Calls onRefresh after an 800 ms delay, which runs the first query with the picker's
        // current range.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun showWaybills(orderBeans: MutableList<HistoryWaybill31003Bean>) {
        // An empty result shows the adapter's empty placeholder. The history section's beans are
        // not cleared in this branch.
        if (orderBeans.isEmpty()) {
            mSectionedRecyclerViewAdapter.showEmptySection()
        } else {
            mHistorySection.setBeans(orderBeans)
            mSectionedRecyclerViewAdapter.resetEmptySection()
            // If the adapter holds no section at this point, the history section is added back so
            // the new beans can be shown.
            if (mSectionedRecyclerViewAdapter.copyOfSectionsMap.isEmpty()) {
                mSectionedRecyclerViewAdapter.addSection(mHistorySection)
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
        // Runs on every noMoreData emission, whatever its value. The footer stays in the
        // no-more-data state until onRefresh clears it.
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Opens a year-month dialog preset to the month already shown, writes the chosen month back
     * into the picker and refreshes the list.
     */
    private fun showTimePicker() {
        val calendar: Calendar
        // Expects the text written by the picker below, "YYYY年MM月": index 4 is 年, so chars 0–3
        // are the year and 5–6 the month. Text shorter than 7 chars would throw here. Empty text
        // opens the picker on the current month.
        if (viewBinding.timerPicker.timeTextView.text.toString().length > 0) {
            val selectTime: String = viewBinding.timerPicker.timeTextView.text.toString()
            val year = selectTime.substring(0, 4)
            val month = selectTime.substring(5, 7)
            // Joins the year and month as "YYYY-MM" and parses it with the matching pattern to
            // seed the dialog's calendar.
            val date = DateUtils.strToDate(year + "-" + month, "yyyy-MM")
            calendar = Calendar.getInstance()
            calendar.time = date
        } else {
            calendar = Calendar.getInstance()
        }

        // Formats the chosen date as "yyyy-MM": chars 0–3 are the year and 5–6 the month, index 4
        // being the dash. The result is written back in the "YYYY年MM月" form that the parsing above
        // expects.
        val pvTime = TimePickerBuilder(this) { date, _ ->
            val dateString = DateUtils.dateToStr(date, "yyyy-MM")
            val year = dateString.substring(0, 4)
            val month = dateString.substring(5, 7)
            viewBinding.timerPicker.setTimeText(year + "年" + month + "月")
            // The new month changes the picker's range, so the list is reloaded through onRefresh.
            refreshData()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //选择年月
            .setLineSpacingMultiplier(2f)
            .setTextColorCenter(resources.getColor(R.color.text_gray_color))
            .setDate(calendar)
            .build()
        pvTime.show()

        // The arrow is rotated once when the dialog opens and again when it is dismissed, so it
        // flips open and back closed.
        pvTime.setOnDismissListener { _: Any? -> viewBinding.timerPicker.rotateArrow() }
        viewBinding.timerPicker.rotateArrow()
    }

    private fun refreshData() {
        // Uses the same 800 ms delay as the first load; onRefresh then queries with the newly
        // chosen range.
        viewBinding.refreshLayout.autoRefresh(800)
    }
}
