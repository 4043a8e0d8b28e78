/*
 * Drives a paged list screen: callers pass the suspend function that runs the query, and
 * subclasses build the request body in createRequestBean, which is called after pageNum is set.
 * queryFirstPageData resets to page 1 and replaces listData, while loadMoreData advances pageNum
 * and appends. Both check login first, raise loading on Main, run the query on IO and route the
 * result through dispatchResult, which rolls pageNum back on a failed or empty page.
 */
package com.ixsara.trader.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.ServiceRequestBean
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceListResult
import com.ixsara.basic.model.ServiceResultBean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import util.combineToMutable

abstract class BasicListViewModel<T : ServiceResultBean>(val userManager: UserManager, val repository: ZXBaseRepository) : BasicViewModel() {
    val pageSize = 10

    //当前页数
    var pageNum = 1

    /**
     * Holds the full list shown so far: a refresh replaces it, and a load-more appends each new
     * page on Main.
     */
    var listData = MutableLiveData<List<T>?>()
    val listLiveData: LiveData<List<T>?> = listData
    val loadStatus = MutableLiveData<Boolean>()
    val loadStatusLive: LiveData<Boolean> = loadStatus
    val hasMore = MutableLiveData<Boolean>()
    val hasMoreLive: LiveData<Boolean> = hasMore

    private val noMoreData = MutableLiveData<Boolean>()
    val noMoreDataLive: LiveData<Boolean> = noMoreData

    private var firstPage = true
    abstract fun createRequestBean(): ServiceRequestBean
    /**
     * 加载第一页
     */
    fun queryFirstPageData(
        queryExecute: suspend (requestBean: ServiceRequestBean) -> ServiceListResult<T>
    ) {
        // Without a logged-in user, posts a session-timeout event and reports a failed load
        // instead of querying.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            loadStatus.postValue(false)
            return
        }
        pageNum = 1
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = queryExecute(createRequestBean())
            if (firstPage) {
                firstPage = false
            }
            dispatchResult(result, isLoadMore = false)
        }
    }

    fun loadMoreData(queryExecute: suspend (requestBean: ServiceRequestBean) -> ServiceListResult<T>) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Incremented before the request; appendData decrements it again when the page fails, has
        // no body or is empty, so a retry asks for the same page.
        pageNum++
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = queryExecute(createRequestBean())
            dispatchResult(result, isLoadMore = true)
        }
    }

    private fun dispatchResult(result: ServiceListResult<T>, isLoadMore: Boolean) {
        if (isLoadMore) {
            appendData(result)
        } else {
            refreshData(result)
        }
    }

    private fun refreshData(result: ServiceListResult<T>) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
        }
        if (result.isSuccess) {
            loadStatus.postValue(true)
            if (result.body != null) {
                // A successful response with no body leaves the old list untouched.
                listData.postValue(result.body!!.olst)
            }
        } else {
            loadStatus.postValue(false)
        }
    }

    private fun appendData(result: ServiceListResult<T>) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = false
        }
        if (result.isSuccess) {
            if (result.body != null) {
                updateHasMore(result.body!!.olst)
                val page = result.body!!.olst
                // The read, combine and set all run on Main, so each append starts from the latest
                // list value.
                viewModelScope.launch(Dispatchers.Main) {
                    var currentList = listData.value
                    if (currentList == null) currentList = emptyList()
                    val list = currentList.combineToMutable(page)
                    listData.value = list
                }
            } else {
                pageNum--
                hasMore.postValue(false)
            }
        } else {
            pageNum--
            hasMore.postValue(false)
        }
    }

    private fun updateHasMore(list: List<T>) {
        // With pageSize 10, a page of 10 sets hasMore true and a page of 4 sets noMoreData true. A
        // page of 0 also sets noMoreData true and undoes the pageNum increment.
        if (list.isNullOrEmpty() || list.size < pageSize) {
            if (list.isNullOrEmpty()) {
                pageNum--
            }
            noMoreData.postValue(true)
        } else {
            hasMore.postValue(true)
        }
    }

    /**
     * Returns the Java class of the reified type argument given at the call site, which is
     * separate from the class's own T.
     */
    inline fun <reified T : Any> getTypeClass(): Class<T> {
        return T::class.java
    }
}
