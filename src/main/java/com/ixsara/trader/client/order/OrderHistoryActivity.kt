/*
 * Shows a shipment order history as a pull-to-refresh, load-more list that is filtered by a month
 * the user picks. Refresh and load-more gestures send the timer widget's begin and end values to
 * OrderHistoryViewModel. The view model reports back through LiveData, and the activity turns that
 * into list updates and into the end states of the refresh layout. Choosing a month in the picker
 * rewrites the timer text and starts a new refresh. Every method reads viewBinding, so
 * initContentView must assign it before any of them runs.
 */
package com.ixsara.trader.client.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.history.OrderHistory31010Bean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.DateUtils
import com.ixsara.basic.widget.ChooseTimerPickerView
import com.ixsara.trader.R
import com.ixsara.trader.client.section.order.OrderHistorySection
import com.ixsara.trader.databinding.ActivityOrderHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * Hilt-injected screen. Its view model comes from the viewModels delegate, so it survives
 * configuration changes.
 */
@AndroidEntryPoint
class OrderHistoryActivity : Hilt_OrderHistoryActivity() {

    private val viewModel by viewModels<OrderHistoryViewModel>()
    /**
     * Adapter and section are created in initRecyclerView. Other code reaches them through safe
     * calls, so a call made before that point does nothing.
     */
    private var adapter: EmptyRecycleViewSectionAdapter? = null
    private var section: OrderHistorySection? = null
    private lateinit var viewBinding: ActivityOrderHistoryBinding
    /**
     * Reads the lateinit viewBinding, so it throws if it runs before initContentView. The toolbar
     * is registered as the action bar before supportActionBar is read with !!.
     */
    override fun initStatusBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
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
        viewBinding.appbar.toolbarTitle.text = "发货列表"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_history
    }

    /**
     * super.onCreate must already have run initContentView, because the setup calls below read
     * viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
        viewBinding.timer.setChangeListener(object: ChooseTimerPickerView.ITimerChangeListener{
            override fun showTimer() {
                showTimePicker()
            }
        })
    }

    /**
     * Inflates the layout, binds the view model and wires each LiveData to a list or
     * refresh-layout action.
     */
    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewBinding.viewModel = viewModel

        viewModel.orders.observe(this){orders->
            updateOrderList(orders)
        }

        viewModel.noticeLiveData.observe(this){isSuccess->
            finishRefresh(isSuccess)
        }

        // The emitted value is ignored. Any emission ends load-more and marks that no more data
        // exists.
        viewModel.emptyLiveData.observe(this){isSuccess->
            finishLoadMoreWithNoMoreData(isSuccess)
        }

        viewModel.loadMoreLiveData.observe(this){isSuccess->
            finishLoadMore(isSuccess)
        }

        observeToast(viewModel)
    }

    private fun initRecyclerView() {
        adapter = EmptyRecycleViewSectionAdapter()
        section = OrderHistorySection(this)
        // The section is added once here. updateOrderList adds it again only when the adapter
        // holds no sections.
        adapter?.addSection(section)
        with(viewBinding.recycleView){
            layoutManager = LinearLayoutManager(baseContext)
            setAdapter(this@OrderHistoryActivity.adapter)
        }
    }

    private fun initRefreshLayout() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(baseContext))
        // Both callbacks read the timer's current begin and end values, so the filter in effect is
        // always whatever the timer shows now.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.queryHistoryNextPage(
                    viewBinding.timer.getBeginTimeDetailValue(),
                    viewBinding.timer.getEndTimeDetailValue()
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears a no-more-data state left from an earlier load-more, so paging can resume
                // after the list is reloaded.
                viewBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryHistoryNotice(
                    viewBinding.timer.getBeginTimeDetailValue(),
                    viewBinding.timer.getEndTimeDetailValue()
                )
            }
        })
        // Starts a refresh after an 800 ms delay, which loads the first page without a user
        // gesture.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    /**
     * 更新发货列表
     */
    private fun updateOrderList(orderBeans: List<OrderHistory31010Bean>) {
        // An empty result replaces the list with the adapter's empty section and leaves the order
        // section untouched.
        if (orderBeans.isEmpty()) {
            adapter?.showEmptySection()
        } else {
            // A fresh click handler is passed on every update. It opens OrderDetailActivity with
            // the order's oid converted to an Int.
            section?.updateOrders(orderBeans, object : OrderHistorySection.ItemClickInterface {
                override fun onItemClick(mBean: OrderHistory31010Bean) {
                    var intent = Intent(this@OrderHistoryActivity, OrderDetailActivity::class.java)
                    intent.putExtra("oid", mBean.oid.toInt())
                    startActivity(intent)
                }

            })
            adapter?.resetEmptySection()
            // After the empty state was shown the adapter may hold no sections. In that case the
            // order section is added back before the redraw.
            val map = adapter?.copyOfSectionsMap
            if (map != null && map.size == 0) {
                adapter?.addSection(section)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun finishRefresh(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun finishLoadMore(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    private fun finishLoadMoreWithNoMoreData(isNoMore: Boolean) {
        // The isNoMore flag is not used. The footer always switches to its no-more-data state.
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun showTimePicker() {
       // Timer text is assumed to be four year digits, a separator character and two month digits.
       // Indices 0 to 3 give the year and 5 to 6 the month, and these seed the picker. Empty text
       // falls back to the current time.
       var calendar = if(viewBinding.timer.timeTextView.text.toString().length>0){
            val time = viewBinding.timer.timeTextView.text.toString()
            val yearStr = time.substring(0, 4)
            val monthStr = time.substring(5, 7)
            val selectDate = DateUtils.strToDate(
                "$yearStr-$monthStr",
                "yyyy-MM"
            )
            val calendar = Calendar.getInstance()
            calendar.setTime(selectDate)
            calendar
       }else{
           Calendar.getInstance()
       }
        val pvTime: TimePickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this,
            /**
             * 选中时间回调
             *
             * date 选中的时间
             * view 当前的时间选择器
             */
            { date: Date, view: View ->
                val dateStr = DateUtils.dateToStr(date, "yyyy-MM")
                // 时间文本
                val yearStr = dateStr.substring(0, 4)
                // The date has been formatted as yyyy-MM, so indices 5 to 6 hold the month after
                // the dash.
                val monthStr = dateStr.substring(5, 7)
                viewBinding.timer.setTimeText("" + yearStr + "年" + monthStr + "月")
                // A new month changes the timer's begin and end values, so the list is reloaded
                // for it.
                refreshOrders()
            })
                //年月日时分秒的显示与否
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(resources.getColor(R.color.text_gray_color))
                .setDate(calendar)
                .build()
        pvTime.show() //弹出时间选择器
        // rotateArrow is called when the picker opens and again when it is dismissed, so the arrow
        // turns one way and then back.
        pvTime.setOnDismissListener { value ->
            viewBinding.timer.rotateArrow()
        }
        viewBinding.timer.rotateArrow()
    }

    /**
     * Reuses the same delayed auto-refresh as startup, which goes through onRefresh and clears
     * no-more-data.
     */
    private fun refreshOrders() {
        viewBinding.refreshLayout.autoRefresh(800)
    }
}
