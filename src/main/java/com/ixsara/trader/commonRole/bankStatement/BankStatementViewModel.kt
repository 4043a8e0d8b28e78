/*
 * Loads the logged-in user's bank statement history with request 31005, one page at a time, and
 * groups the records into month buckets that the UI observes through LiveData. queryHistoryNotice
 * resets to page 1 and replaces the whole grouped list. queryHistoryNextPage moves to the next
 * page and merges its records into the list already held in monthlyStatements, so it depends on a
 * first-page load having filled that list. Both methods post a session-timeout event and return
 * early when no user is logged in. Requests run on the IO dispatcher, and results are delivered
 * with postValue.
 */
package com.ixsara.trader.commonRole.bankStatement

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.bank.BankStatement31005Bean
import com.ixsara.basic.model.bank.BankStatement31005RequestBean
import com.ixsara.basic.model.bank.MonthlyBankStatementBean
import com.ixsara.basic.utils.TimeStringUtils
import com.ixsara.trader.basic.BasicViewModel
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class BankStatementViewModel @Inject constructor(
        private val userManager: UserManager,
        private val repository: ZXBaseRepository,
        @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * This is the current page number. queryHistoryNotice resets it to 1 and queryHistoryNextPage
     * increments it. It is decremented again when a next-page load fails or comes back empty, so
     * the next attempt asks for the same page.
     */
    private var page: Int = 1
    private var pageSize: Int = 20

    /**
     * The grouped lists posted here are built with mutableListOf. queryHistoryNextPage relies on
     * this when it casts the value back to MutableList and appends to it.
     */
    private val monthlyStatements = MutableLiveData<List<MonthlyBankStatementBean>>(mutableListOf())
    private val noticeResult = MutableLiveData<Boolean>()
    private val noMoreData = MutableLiveData<Boolean>()
    private val loadMoreResult = MutableLiveData<Boolean>()

    fun getMonthlyStatements(): MutableLiveData<List<MonthlyBankStatementBean>> {
        return monthlyStatements
    }

    /**
     * 回单历史
     */
    fun getNoticeResult(): MutableLiveData<Boolean> {
        return noticeResult
    }

    /**
     * 是否已经加载数据完毕
     */
    fun getNoMoreData(): MutableLiveData<Boolean> {
        return noMoreData
    }

    fun getLoadMoreResult(): MutableLiveData<Boolean> {
        return loadMoreResult
    }

    /**
     * Loads the first page and replaces every month bucket built so far.
     */
    fun queryHistoryNotice() {
        if (userManager.isUserLogin().not()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        this.page = 1
        val crtUserInfo = userManager.userInfoBean
        val request = BankStatement31005RequestBean()
        request.tid = crtUserInfo.tid
        request.pg = this.page
        request.st = 0
        request.sz = this.pageSize
        // This is set with value on the calling thread before the coroutine starts. It is cleared
        // later from a separate Main-dispatcher launch, which runs independently of the grouping
        // below.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<BankStatement31005Bean>(31005, request, true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // The non-null assertion throws if a successful result has no body.
                val olist = (result as ServiceListResult<BankStatement31005Bean>).body!!.olst
                val monthlyList = mutableListOf<MonthlyBankStatementBean>()
                // Each record is filed under the string that formatMonth derives from its ctm, and
                // buckets keep the order in which each month first appears. For example, records
                // from March, March and February give two buckets: March with 2 records, then
                // February with 1. The empty-list branch and the not-found branch build the same
                // new bucket.
                olist.map { bankStatement ->
                    val monthTitle = TimeStringUtils.formatMonth(bankStatement.ctm)
                    if (monthlyList.size == 0) {
                        //新建 monthlyStatement
                        val month = MonthlyBankStatementBean()
                        month.title = monthTitle
                        month.bankStatementList = mutableListOf()
                        month.bankStatementList.add(bankStatement)
                        monthlyList.add(month)
                    } else {
                        //判断 是否已经 创建了 这个月的。
                        val sameMonth = monthlyList.firstOrNull { it.title == monthTitle }
                        if (sameMonth != null) {
                            sameMonth.bankStatementList.add(bankStatement)
                        } else {
                            val month = MonthlyBankStatementBean()
                            month.title = monthTitle
                            month.bankStatementList = mutableListOf()
                            month.bankStatementList.add(bankStatement)
                            monthlyList.add(month)
                        }
                    }
                }
                // Replaces the observed list outright, so earlier pages are dropped.
                monthlyStatements.postValue(monthlyList)
            } else {
                postResultError(result)
            }
            // Posted on both success and failure, after the list or the error has been posted.
            noticeResult.postValue(result.isSuccess)
        }
    }

    fun queryHistoryNextPage() {
        if (userManager.isUserLogin().not()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        // The counter is advanced before the request so that the request carries the new page
        // number.
        this.page++
        val crtUserInfo = userManager.userInfoBean
        val request = BankStatement31005RequestBean()
        request.tid = crtUserInfo.tid
        request.pg = this.page
        request.st = 0
        request.sz = this.pageSize
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<BankStatement31005Bean>(31005, request, true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // The existing list is appended to in place. If page 1 ends with March records and
                // page 2 starts with March, the new records join the existing March bucket instead
                // of creating a second one.
                val monthlyList = monthlyStatements.value as MutableList<MonthlyBankStatementBean>?
                val olist = (result as ServiceListResult<BankStatement31005Bean>).body!!.olst
                // No list or an empty page undoes the increment and posts true to noMoreData,
                // since result.isSuccess is true on this path.
                if (monthlyList == null || olist.isEmpty()) {
                    page--
                    noMoreData.postValue(result.isSuccess)
                } else {
                    olist.map { bankStatement ->
                        val monthTitle = TimeStringUtils.formatMonth(bankStatement.ctm)
                        if (monthlyList.size == 0) {
                            //新建 monthlyStatement
                            val month = MonthlyBankStatementBean()
                            month.title = monthTitle
                            month.bankStatementList = mutableListOf()
                            month.bankStatementList.add(bankStatement)
                            monthlyList.add(month)
                        } else {
                            //判断 是否已经 创建了 这个月的。
                            val sameMonth = monthlyList.firstOrNull { it.title == monthTitle }
                            if (sameMonth != null) {
                                sameMonth.bankStatementList.add(bankStatement)
                            } else {
                                val month = MonthlyBankStatementBean()
                                month.title = monthTitle
                                month.bankStatementList = mutableListOf()
                                month.bankStatementList.add(bankStatement)
                                monthlyList.add(month)
                            }
                        }

                    }
                    // Posts the same list instance again after it has been changed in place.
                    monthlyStatements.postValue(monthlyList)
                    loadMoreResult.postValue(result.isSuccess)
                }
            } else {
                // A failure undoes the increment and posts false to loadMoreResult. Unlike the
                // first-page load, this path does not call postResultError.
                page--
                loadMoreResult.postValue(result.isSuccess)
            }
        }
    }

}
