/*
 * Loads a paged list of check-in gained records for a time range through the repository's list
 * query (apid 30081), and exposes the records, their outcome flags and the paging state as
 * LiveData. queryTodayNotice resets to page 1 and replaces the list, while queryTodayNextPage
 * moves to the next page and appends to what is already shown. Both methods stop and post a
 * SessionTimeoutEvent when no user is logged in. Each query runs on Dispatchers.IO, while loading
 * and pageIndex are changed back on the main dispatcher.
 */
package com.ixsara.trader.commonRole.checkin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ixsara.basic.data.network.bean.CoinsInfoRequest
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.checkIn.CheckInGained30081Bean
import com.ixsara.trader.basic.BasicViewModel
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * @Description mvvm viewModel
 */
@HiltViewModel
class CheckInGainedViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * Starts as an empty list, so a next-page call made before any first page still has a non-null
     * list to copy.
     */
    val gainedList = MutableLiveData<List<CheckInGained30081Bean>>(arrayListOf())
    val noticeResult = MutableLiveData<Boolean>()
    /**
     * Posts true when a successful next-page request returns no records.
     */
    val noMoreData = MutableLiveData<Boolean>()//没有更多数据
    /**
     * Gets the success flag when a next page was appended (true) or its request failed (false).
     */
    val loadMoreResult = MutableLiveData<Boolean>()

    /**
     * 1-based page number sent in each request. The first-page query resets it, and it is rolled
     * back when a next page adds nothing.
     */
    private var pageIndex = 1

    /**
     * 查询第一页数据
     */
    fun queryTodayNotice(
        startTime: String,
        endTime: String
    ) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        pageIndex = 1
        val requestBean = CoinsInfoRequest(userManager.userInfoBean.tid, pageIndex, pageSize,startTime,endTime)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<CheckInGained30081Bean>(apid = 30081, body = requestBean, isList = true)
            // This block runs on IO, so the loading update is sent back to the main dispatcher.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                (result as ServiceListResult<CheckInGained30081Bean>).apply {
                    // The !! throws if a successful result carries no body.
                    val lst = body!!.olst
                    val newCheckInList = mutableListOf<CheckInGained30081Bean>()
                    lst.map {
                        newCheckInList.add(it)
                    }
                    // Replaces the list rather than appending to it, so a refresh after three
                    // pages leaves only the first page of at most 20 records.
                    gainedList.postValue(newCheckInList)
                }
            }
            // Posted on both outcomes. On failure, gainedList keeps its earlier content.
            noticeResult.postValue(result.isSuccess)
        }
    }


    /**
     * 查询下一页数据
     */
    fun queryTodayNextPage(
        startTime: String,
        endTime: String
    ) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Incremented before the request; both rollbacks below undo it when no page is added.
        pageIndex++
        val requestedPage = pageIndex
        // For example, after page 1 this request asks for page 2 with a page size of 20.
        val requestBean = CoinsInfoRequest(userManager.userInfoBean.tid, pageIndex, pageSize,startTime,endTime)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<CheckInGained30081Bean>(apid = 30081, body = requestBean, isList = true)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (result.isSuccess) {
                // A copy of the current list is extended and posted as a new instance.
                val newCheckInList = gainedList.value?.toMutableList()
                (result as ServiceListResult<CheckInGained30081Bean>).apply {
                    val lst = body!!.olst
                    if (newCheckInList != null && lst.isNotEmpty()) {
                        newCheckInList.addAll(lst)
                        gainedList.postValue(newCheckInList)
                        loadMoreResult.postValue(result.isSuccess)
                    }else{
                        // The rollback happens only if no later call has moved pageIndex
                        // meanwhile. For example, if page 2 comes back empty, pageIndex returns to
                        // 1, so the next call asks for page 2 again.
                        viewModelScope.launch(Dispatchers.Main) { if (pageIndex == requestedPage) pageIndex-- }
                        noMoreData.postValue(result.isSuccess)
                    }
                }
            } else {
                // This is the same guarded rollback after a failed request, and loadMoreResult
                // then posts false.
                viewModelScope.launch(Dispatchers.Main) { if (pageIndex == requestedPage) pageIndex-- }
                loadMoreResult.postValue(result.isSuccess)
                //设置刷新失败
            }
        }
    }

    companion object {
        /**
         * Number of records requested per page.
         */
        private const val pageSize = 20
    }

}
