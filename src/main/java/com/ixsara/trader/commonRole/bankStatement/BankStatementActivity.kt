package com.ixsara.trader.commonRole.bankStatement

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.b_2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.bank.MonthlyBankStatementBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.section.BankStatementSection
import com.ixsara.trader.databinding.ActivityBankStatementHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to supply the viewModels() instance to this activity.
 */
@AndroidEntryPoint
class BankStatementActivity : CoreViewModelActivity() {

    private val viewModel by viewModels<BankStatementViewModel>()
    private var sectionAdapter: EmptyRecycleViewSectionAdapter? = null
    private lateinit var viewBinding: ActivityBankStatementHistoryBinding
    private var bankStatementSection: BankStatementSection? = null

    /**
     * Reads viewBinding.appbar, so it must run only after initContentView has set the binding.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .L2(viewBinding.appbar.toolbar)
            .b1(false)
            .B2(true)
            .r1(true)
            .f1(R.color.history_query_toolbar_background)
            .o2(R.color.history_query_toolbar_background)
            .O0()

        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.history_query_toolbar_background))
        setSupportActionBar(viewBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) // 决定左上角的图标是否可以点击
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        viewBinding.appbar.title.text = "资金流水"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_statement_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initRefresh()
    }

    override fun initContentView() {
        // viewBinding is lateinit, so it must be assigned here before initStatusBar,
        // initRecyclerView or initRefresh read it, or those reads throw
        // UninitializedPropertyAccessException.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        viewModel.monthlyStatements.observe(this, Observer {
            showStatements(it)
        })
        viewModel.noticeResult.observe(this, Observer {
            onRefreshResult(it)
        })
        viewModel.noMoreData.observe(this, Observer {
            onLoadMoreResult(it)
        })
        viewModel.loadMoreResult.observe(this, Observer {
            onNoMoreData(it)
        })
    }

    private fun initRecyclerView() {
        sectionAdapter = EmptyRecycleViewSectionAdapter()
        bankStatementSection = BankStatementSection(this)
        sectionAdapter?.b(bankStatementSection)
        viewBinding.recycleView.setLayoutManager(LinearLayoutManager(baseContext))
        viewBinding.recycleView.adapter = sectionAdapter
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.setRefreshHeader(b_2(baseContext))
        viewBinding.refreshLayout.setRefreshFooter(com.scwang.smart.refresh.footer.b_2(baseContext))

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.queryHistoryNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state left by an earlier finishLoadMoreWithNoMoreData,
                // so the footer can load again after a refresh.
                viewBinding.refreshLayout.setNoMoreData(false)
                viewModel.queryHistoryNotice()
            }
        })
        // Starts a refresh after an 800 ms delay, so the first page loads through the same
        // onRefresh path as a pull-down.
        viewBinding.refreshLayout.autoRefresh(800)
    }

    private fun showStatements(monthlyBankStatementBean: List<MonthlyBankStatementBean>) {
        // An empty result shows the empty section and leaves the previous statement list in
        // bankStatementSection.
        if (monthlyBankStatementBean.isEmpty()) {
            sectionAdapter?.showEmptySection()
        } else {
            bankStatementSection?.setStatementList(monthlyBankStatementBean)
            sectionAdapter?.resetEmptySection()
            // If i() is empty after resetEmptySection, the statement section is added back so the
            // new list has a section to show in.
            val isAdd = sectionAdapter?.i()?.size == 0
            if (isAdd) {
                sectionAdapter?.b(bankStatementSection)
            }
            sectionAdapter?.notifyDataSetChanged()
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
}
