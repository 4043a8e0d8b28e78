/*
 * Displays a pull-to-refresh, paged list of monthly bank statements. Pull-down and pull-up
 * gestures on the refresh layout ask the view model for data, and the view model answers through
 * four LiveData streams observed in initContentView. The statement list fills a single
 * BankStatementSection inside a section adapter that can also show an empty view, while the other
 * streams close the header and footer animations. The binding must be assigned before the recycler
 * view and refresh layout are set up, because both read it.
 */
package com.ixsara.trader.commonRole.bankStatement

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.bank.MonthlyBankStatementBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.section.BankStatementSection
import com.ixsara.trader.databinding.ActivityBankStatementHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankStatementActivity : Hilt_BankStatementActivity() {

    private val viewModel by viewModels<BankStatementViewModel>()
    private var sectionAdapter: EmptyRecycleViewSectionAdapter? = null
    private lateinit var viewBinding: ActivityBankStatementHistoryBinding
    /**
     * The one section holding statement rows, kept so showStatements can refill it and add it back
     * to the adapter when needed.
     */
    private var bankStatementSection: BankStatementSection? = null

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
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) // 决定左上角的图标是否可以点击
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewBinding.appbar.toolbarTitle.text = "资金流水"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_statement_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initRecyclerView and initRefresh read the lateinit viewBinding, so they must run after
        // it is assigned; reading it earlier throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initRefresh()
    }

    override fun initContentView() {
        // The binding's only assignment; initStatusBar and all view setup below read it.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        viewModel.getMonthlyStatements().observe(this, Observer {
            showStatements(it)
        })
        viewModel.getNoticeResult().observe(this, Observer {
            onRefreshResult(it)
        })
        viewModel.getNoMoreData().observe(this, Observer {
            onNoMoreData(it)
        })
        viewModel.getLoadMoreResult().observe(this, Observer {
            onLoadMoreResult(it)
        })
    }

    private fun initRecyclerView() {
        sectionAdapter = EmptyRecycleViewSectionAdapter()
        bankStatementSection = BankStatementSection(this)
        sectionAdapter?.addSection(bankStatementSection)
        viewBinding.recycleView.setLayoutManager(LinearLayoutManager(baseContext))
        viewBinding.recycleView.adapter = sectionAdapter
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(baseContext))

        // Pull-up requests the next page, pull-down calls queryHistoryNotice.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.queryHistoryNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears a no-more-data footer left by earlier paging, so pull-up works again
                // after a refresh.
                viewBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryHistoryNotice()
            }
        })
        // Starts the refresh after an 800 ms delay, which fires onRefresh and loads data without
        // user input.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    /**
     * An empty list shows the empty section; otherwise the section takes the new list and the
     * whole adapter is redrawn.
     */
    private fun showStatements(monthlyBankStatementBean: List<MonthlyBankStatementBean>) {
        if (monthlyBankStatementBean.isEmpty()) {
            sectionAdapter?.showEmptySection()
        } else {
            bankStatementSection?.setStatementList(monthlyBankStatementBean)
            sectionAdapter?.resetEmptySection()
            // If copyOfSectionsMap is empty after resetEmptySection, the statement section is added
            // back so the new list has a section to show in.
            val isAdd = sectionAdapter?.copyOfSectionsMap?.size == 0
            if (isAdd) {
                sectionAdapter?.addSection(bankStatementSection)
            }
            sectionAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Ends the header animation as succeeded or failed, according to the flag.
     */
    private fun onRefreshResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishRefresh(isSuccess)
    }

    private fun onLoadMoreResult(isSuccess: Boolean) {
        viewBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    /**
     * Each emission puts the footer into its no-more-data state whatever the flag holds, until
     * onRefresh clears it.
     */
    private fun onNoMoreData(isNoMore: Boolean) {
        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
}
