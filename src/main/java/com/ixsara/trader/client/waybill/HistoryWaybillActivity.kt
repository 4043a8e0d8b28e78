/*
 * Shows a paged list of past waybills, filtered by a month chosen in a timer widget.
 * Pull-to-refresh and load-more read the begin and end values from that widget and ask
 * WayBillHistoryViewModel for the first or next page. The view model answers through LiveData that
 * this activity observes: rows go into a section adapter, and the matching refresh or load-more
 * animation is closed. Picking a month rewrites the widget text and starts a refresh, and tapping
 * a row opens WaybillClosedActivity for that waybill.
 */
package com.ixsara.trader.client.waybill

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.waybill.HistoryWaybill31003Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.ChooseTimerPickerView
import com.ixsara.trader.R
import com.ixsara.trader.client.section.waybill.WayBillHistorySection
import com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel
import com.ixsara.trader.databinding.ActivityClientWaybillHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class HistoryWaybillActivity : Hilt_HistoryWaybillActivity() {

    private lateinit var viewBinding: ActivityClientWaybillHistoryBinding
    private val viewModel: WayBillHistoryViewModel by viewModels()
    /**
     * Nullable, but assigned in setupRecyclerView, where it wraps mHistorySection and can swap in
     * an empty placeholder section.
     */
    private var emptyAdapter: EmptyRecycleViewSectionAdapter? = null
    private lateinit var mHistorySection: WayBillHistorySection
    override fun getLayoutId(): Int = R.layout.activity_client_waybill_history


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit and set only in initContentView, so that must already have run
        // before these setup calls touch views.
        setupRecyclerView()
        setupRefresh()
        viewBinding.timer.setChangeListener(object : ChooseTimerPickerView.ITimerChangeListener {
            override fun showTimer() {
                showTimePicker()
            }
        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.history_query_toolbar_background)
            .navigationBarColor(R.color.history_query_toolbar_background)
            .init()
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.history_query_toolbar_background))
        setSupportActionBar(viewBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "运单列表"

    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        // Each LiveData below maps to one handler: one fills the list and the others end the
        // matching SmartRefreshLayout animation.
        viewModel.waybillList.observe(this) { list -> updateWaybills(list) }
        viewModel.queryResult.observe(this) { result -> onRefreshResult(result) }
        viewModel.noMoreData.observe(this) { isNoMore -> onNoMoreData(isNoMore) }
        viewModel.loadMoreResult.observe(this) { isSuccess -> onLoadMoreResult(isSuccess) }
    }

    private fun setupRecyclerView() {
        emptyAdapter = EmptyRecycleViewSectionAdapter()
        mHistorySection = WayBillHistorySection(this)
        mHistorySection.setItemCallback(object : WayBillHistorySection.IWaybillItemCallback {
            override fun onItemClick(mBean: HistoryWaybill31003Bean) {
                val intent = Intent(this@HistoryWaybillActivity, WaybillClosedActivity::class.java)
                // Only the wid of the tapped bean is passed on, under the extra key "wid".
                intent.putExtra("wid", mBean.wid)
                startActivity(intent)
            }
        })
        emptyAdapter?.addSection(mHistorySection)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(baseContext)
        viewBinding.recycleView.adapter = emptyAdapter
    }

    private fun setupRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(baseContext))
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val beginTime = viewBinding.timer.beginTimeDetailValue
                val endTime = viewBinding.timer.endTimeDetailValue
                viewModel.queryHistoryNextPage(beginTime, endTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any no-more-data state left by an earlier load-more, so paging can resume
                // after a new first-page query.
                viewBinding.refreshLayout.setNoMoreData(false)
                val beginTime = viewBinding.timer.beginTimeDetailValue
                val endTime = viewBinding.timer.endTimeDetailValue
                viewModel.queryHistoryNotice(beginTime, endTime)
            }
        })
        // Starts the first query after an 800 ms delay, which runs onRefresh above, so the initial
        // page uses whatever range the timer widget holds then.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun updateWaybills(waybills: List<HistoryWaybill31003Bean>) {
        // An empty result only switches the adapter to its placeholder; the history section is not
        // given the empty list.
        if (waybills.isEmpty()) {
            emptyAdapter?.showEmptySection()
        } else {
            mHistorySection.setHistoryWaybills(waybills)
            emptyAdapter?.hideEmptySection()
            if (emptyAdapter != null) {
                val map = emptyAdapter!!.copyOfSectionsMap
                // Re-add the history section when the adapter has no sections left
                if (map != null && map.size == 0) {
                    emptyAdapter!!.addSection(mHistorySection)
                }
            }
            // A full notify is used because the section's whole row set has just been replaced.
            emptyAdapter?.notifyDataSetChanged()
        }
    }

    private fun onRefreshResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun onLoadMoreResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun onNoMoreData(isNoMore: Boolean) {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun showTimePicker() {
        val selectedDate = Calendar.getInstance()
        if (viewBinding.timer.timeTextView.text.toString().isNotEmpty()) {
            //如果传过来的时间不为空，则重新设置时间
            val timeText = viewBinding.timer.timeTextView.text.toString()
            // The widget text follows the pattern the picker callback writes: four year digits,
            // the 年 marker at index 4, then the month at indices 5 and 6, which these substrings
            // pick out.
            val year = timeText.substring(0, 4)
            val month = timeText.substring(5, 7)
            // Parsed back into a Date so the picker opens on the month already shown rather than
            // the current month.
            val date = DateUtils.strToDate(year + "-" + month, "yyyy-MM")
            selectedDate.time = date
        }

        // The six flags turn on only the year and month wheels, so only the year and month of the
        // picked Date are used.
        val timePicker: TimePickerView =
            TimePickerBuilder(this) { date, v ->
                val dateString = DateUtils.dateToStr(date, "yyyy-MM")
                val year = dateString.substring(0, 4)
                val month = dateString.substring(5, 7)
                viewBinding.timer.setTimeText("${year}年${month}月")

                // Choosing a month reloads from the first page through the same delayed
                // autoRefresh path.
                refreshList()
            }.setType(booleanArrayOf(true, true, false, false, false, false)).setLineSpacingMultiplier(2f).setTextColorCenter(resources.getColor(R.color.text_gray_color))
                .setDate(selectedDate).build()
        timePicker.show()
        // rotateArrow is called once when the picker opens and once when it is dismissed.
        timePicker.setOnDismissListener {
            viewBinding.timer.rotateArrow()
        }
        viewBinding.timer.rotateArrow()
    }

    /**
     * 下拉刷新
     */
    private fun refreshList() {
        // Delayed 800 ms, like the first load; onRefresh then reads the updated timer range and
        // clears the no-more-data state.
        viewBinding.refreshLayout.autoRefresh(800)
    }
}
